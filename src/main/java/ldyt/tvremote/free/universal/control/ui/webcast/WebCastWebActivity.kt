package ldyt.tvremote.free.universal.control.ui.webcast

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.favorites.defaults.DefaultFavorites
import app.search.KeyHandler
import app.search.PopupDialog
import app.ui.binding.BrowserBinding
import app.ui.binding.InputBinding
import android.webkit.WebView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import webcast.SearchEditorActionListener
import webcast.WebCastChromeClient
import webcast.WebCastInitializer
import webcast.WebCastJsInterface
import webcast.WebCastLinkAdapter
import webcast.WebCastNavClickListener
import webcast.WebCastObserver
import webcast.WebCastViewModel
import webcast.WebCastWebViewClient
import webcast.WebControlsClickListener

/**
 * Base of the brands' web-cast browser screens (Roku, Fire TV, LG, Android TV). It opens the
 * address or search text of the "search" extra in a WebView, collects the images and videos the
 * page loads (and a YouTube watch or shorts page's formats) into the links panel, saves the page
 * as a favourite site, and hands the link the user picks to the brand's [castLink].
 */
abstract class WebCastWebActivity : BaseActivity() {

    companion object {
        /** Read by the helpers before they act on the screen (their companion access). */
        const val STABLE_FLAG = 0
        const val CLASS_ID = 0
    }

    @JvmField
    var binding: BrowserBinding? = null

    @JvmField
    val tag: String = javaClass.simpleName

    /** The text in the address bar, as typed; a search of plain text reads it. */
    @JvmField
    val query = MutableStateFlow("")

    /** The progress dialog shown while a link is handed to the TV. */
    var loadingDialog: PopupDialog? = null

    val webCastViewModel: WebCastViewModel by viewModels()

    /** The found images and videos; a tap on one casts it (CastClickListener). */
    @Suppress("UNCHECKED_CAST")
    val linkAdapter: WebCastLinkAdapter by (lazy(WebCastInitializer(this, 1)) as Lazy<WebCastLinkAdapter>)

    /** The address the screen opens with: the extra's address, or a web search of its text. */
    private val startUrl by lazy(WebCastInitializer(this, 0))

    /** Casts the chosen link to the brand's TV. */
    abstract fun castLink(link: WebCastLink)

    /** The current page is about to be saved as a favourite site. */
    abstract fun addFavorite()

    fun showLoading() {
        val dialog = loadingDialog ?: PopupDialog(this, getString(R.string.please_wait_for_loading)).also {
            loadingDialog = it
        }
        dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /** The TV's receiver answered: the cast goes on with the progress dialog up. */
    fun onDeviceConnected() {
        showLoading()
    }

    /** Shows how far the cast has got in the progress dialog. */
    fun showStatus(status: String) {
        showLoading()
        loadingDialog?.setMessage(status)
    }

    /** Counts the links cast from this screen and says when the cast interstitial is due. */
    inner class CastStats {
        fun recordCastSuccess() {
            appViewModel().increaseLocalCastCount()
        }

        fun isFirstCastSuccess(): Boolean = appViewModel().isFirstLocalFileCastSuccess()

        fun shouldShowCastAd(): Boolean = appViewModel().shouldCastLocalFile()
    }

    fun getCastStats(): CastStats = CastStats()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BrowserBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        val webView = binding.searchBar as WebView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The page script reports in-page address changes to "LdytUniversal.onUrlChanged".
        webView.addJavascriptInterface(WebCastJsInterface(this), "LdytUniversal")
        webView.webViewClient = WebCastWebViewClient(this)
        webView.webChromeClient = WebCastChromeClient(this)

        val address = binding.zoomOutButton as androidx.appcompat.widget.AppCompatEditText
        address.doAfterTextChanged { query.value = it?.toString() ?: "" }
        address.setOnEditorActionListener(SearchEditorActionListener(binding, this, 1))
        address.setOnKeyListener(KeyHandler(2, binding, this))
        address.setOnClickListener(WebCastNavClickListener(binding, 0))
        binding.homeIcon.setOnClickListener(WebCastNavClickListener(binding, 3))
        binding.menuIcon.setOnClickListener(WebCastNavClickListener(binding, 1))
        binding.shareIcon.setOnClickListener(WebCastNavClickListener(binding, 4))
        binding.refreshIcon.setOnClickListener(WebControlsClickListener(binding, this, 0))
        binding.avatar.setOnClickListener(WebControlsClickListener(binding, this, 3))

        val panel = binding.progressBar as InputBinding
        panel.primaryTab.setOnClickListener(WebControlsClickListener(binding, this, 1))
        panel.primaryLinksView.setOnClickListener(WebControlsClickListener(binding, this, 2))
        panel.linksList.layoutManager = LinearLayoutManager(this)
        panel.linksList.adapter = linkAdapter

        val viewModel = webCastViewModel
        viewModel.videos.observe(this) { WebCastObserver(this, 1).invoke(it) }
        viewModel.images.observe(this) { WebCastObserver(this, 2).invoke(it) }
        viewModel.counts.observe(this) { WebCastObserver(this, 3).invoke(it) }
        appViewModel().controller.observe(this) { WebCastObserver(this, 0).invoke(it?.isConnected() == true) }
        appViewModel().getFavoriteWebDao().getAll().observe(this) { WebCastObserver(this, 5).invoke(it) }
        lifecycleScope.launch { DefaultFavorites.flagState.collect { WebCastObserver(this@WebCastWebActivity, 4).invoke(it) } }
        // The page's address: each change resets the found links and looks the page over again.
        lifecycleScope.launch { viewModel.query.collect { WebCastObserver(this@WebCastWebActivity, 6).invoke(it) } }

        webView.loadUrl(startUrl as String)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
