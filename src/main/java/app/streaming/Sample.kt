package app.streaming

/** The id of a streaming module (StreamingModule.id), as the selected-module flow carries it. */
data class Sample(val value: String) {
    override fun toString(): String = value
}
