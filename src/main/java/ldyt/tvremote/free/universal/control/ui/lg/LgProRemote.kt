@file:JvmName("LgProRemoteKt")

package ldyt.tvremote.free.universal.control.ui.lg

import android.app.Activity
import android.content.Intent
import app.stream.UniversalViewModel
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/**
 * The LG screen's remote button: the subscribe page, marked as reached from the remote icon (as
 * the Samsung screen's menu action 0 opens it). The pro gate itself is the subscribe page's.
 */
fun UniversalViewModel.launchProPhysicalRemoteIntent(activity: Activity) {
    val intent = Intent(activity, SubscribeActivity::class.java)
    intent.putExtra("proSource", ProSource.remote_icon)
    activity.startActivity(intent)
}
