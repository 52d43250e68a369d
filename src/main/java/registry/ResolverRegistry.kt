package registry

import android.content.Intent
import android.os.Bundle
import android.util.Log
import wrappers.SourceWrapper

/** Defaults of the log setup: the built-in object formatters and the Logcat printer. */
class ResolverRegistry private constructor() {

    /** Formatters for the Android types that print poorly with toString(). */
    fun defaults(): Map<Class<*>, (Any) -> String> = mapOf(
        Bundle::class.java to { value: Any ->
            val bundle = value as Bundle
            bundle.keySet().joinToString(", ", "Bundle[", "]") { "$it=${bundle.get(it)}" }
        },
        Intent::class.java to { value: Any -> (value as Intent).toUri(0) },
    )

    /** Prints to Logcat. */
    fun createResolver(): SourceWrapper.Printer =
        SourceWrapper.Printer { priority, tag, message -> Log.println(priority, tag, message) }

    /** Called when the log setup is started a second time; the new setup replaces the old one. */
    fun onReinitialized() {
        Log.w("ResolverRegistry", "log setup is already initialized, it is replaced")
    }

    companion object {
        @JvmField
        val instance = ResolverRegistry()
    }
}
