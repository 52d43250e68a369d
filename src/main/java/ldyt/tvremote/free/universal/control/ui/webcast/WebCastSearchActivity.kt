package ldyt.tvremote.free.universal.control.ui.webcast

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ProviderFactory
import app.search.KeyHandler
import app.ui.binding.SettingsBinding
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import webcast.SearchEditorActionListener
import webcast.SearchHistoryAdapter

/**
 * Base of the brands' web-cast search screens. The user types an address or a search text (or
 * taps an earlier search); it is kept in the search history and handed to the brand's [onSearch],
 * which opens the brand's browser screen with it. A row's delete icon removes that search.
 */
abstract class WebCastSearchActivity : BaseActivity() {

    companion object {
        /** Read by the key handler before it acts on the screen (its companion access). */
        const val CLASS_ID = 0
    }

    @JvmField
    var binding: SettingsBinding? = null

    /** The search history, newest first as the database gives it; its rows search again. */
    val historyAdapter: SearchHistoryAdapter by lazy { ProviderFactory(this, 28).invoke() as SearchHistoryAdapter }

    /** Opens the brand's browser screen with the address or search text. */
    abstract fun onSearch(search: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SettingsBinding.inflateWebSearch(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        val input = binding.fourthPanel as AppCompatEditText
        input.setOnEditorActionListener(SearchEditorActionListener(binding, this, 0))
        input.setOnKeyListener(KeyHandler(1, binding, this))
        input.requestFocus()
        binding.icon.setOnClickListener { finish() }

        val list = binding.thirdPanel as RecyclerView
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = historyAdapter
        appViewModel().getSettingsDao().getAll().observe(this) { history ->
            historyAdapter.items.clear()
            historyAdapter.items.addAll(history)
            historyAdapter.notifyDataSetChanged()
        }
    }
}
