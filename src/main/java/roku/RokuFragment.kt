package roku

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.favorite.ChannelAdapter
import app.favorite.EditorActionHandler
import app.roku.BaseRokuFragment
import app.stream.GridSpacingItemDecoration
import app.ui.binding.EmptyStateViews
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel

/**
 * The channel page of the Roku remote (RokuMainActivity, page 1): the channels installed on the
 * Roku (ECP query/apps) in one grid, the ones saved as favourites of this Roku in another, and a
 * search field that narrows both by name. Tapping a channel opens it on the TV, tapping its mark
 * adds or removes the favourite (ChannelAdapter kind 3, through [RokuAdapterHolder]).
 */
class RokuFragment : BaseRokuFragment() {

    companion object {
        /** Read by the adapter's click handlers before they run. */
        const val DEFAULT_INDEX = 0

        /** ChannelAdapter's kind for Roku rows. */
        private const val ROKU_KIND = 3
    }

    var binding: EmptyStateViews? = null

    private val holder = RokuAdapterHolder(this)

    /** All channels of the Roku, as the TV listed them. */
    private var channels: List<RokuChannel> = emptyList()

    /** The favourites saved for this Roku. */
    private var favorites: List<FavoriteChannel> = emptyList()

    private var query: String = ""

    val favoriteAdapter = ChannelAdapter(ROKU_KIND) { channel: RokuChannel -> isFavoriteChannel(channel) }
        .apply { owner = holder }

    val channelAdapter = ChannelAdapter(ROKU_KIND) { channel: RokuChannel -> isFavoriteChannel(channel) }
        .apply { owner = holder }

    /** Favourites are keyed by the channel id. */
    fun isFavoriteChannel(channel: RokuChannel): Boolean = favorites.any { it.channelId == channel.id }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_favorite_channels, container, false)
        val binding = EmptyStateViews.bind(view)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { b ->
            val spacing = resources.getDimensionPixelSize(R.dimen.app_mini_spacing)
            b.channelsRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            b.channelsRecycler.adapter = channelAdapter
            b.channelsRecycler.addItemDecoration(GridSpacingItemDecoration(spacing))
            b.favoritesRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
            b.favoritesRecycler.adapter = favoriteAdapter
            b.favoritesRecycler.addItemDecoration(GridSpacingItemDecoration(spacing))

            b.searchInput.setOnEditorActionListener(EditorActionHandler(this, 7))
            b.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    query = s?.toString().orEmpty()
                    showLists()
                }
            })
        }

        val session = controller ?: return
        getComponent().getAppDatabase().favoriteChannelDao().getChannelsByDevice(session.tvDevice.id)
            .observe(viewLifecycleOwner, Observer<List<FavoriteChannel>?> { list ->
                favorites = list ?: emptyList()
                showLists()
            })
        viewLifecycleOwner.lifecycleScope.launch {
            val apps = withContext(Dispatchers.IO) { session.queryApps() }
            if (apps != null) {
                channels = apps
                showLists()
            }
        }
    }

    /** Both grids, narrowed to the names that contain the search text (any case). */
    private fun showLists() {
        val shown = if (query.isBlank()) channels else channels.filter { it.name.contains(query.trim(), true) }
        channelAdapter.submitList(shown)
        favoriteAdapter.submitList(shown.filter { isFavoriteChannel(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
