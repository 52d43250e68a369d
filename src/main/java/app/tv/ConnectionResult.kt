package app.tv

/**
 * Why a connect or pairing attempt did not end connected. Listeners get it in
 * [ConnectListener.onConnectFail].
 */
sealed class ConnectionResult

/** The PIN the user typed was not accepted by the TV ("VerifyPinError"). */
object ConnectedEvent : ConnectionResult()

/** The TV could not be made to show a PIN ("ShowPinError"). */
object FailedEvent : ConnectionResult() {
    @JvmField
    val FAILED: FailedEvent = this
}

/** Connecting failed; [failedReason] names the step (e.g. "SocketConnectFail"). */
class ConnectFailure(@JvmField val reason: String) : ConnectionResult() {
    val failedReason: String
        get() = reason

    override fun toString(): String = "ConnectFailure($reason)"
}
