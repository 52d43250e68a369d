package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.q0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.channel.StoreOwnerProducer
import app.extras.EmptyCreationExtras
import app.stream.GridSpacingItemDecoration
import app.stream.ObserverAdapter
import app.ui.binding.BottomBarBinding
import app.ui.binding.EmptyStateViews
import app.view.ViewLookup
import datastore.prefs.DataStoreFileProducer

import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel

class ChannelListFragment : BaseFragment() {

    var binding: EmptyStateViews? = null

    // View model scoped to this fragment, created on first access
    val viewModel: AdState by run {
        // Resolved once without locking and shared by the store, extras and factory lambdas below.
        val owner = lazy(LazyThreadSafetyMode.NONE, DataStoreFileProducer(q0_2(this, 1), 1))
        com.bumptech.glide.c_2.T(
            this, AdState::class,
            StoreOwnerProducer(owner, 2),
            {
                // Uses the owner's default extras when it offers them, otherwise empty extras.
                val store = owner.value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: EmptyCreationExtras.INSTANCE
            },
            {
                // Falls back to this fragment's own factory when the owner offers none.
                val store = owner.value as ViewModelStoreOwner
                (store as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            }
        )
    }

    private val holder = FragmentHolder(this)

    /**
     * Grid of favorites; the function reports which channels are currently favorites.
     */
    val favoriteAdapter: ChannelAdapter = ChannelAdapter(0, FavoriteChannelFunction(
        this,
        DEFAULT_INDEX
    )).apply { owner = holder }

    /**
     * Grid of all channels, sharing the same holder as the favorites adapter.
     */
    val channelAdapter: ChannelAdapter = ChannelAdapter(0, FavoriteChannelFunction(
        this,
        1
    )).apply { owner = holder }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached here, since the fragment attaches the returned view itself.
        val inflated = inflater.inflate(
            R.layout.fragment_channel_manage,
            container,
            false
        )

        // id reported when the lookup below fails
        var missingId = R.id.channelList
        val channelList = ViewLookup.findChild(inflated, R.id.channelList) as RecyclerView?
        if (channelList != null) {
            // missingId moves ahead before each lookup, so the error names the first absent view.
            missingId = R.id.loadingIndicator
            val loadingIndicator = ViewLookup.findChild(inflated, R.id.loadingIndicator) as TextView?
            if (loadingIndicator != null) {
                missingId = R.id.bottomBar
                val bottomBar = ViewLookup.findChild(inflated, R.id.bottomBar)
                if (bottomBar != null) {
                    val bottomBarBinding = BottomBarBinding.bind(bottomBar)
                    missingId = R.id.favoriteList
                    val favoriteList = ViewLookup.findChild(inflated, R.id.favoriteList) as RecyclerView?
                    if (favoriteList != null) {
                        missingId = R.id.searchInput
                        val searchInput = ViewLookup.findChild(inflated, R.id.searchInput) as EditText?
                        if (searchInput != null) {
                            // Kept in binding so onViewCreated can reach these views later.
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

        // Reached only when a lookup returned null.
        throw NullPointerException("Missing required view with ID: ".plus(inflated.resources.getResourceName(missingId)))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // With a remote state, favorites load for its device and the bottom bar is hidden.
        val uiState = remoteUiState()
        if (uiState != null) {
            database().favoriteChannelDao().getChannelsByDevice(uiState.tvDevice.id).observe(
                viewLifecycleOwner,
                ObserverAdapter(2, RemoteImpactListFragment(
                    this,
                    DEFAULT_INDEX
                ))
            )
            binding?.bottomBar?.root?.visibility = View.GONE
        }

        // Bound to the view lifecycle, so observers stop when the view is destroyed.
        viewModel.channels.observe(viewLifecycleOwner, ObserverAdapter(2, RemoteImpactListFragment(
            this,
            1
        )))

        viewModel.searchResults.observe(viewLifecycleOwner, ObserverAdapter(2, RemoteImpactListFragment(
            this,
            2
        )))

        binding?.apply {
            // Both grids use three columns with the same small spacing.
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

        // Search reacts both to the keyboard action and to each text change.
        binding?.searchInput?.setOnEditorActionListener(SearchActionListener(this, 0))

        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this, 0))
    }

    companion object {
        @JvmStatic
        fun isFavoriteChannel(fragment: ChannelListFragment, channel: AndroidTVChannel): Boolean =
            fragment.viewModel.favorites.value?.any { it.channelId == channel.name } ?: false

        const val DEFAULT_INDEX = 0
    }
}
