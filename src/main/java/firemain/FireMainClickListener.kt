package firemain

import android.content.Intent
import android.view.View
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import ldyt.tvremote.free.universal.control.ui.fire.setting.FireSettingActivity
import ldyt.tvremote.free.universal.control.ui.lg.launchProPhysicalRemoteIntent

/**
 * Click handler of the Fire TV remote screen's header. [kind]: 0 the start icon and 3 the back
 * button of the idle panel go back; 1 the remote icon and 2 the animation shown in its place open
 * the physical-remote offer; 4 the end (connection) icon opens the TV's settings page.
 */
class FireMainClickListener(private val activity: FireMainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1, 2 -> activity.universalViewModel().launchProPhysicalRemoteIntent(activity)
            4 -> activity.startActivity(Intent(activity, FireSettingActivity::class.java))
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
