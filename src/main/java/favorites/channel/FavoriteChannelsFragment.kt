/*
 * Shows a device's favorite channels and its channel list in two three-column grids with a search
 * box. Two ChannelAdapters are built once at construction, share one FragmentHolder as owner and
 * filter with FavoriteChannelFilter. Once the view exists, observers for the device's stored
 * favorites, the controller state and two view-model streams are attached to the view lifecycle.
 * onDestroyView detaches the adapters and drops the binding.
 */
package favorites.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.cast.base.CastBaseFragment
import app.favorite.ChannelAdapter
import app.favorite.EditorActionHandler
import app.favorite.SearchTextWatcher
import app.stream.GridSpacingItemDecoration
import app.stream.ObserverAdapter
import app.ui.binding.EmptyStateViews
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.R

class FavoriteChannelsFragment : CastBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    @JvmField
    var binding: EmptyStateViews? = null
    val viewModel: ChannelViewModel by viewModels()

    @JvmField
    val favoritesAdapter: ChannelAdapter

    @JvmField
    val channelsAdapter: ChannelAdapter

    /**
     * Adapters are fields created here, so they survive view recreation and are only detached from
     * the recyclers in onDestroyView.
     */
    init {
        // Both adapters share the same click handler
        val clickHandler = FragmentHolder(this)
        val favorites = ChannelAdapter(
            1,
            FavoriteChannelFilter(this, 0)
        )
        favorites.owner = clickHandler
        favoritesAdapter = favorites
        val channels = ChannelAdapter(
            1,
            FavoriteChannelFilter(this, 1)
        )
        channels.owner = clickHandler
        channelsAdapter = channels
    }

    fun isFavoriteChannel(channel: FireChannel): Boolean {
        // Returns false until the view model holds a list; otherwise a Fire channel with appId "x"
        // counts as a favorite only if some stored favorite has channelId "x".
        val favorites = viewModel.channels.value as List<FavoriteChannel>? ?: return false
        return favorites.any { it.channelId == channel.appId }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_in_app_pairing, container, false)

        val binding = EmptyStateViews.bind(view)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null controller, neither the DAO observer nor the state observer is attached, and
        // pairing is not started.
        controller?.let { controller ->
            // Observe the favorites stored for the connected device
            getComponent().getAppDatabase().favoriteChannelDao().getChannelsByDevice(controller.device.id)
                .observe(viewLifecycleOwner, ObserverAdapter(10, ListObserver(this, 0)))

            // Observe controller state
            controller.stateFlow.asLiveData()
                .observe(viewLifecycleOwner, ObserverAdapter(10, ListObserver(this, 1)))

            // Runs on every onViewCreated, so a recreated view starts pairing again.
            controller.startPairing(null)
        }

        // Attached even without a controller; bound to viewLifecycleOwner, so LiveData removes
        // them when the view is destroyed.
        viewModel.favoritesData.observe(viewLifecycleOwner, ObserverAdapter(10, ListObserver(this, 2)))
        viewModel.channelsData.observe(viewLifecycleOwner, ObserverAdapter(10, ListObserver(this, 3)))

        binding?.let { b ->
            b.channelsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            b.channelsRecycler.adapter = channelsAdapter
            val channelsSpacing = resources.getDimensionPixelSize(R.dimen.app_mini_spacing)
            b.channelsRecycler.addItemDecoration(GridSpacingItemDecoration(channelsSpacing))

            b.favoritesRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            b.favoritesRecycler.adapter = favoritesAdapter
            val favoritesSpacing = resources.getDimensionPixelSize(R.dimen.app_mini_spacing)
            b.favoritesRecycler.addItemDecoration(GridSpacingItemDecoration(favoritesSpacing))
        }

        binding?.searchEditText?.setOnEditorActionListener(EditorActionHandler(this, 5))

        binding?.searchEditText?.addTextChangedListener(SearchTextWatcher(this, 2))
    }

    override fun onDestroyView() {
        // Clearing the adapters lets the long-lived adapters release the destroyed RecyclerViews.
        binding?.let { b ->
            b.channelsRecycler.adapter = null
            b.favoritesRecycler.adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
