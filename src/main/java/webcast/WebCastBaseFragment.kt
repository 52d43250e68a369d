/*
 * Shows favourite web links in a three-column grid and leaves opening, refreshing and clearing
 * links to subclasses. The binding is created in onCreateView and cleared in onDestroyView. The
 * DAO's list is observed for the life of the view, and each emission replaces the adapter contents
 * before calling refreshLinks. Tapping the container calls clearLinks.
 */
package webcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ProviderFactory
import app.fragment.BaseLoggingFragment
import app.stream.GridSpacingItemDecoration
import app.ui.binding.ItemListBinding
import ldyt.tvremote.free.universal.control.R

abstract class WebCastBaseFragment : BaseLoggingFragment() {
    var binding: ItemListBinding? = null
    /**
     * Built on first access, which is when onViewCreated attaches it to the list, and then kept
     * for the rest of the fragment's life.
     */
    private val adapter by lazy { ProviderFactory(this, 27).invoke() as FavoriteWebAdapter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemListBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding?.list as RecyclerView?)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            val spacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
            addItemDecoration(GridSpacingItemDecoration(spacing))
            adapter = this@WebCastBaseFragment.adapter
        }

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. The
        // full list is cleared and re-added, which is why the whole adapter is notified rather
        // than single items.
        getComponent().getFavoriteWebDao().getAll().observe(viewLifecycleOwner) { links ->
            adapter.favorites.apply { clear(); addAll(links) }
            adapter.notifyDataSetChanged()
            refreshLinks()
        }

        binding?.container?.setOnClickListener { clearLinks() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold views after they are destroyed. Later reads
        // use safe calls.
        binding = null
    }

    abstract fun openUrl(url: String)
    abstract fun refreshLinks()
    abstract fun clearLinks()
    companion object { const val TAG_UNUSED = 0 }
}
