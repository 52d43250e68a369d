package caching

/** Log formatter for a throwable: its stack trace. */
class CacheFactory {
    fun format(throwable: Throwable): String = throwable.stackTraceToString()
}
