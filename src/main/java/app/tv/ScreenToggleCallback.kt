/*
 * Handles the getPowerState reply sent by toggleScreen: it resets the failure count, stores the
 * reported state in screenOn and sends the opposite screen command with standbyMode "active". Both
 * commands wrap a PowerStateCallback, and a failed power query is counted through recordFailure.
 */
package app.tv

import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage

internal class ScreenToggleCallback(
    private val state: LgTvController
) : RequestMessage.Callback {

    override fun success(message: ReceivedMessage) {
        LgTvController.resetFailures(state)
        if (message.payload.containsKey("state")) {
            try {
                val screenState = message.payload["state"] as String
                state.screenOn.set("Screen Off" != screenState)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val callback = PowerStateCallback(state)
        // Without a state key, screenOn keeps its previous value, so the toggle follows the last
        // known state; e.g. a "Screen Off" reply sets false and leads to turnOnScreen.
        if (state.screenOn.get()) {
            state.lgClient.sendRequest(
                RequestMessage(
                    "request", "screenOff",
                    "ssap://com.webos.service.tvpower/power/turnOffScreen",
                    mutableMapOf<String, Any>("standbyMode" to "active"),
                    ResetThenDelegateCallback(state, callback)
                )
            )
        } else {
            state.lgClient.sendRequest(
                RequestMessage(
                    "request", "screenOn",
                    "ssap://com.webos.service.tvpower/power/turnOnScreen",
                    mutableMapOf<String, Any>("standbyMode" to "active"),
                    ResetThenDelegateCallbackAlt(state, callback)
                )
            )
        }
    }

    override fun fail() {
        LgTvController.recordFailure(state)
    }
}
