package wrappers

/** Hands each log line to every printer it holds. */
class SourceWrapper(private val printers: Array<out Printer>, @Suppress("UNUSED_PARAMETER") flags: Int = 0) {

    /** Where log lines go. */
    fun interface Printer {
        fun println(priority: Int, tag: String, message: String)
    }

    fun println(priority: Int, tag: String, message: String) {
        printers.forEach { it.println(priority, tag, message) }
    }
}
