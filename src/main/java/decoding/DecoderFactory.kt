package decoding

/** Log formatter that joins the parts of one log entry, blank parts left out. */
class DecoderFactory {
    fun format(segments: Array<String?>): String =
        segments.filter { !it.isNullOrEmpty() }.joinToString("\n")
}
