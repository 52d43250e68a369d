package app.cast

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity

/** A file is being sent to the receiver: the player screen shows its loading dialog until the result. */
class QuanoVelNotifier(private val activity: FireQuanoVelActivity) {
    suspend fun run() {
        activity.showLoading()
    }
}
