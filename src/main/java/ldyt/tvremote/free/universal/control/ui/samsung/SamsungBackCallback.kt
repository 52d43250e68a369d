package ldyt.tvremote.free.universal.control.ui.samsung

import androidx.activity.OnBackPressedCallback

/**
 * Back press on the Samsung remote screen, which has no pages to step back through: the screen
 * closes.
 */
class SamsungBackCallback(private val activity: SamsungMainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
