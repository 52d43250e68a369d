package app.network

/**
 * A change the MJPEG streamer must act on by restarting its server, with the [reason] (e.g. a
 * [SettingValue] whose key changed, or [ChangeList] when the network changed). The settings
 * observers (AddressLookupCoroutine, ConnectedStateCoroutine, PermissionGrantCoroutine) hand it to
 * the streamer's StateMachine.transition.
 */
data class StateChange(val reason: Any)
