package app.streaming

/**
 * A way of streaming this phone's screen (the app has one: the MJPEG module, whose id is
 * "MjpegStreamingModule"). SampleFilter hands events to the module the user selected.
 */
interface StreamingModule {
    val id: String

    /** An event for this module (e.g. start the stream); the module acts on the ones it knows. */
    fun onEvent(event: Any)
}
