package loading

/** Log formatter for a stack trace: one frame a line. */
class LoaderFactory {
    fun format(stackTrace: Array<StackTraceElement>): String =
        stackTrace.joinToString("\n") { "\tat $it" }
}
