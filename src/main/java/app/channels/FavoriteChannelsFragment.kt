/*
 * Shows a device's channels in two three-column grids and marks each entry by whether its id
 * appears among the view model's favorite channels. onCreateView builds the view holder, and
 * onViewCreated then wires both lists, the observers and the search input, so binding must already
 * be set by then. Data from the device DAO, the controller's input flow and the view model's
 * result LiveData is routed into ChannelListObserver instances, each created with its own index.
 * The binding is cleared with the view, while both adapters live as long as the fragment.
 */
package app.channels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorite.ChannelAdapter
import app.favorite.EditorActionHandler
import app.favorite.SearchTextWatcher
import app.stream.GridSpacingItemDecoration
import app.stream.ObserverAdapter
import app.tv.FetchLaunchPointsJob
import app.ui.binding.BottomBarBinding
import app.ui.binding.EmptyStateViews
import androidx.viewbinding.ViewBindings as ViewLookup
import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import utils.CoroutineUtils
import lg.tasks.LgServiceHolder
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel
import ldyt.tvremote.free.universal.control.R

class FavoriteChannelsFragment : LgServiceHolder() {

    private val channelViewModel: ChannelViewModel by viewModels()

    fun getViewModel(): ChannelViewModel {
        return channelViewModel
    }

    /**
     * Set in onCreateView and null before that and after onDestroyView, which is why later uses go
     * through null checks or safe calls.
     */
    @JvmField var binding: EmptyStateViews? = null
    @JvmField val favoriteAdapter: ChannelAdapter
    @JvmField val channelAdapter: ChannelAdapter

    /**
     * Both adapters take isFavoriteChannel as their predicate, so the favorite check reads the
     * view model each time it is called, not during construction.
     */
    init {
        // Both adapters share one click listener
        val clickListener = LgAdapterHolder(this)
        favoriteAdapter = ChannelAdapter(2, ::isFavoriteChannel)
        favoriteAdapter.owner = clickListener
        channelAdapter = ChannelAdapter(2, ::isFavoriteChannel)
        channelAdapter.owner = clickListener
    }

    companion object {
        const val initialValue: Int = 0
    }

    /**
     * If the favorites LiveData has no value yet, no channel counts as favorite; with favorites
     * whose channelIds are 5 and 9, channel 9 matches and channel 7 does not.
     */
    private fun isFavoriteChannel(channel: LgChannel): Boolean {
        val list = getViewModel().favoriteChannels.value
        if (list != null) {
            return list.any { it.channelId == channel.id }
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_favorite_channels, container, false)
        // missingId is moved to each view just before its lookup, so when a lookup returns null
        // the thrown message names exactly that view, for example searchInput if only it is
        // absent.
        var missingId: Int = R.id.recyclerViewFavorites
        val recyclerViewFavorites = ViewLookup.findChildViewById(view, R.id.recyclerViewFavorites) as RecyclerView?
        if (recyclerViewFavorites != null) {
            missingId = R.id.textViewFavoriteLabel
            val textViewFavoriteLabel = ViewLookup.findChildViewById(view, R.id.textViewFavoriteLabel) as TextView?
            if (textViewFavoriteLabel != null) {
                missingId = R.id.shape
                val shape = ViewLookup.findChildViewById<View>(view, R.id.shape)
                if (shape != null) {
                    val bottomBarBinding = BottomBarBinding.bind(shape)
                    missingId = R.id.recyclerViewAvailableChannels
                    val recyclerViewAvailableChannels = ViewLookup.findChildViewById(view, R.id.recyclerViewAvailableChannels) as RecyclerView?
                    if (recyclerViewAvailableChannels != null) {
                        missingId = R.id.searchInput
                        val searchInput = ViewLookup.findChildViewById(view, R.id.searchInput) as EditText?
                        if (searchInput != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            val rootView = view as ConstraintLayout
                            val emptyStateViews = EmptyStateViews(rootView, recyclerViewFavorites, textViewFavoriteLabel, bottomBarBinding, recyclerViewAvailableChannels, searchInput, 2)
                            binding = emptyStateViews
                            return emptyStateViews.root
                        }
                    }
                }
            }
        }

        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no controller, the device channel list, the input flow and the launch-point fetch
        // are skipped, but the view model observers below are still registered.
        val controller = this.controller
        if (controller != null) {
            // Observing with viewLifecycleOwner ties each subscription to the current view, so
            // they end when it is destroyed and are added again on the next onViewCreated.
            getComponent().getDeviceDao().getChannelsByDevice(controller.device.id)
                .observe(viewLifecycleOwner, ObserverAdapter(16, ChannelListObserver(this, 0)))
            CoroutineUtils.toLiveData(controller.inputFlow)
                .observe(viewLifecycleOwner, ObserverAdapter(16, ChannelListObserver(this, 1)))
            // The fetch runs on the IO dispatcher in the controller's scope, so its lifetime
            // follows that scope rather than the fragment's view.
            CoroutineBuilders.launch(controller.scope, Dispatchers.IO, 0, FetchLaunchPointsJob(controller, null), 2)
        }
        getViewModel().favoriteResults.observe(viewLifecycleOwner, ObserverAdapter(16, ChannelListObserver(this, 2)))
        getViewModel().channelResults.observe(viewLifecycleOwner, ObserverAdapter(16, ChannelListObserver(this, 3)))
        val views = binding
        if (views != null) {
            val favoritesList = views.favoritesRecycler
            favoritesList.layoutManager = GridLayoutManager(requireContext(), 3)
            favoritesList.adapter = channelAdapter
            favoritesList.addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(2131165309)))
            val availableList = views.channelsRecycler
            availableList.layoutManager = GridLayoutManager(requireContext(), 3)
            availableList.adapter = favoriteAdapter
            availableList.addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(2131165309)))
        }
        binding?.searchInput?.setOnEditorActionListener(EditorActionHandler(this, 6))
        binding?.searchInput?.addTextChangedListener(SearchTextWatcher(this, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding the destroyed view hierarchy
        // until the next onCreateView.
        binding = null
    }
}
