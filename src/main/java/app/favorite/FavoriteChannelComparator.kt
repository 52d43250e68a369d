package app.favorite

import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel

/**
 * Orders channels by the rank [ranks] gives their id (the compiler merged such comparators into
 * one class; [kind] says which items are compared):
 * 1: Fire TV apps (favorites.channel.ChannelViewModel.filterFavorites) by appId; the ranks are the
 *    negated positions of the favourites, so the latest favourite comes first (the caller keeps
 *    only ranked apps).
 * 2: LG channels (app.channels.ChannelViewModel, the LG favourites) by id, ranked the same way.
 */
class FavoriteChannelComparator(private val ranks: Map<*, *>, private val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int = compareValues(rank(a), rank(b))

    private fun rank(item: Any?): Int? = when (kind) {
        1 -> ranks[(item as FireChannel).appId] as Int?
        2 -> ranks[(item as LgChannel).id] as Int?
        else -> throw IllegalArgumentException("FavoriteChannelComparator kind $kind")
    }
}
