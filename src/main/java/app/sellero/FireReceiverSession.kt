package app.sellero

import android.util.Log

/**
 * Gives up on the app's receiver on the Fire TV (it did not come up, or could not be launched):
 * the receiver session forgets its HTTP client, so the next status poll reports "None", and the
 * mirror screen stops showing its loading dialog.
 */
internal fun disconnectSession(receiver: FireReceiver) {
    Log.i(receiver.tag, "disconnectSession")
    receiver.session().client = null
    receiver.listener.fragment.dismissLoading()
}
