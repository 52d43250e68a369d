/*
 * Predicate over Fire channels that asks the fragment whether a channel is a favorite; filterType
 * 0 and every other value run the same check.
 */
package favorites.channel

import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel

class FavoriteChannelFilter(
    private val fragment: FavoriteChannelsFragment,
    private val filterType: Int
) : (FireChannel) -> Boolean {

    override fun invoke(channel: FireChannel): Boolean {
        return when (filterType) {
            0 -> fragment.isFavoriteChannel(channel)
            else -> fragment.isFavoriteChannel(channel)
        }
    }
}
