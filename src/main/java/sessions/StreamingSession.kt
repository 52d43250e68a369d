/*
 * Checks each entry against the config's level, formats it, and passes it with the config's tag to
 * the printer; d, i, w and e only fix the priority at Android's Log levels.
 */
package sessions

import android.util.Log
import streaming.StreamingConfig
import wrappers.SourceWrapper

/** The app's logger: prints entries at or above the configured level through the printers. */
class StreamingSession(
    val config: StreamingConfig,
    private val printer: SourceWrapper,
    @Suppress("UNUSED_PARAMETER") flags: Int = 0,
) {
    fun log(priority: Int, message: Any?, throwable: Throwable? = null) {
        if (!config.isLoggable(priority)) return
        var text = config.format(message)
        if (throwable != null) {
            // The message and the formatted throwable become one bordered text, so the printer
            // gets a single string.
            text = config.borderFormatter.format(arrayOf(text, config.throwableFormatter.format(throwable)))
        }
        printer.println(priority, config.tag, text)
    }

    fun d(message: Any?) = log(Log.DEBUG, message)
    fun i(message: Any?) = log(Log.INFO, message)
    fun w(message: Any?, throwable: Throwable? = null) = log(Log.WARN, message, throwable)
    fun e(message: Any?, throwable: Throwable? = null) = log(Log.ERROR, message, throwable)
}
