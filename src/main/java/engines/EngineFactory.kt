package engines

/** Log formatter for the logging thread. */
class EngineFactory {
    fun format(thread: Thread): String = "Thread: " + thread.name
}
