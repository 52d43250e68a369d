/*
 * Stores a power state reply in screenOn, where any state other than "Screen Off" counts as on; a
 * missing state key leaves the flag unchanged, a non-string value is caught, and fail does
 * nothing.
 */
package app.tv

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage

internal class ScreenStateCallback(
    private val state: LgTvController
) : RequestMessage.Callback {

    override fun success(message: ReceivedMessage) {
        if (message.payload.containsKey("state")) {
            try {
                val screenState = message.payload["state"] as String
                state.screenOn.set("Screen Off" != screenState)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun fail() {
    }
}
