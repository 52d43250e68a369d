package app.cast

import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity

/** A file is being sent to the receiver: the player screen shows its loading dialog until the result. */
class PreviewNotifier(private val activity: FirePreviewActivity) {
    suspend fun run() {
        activity.showLoading()
    }
}
