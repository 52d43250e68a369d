package app.favorite

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.catalog.StreamingAppCatalog
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel

/**
 * View model of the Android TV channel page (ChannelListFragment): the streaming apps the app can
 * open on an Android TV (StreamingAppCatalog), the device's favourite channels from the database,
 * and the search text. channels holds the favourite apps in favourite order and searchResults all
 * apps, both narrowed to the names containing the search text (ignoring case).
 */
class AdState : ViewModel() {
    @JvmField
    val favorites = MutableLiveData<List<FavoriteChannel>>(emptyList())
    val query = MutableLiveData<String?>()
    val channels = MediatorLiveData<List<AndroidTVChannel>>()
    val searchResults = MediatorLiveData<List<AndroidTVChannel>>()

    @Suppress("UNCHECKED_CAST")
    private val catalog: List<AndroidTVChannel> = StreamingAppCatalog.CHANNELS as List<AndroidTVChannel>

    init {
        channels.addSource(favorites) { refresh() }
        channels.addSource(query) { refresh() }
        searchResults.addSource(query) { refresh() }
        refresh()
    }

    fun search(text: String?) {
        query.value = text
    }

    private fun refresh() {
        val text = query.value
        val favoriteNames = favorites.value.orEmpty().map { it.channelId }
        val favoriteChannels = favoriteNames.mapNotNull { name -> catalog.firstOrNull { it.name == name } }
        channels.value = favoriteChannels.filter { matches(it, text) }
        searchResults.value = catalog.filter { matches(it, text) }
    }

    private fun matches(channel: AndroidTVChannel, text: String?): Boolean =
        text.isNullOrEmpty() || channel.name.contains(text, ignoreCase = true)
}
