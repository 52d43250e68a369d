/*
 * Wraps isFavoriteChannel as a one-argument function reference bound to a ChannelListFragment
 * receiver. kind picks a branch, but both branches make the same call and return whether the
 * channel is a favourite.
 */
package app.favorite

import kotlin.jvm.internal.FunctionReferenceImpl
import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel

class FavoriteChannelFunction(owner: Any?, val kind: Int) :
  FunctionReferenceImpl(1, owner, ChannelListFragment::class.java, "isFavoriteChannel", "isFavoriteChannel(Lldyt/tvremote/free/universal/control/ecp/android/bean/AndroidTVChannel;)Z", 0),
  (AndroidTVChannel) -> Any? {
  override fun invoke(p1: AndroidTVChannel): Boolean = when (kind) {
    0 -> ChannelListFragment.isFavoriteChannel(receiver as ChannelListFragment, p1)
    else -> ChannelListFragment.isFavoriteChannel(receiver as ChannelListFragment, p1)
  }
}
