/*
 * Shows a channel screen with two three-column grids, one for favourites and one for all channels,
 * plus a search box. onCreateView inflates the layout and binds each required view by hand,
 * throwing if any is missing. onViewCreated then connects LiveData sources to ListObserver
 * instances keyed 0 (favourites stored for the current Android TV), 1 (view model channels) and 2
 * (search results). It also attaches the adapters and the search listeners. Both adapters share
 * one holder and ask isFavoriteChannel, which reads the view model's favourites, to mark entries.
 */
package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.stream.GridSpacingItemDecoration
import app.stream.ObserverAdapter
import app.ui.binding.BottomBarBinding
import app.ui.binding.EmptyStateViews
import app.tv.AndroidTvSession
import ldyt.tvremote.free.universal.control.database.AppDatabase
import datastore.prefs.DataStoreFileProducer

import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel

class ChannelListFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * every use goes through a safe call.
     */
    @JvmField var binding: EmptyStateViews? = null

    // View model scoped to this fragment, created on first access
    val viewModel: AdState by run {
        // LazyThreadSafetyMode.NONE does no locking, so this owner must be first touched from a
        // single thread; store, extras and factory all come from it.
        val owner = lazy(LazyThreadSafetyMode.NONE, DataStoreFileProducer({ this }, 1))
        ViewModelLazy(
            AdState::class,
            { (owner.value as ViewModelStoreOwner).viewModelStore },
            extrasProducer = {
                val store = owner.value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = {
                val store = owner.value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            }
        )
    }

    /**
     * Passed to both adapters as their owner, so they work against the same fragment holder.
     */
    private val holder = FragmentHolder(this)

    /**
     * Kind DEFAULT_INDEX (0) here and 1 for channelAdapter; FavoriteChannelFunction runs the same
     * favourite check for either kind.
     */
    @JvmField val favoriteAdapter: ChannelAdapter = ChannelAdapter(0, FavoriteChannelFunction(
        this,
        DEFAULT_INDEX
    )).apply { owner = holder }

    @JvmField val channelAdapter: ChannelAdapter = ChannelAdapter(0, FavoriteChannelFunction(
        this,
        1
    )).apply { owner = holder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflated = inflater.inflate(
            R.layout.fragment_channel_manage,
            container,
            false
        )

        // id reported when the lookup below fails
        var missingId = R.id.channelList
        val channelList = ViewBindings.findChildViewById<View>(inflated, R.id.channelList) as RecyclerView?
        if (channelList != null) {
            missingId = R.id.loadingIndicator
            val loadingIndicator = ViewBindings.findChildViewById<View>(inflated, R.id.loadingIndicator) as TextView?
            if (loadingIndicator != null) {
                // Each step moves missingId on before the next lookup, e.g. with channelList and
                // loadingIndicator found but no bottomBar, the exception names bottomBar.
                missingId = R.id.bottomBar
                val bottomBar = ViewBindings.findChildViewById<View>(inflated, R.id.bottomBar)
                if (bottomBar != null) {
                    // The bottom bar is bound as its own binding before favoriteList is looked up.
                    val bottomBarBinding = BottomBarBinding.bind(bottomBar)
                    missingId = R.id.favoriteList
                    val favoriteList = ViewBindings.findChildViewById<View>(inflated, R.id.favoriteList) as RecyclerView?
                    if (favoriteList != null) {
                        missingId = R.id.searchInput
                        val searchInput = ViewBindings.findChildViewById<View>(inflated, R.id.searchInput) as EditText?
                        if (searchInput != null) {
                            // Only reached when all five lookups succeed; the binding is stored
                            // before its root is returned.
                            return EmptyStateViews(
                                inflated as ConstraintLayout,
                                channelList,
                                loadingIndicator,
                                bottomBarBinding,
                                favoriteList,
                                searchInput,
                                0,
                            )
                                .apply { binding = this }
                                .root
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Stored favourites are only loaded when the current controller is an AndroidTvSession; in
        // that case the bottom bar is also hidden, otherwise it keeps its inflated visibility.
        val uiState = remoteUiState()
        if (uiState != null) {
            // Tied to viewLifecycleOwner, so the observation stops when the view is destroyed
            // rather than the fragment.
            database().favoriteChannelDao().getChannelsByDevice(uiState.tvDevice.id).observe(
                viewLifecycleOwner,
                ObserverAdapter(2, ListObserver(
                    this,
                    DEFAULT_INDEX
                ))
            )
            binding?.bottomBar?.root?.visibility = View.GONE
        }

        // Index 1 feeds the channel list and index 2 the search results, next to index 0 used
        // above for stored favourites.
        viewModel.channels.observe(viewLifecycleOwner, ObserverAdapter(2, ListObserver(
            this,
            1
        )))

        viewModel.searchResults.observe(viewLifecycleOwner, ObserverAdapter(2, ListObserver(
            this,
            2
        )))

        binding?.apply {
            // Both grids use three columns and the same small spacing decoration.
            channelList.layoutManager = GridLayoutManager(requireContext(), 3)
            channelList.adapter = channelAdapter
            channelList.addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_small)
                )
            )

            favoriteList.layoutManager = GridLayoutManager(requireContext(), 3)
            favoriteList.adapter = favoriteAdapter
            favoriteList.addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.spacing_small)
                )
            )
        }

        // Both search listeners are built on this fragment, so they act through its view model and
        // views.
        binding?.searchInput?.setOnEditorActionListener(EditorActionHandler(this, 0))

        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later binding?. calls no-ops and releases the inflated views.
        binding = null
    }

    /** The app's database (the favourite channels). */
    fun database(): AppDatabase = getComponent().getAppDatabase()

    /** The current TV when it is an Android TV. */
    fun getSession(): AndroidTvSession? = getComponent().getCurrentController() as? AndroidTvSession

    /**
     * Same result as getSession; both this and remoteUiState just delegate.
     */
    fun getController(): AndroidTvSession? = getSession()

    fun remoteUiState(): AndroidTvSession? = getSession()

    companion object {
        @JvmStatic
        fun isFavoriteChannel(fragment: ChannelListFragment, channel: AndroidTVChannel): Boolean =
            fragment.viewModel.favorites.value?.any { it.channelId == channel.name } ?: false

        const val DEFAULT_INDEX = 0
    }
}
