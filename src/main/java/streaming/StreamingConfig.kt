package streaming

import caching.CacheFactory
import decoding.DecoderFactory
import engines.EngineFactory
import handlers.HandlerFactory
import loading.LoaderFactory
import sources.SourceFactory

/**
 * Builder of the app's log setup (the streaming/mirroring code logs through it): the lowest
 * level printed, the tag, whether logging is on, the formatters for JSON, XML, throwables, the
 * thread, stack traces and borders, and the formatters of particular object types.
 */
class StreamingConfigBuilder {
    /** Lowest android.util.Log priority that is printed (e.g. 6 = ERROR). */
    var id: Int = android.util.Log.VERBOSE
    var name: String = "App"
    var enabled: Boolean = false
    var handlerFactory: HandlerFactory? = null
    var sourceFactory: SourceFactory? = null
    var cacheFactory: CacheFactory? = null
    var engineFactory: EngineFactory? = null
    var loaderFactory: LoaderFactory? = null
    var decoderFactory: DecoderFactory? = null
    var resolvers: Map<Class<*>, (Any) -> String>? = null
}

/** The log setup built from a [StreamingConfigBuilder]; unset formatters get the defaults. */
class StreamingConfig(builder: StreamingConfigBuilder) {
    val level: Int = builder.id
    val tag: String = builder.name
    val enabled: Boolean = builder.enabled
    val jsonFormatter: HandlerFactory = builder.handlerFactory ?: HandlerFactory()
    val xmlFormatter: SourceFactory = builder.sourceFactory ?: SourceFactory()
    val throwableFormatter: CacheFactory = builder.cacheFactory ?: CacheFactory()
    val threadFormatter: EngineFactory = builder.engineFactory ?: EngineFactory()
    val stackTraceFormatter: LoaderFactory = builder.loaderFactory ?: LoaderFactory()
    val borderFormatter: DecoderFactory = builder.decoderFactory ?: DecoderFactory()
    val objectFormatters: Map<Class<*>, (Any) -> String> = builder.resolvers ?: emptyMap()

    fun isLoggable(priority: Int): Boolean = enabled && priority >= level

    /** The text of an object: its type's formatter when there is one, else toString(). */
    fun format(value: Any?): String {
        if (value == null) return "null"
        val formatter = objectFormatters.entries.firstOrNull { it.key.isInstance(value) }?.value
        return formatter?.invoke(value) ?: value.toString()
    }
}
