package app.cast2

/**
 * A Roku cast screen that wants to hear how a local-file cast ended: registered in
 * rokucast.CastState.listeners while the screen is resumed.
 */
interface CastStateListener {
    /** The Roku did not open the receiver channel with the file (not set up on the TV). Main thread. */
    fun onChanged()

    /** The file could not be cast (a type the receiver does not play). Any thread. */
    fun onCastFailed()
}
