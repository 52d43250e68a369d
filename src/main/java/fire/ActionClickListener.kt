package fire

import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity

/**
 * Run when the user dismisses the Fire TV PIN dialog without pairing: the screen goes back to
 * its idle (not connected) state. [kind] is the dialog action it was created for.
 */
class ActionClickListener(private val activity: FireMainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.showIdle()
    }
}
