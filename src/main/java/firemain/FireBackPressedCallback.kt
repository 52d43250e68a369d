package firemain

import androidx.activity.OnBackPressedCallback
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity

/**
 * Back on the Fire TV remote screen: from another tab it returns to the remote page; on the
 * remote page it closes the screen.
 */
class FireBackPressedCallback(private val activity: FireMainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val page = activity.pager?.currentItem ?: 0
        if (page != 0) {
            FireMainActivity.selectPage(activity, 0, false)
        } else {
            activity.finish()
        }
    }
}
