package app.network

/** The network of the phone changed (handed to the streamer by DisconnectedStateCoroutine). */
object ChangeList {
    override fun toString(): String = "NetworkChanged"
}
