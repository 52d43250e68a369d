package app.errors

/** Failures of the app's local HTTP (MJPEG) server, reported to its owner through ErrorEvent. */
sealed class ServerError(val message: String) {
    /** A request failed with an exception no handler expected; the client got a 500. */
    object Unhandled : ServerError("Unhandled exception in the HTTP server")

    override fun toString(): String = message
}
