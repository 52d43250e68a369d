package app.webcast

import android.widget.Toast
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity

/**
 * The answers to launching the app's receiver channel on the Roku after a cast found it missing:
 * kind 0, the channel's page is open on the TV, so SELECT adds it; any other kind, the launch
 * failed and the user is told the cast failed.
 */
class ActivityCallback(private val activity: RokuWebCastWebActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            activity.controller?.sendKey(KeyAction.SELECT)
            activity.runOnUiThread { activity.hideLoading() }
        } else {
            activity.runOnUiThread {
                activity.hideLoading()
                Toast.makeText(activity, activity.getString(R.string.msg_cast_fail), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
