/*
 * Runs suspend steps inside the Ktor server pipeline, with kind choosing the step. The fields
 * other and other2 hold per-kind state fixed at construction. For kind 0 they are the Application
 * and the ServerContext. For kind 1 they are the comparator that orders encoders and the
 * CompressionOptions. For kind 2 they are the marker key and the map from exception class to
 * handler. Each step reads its call from the arguments and changes only that call or the pipeline
 * subject.
 */
package app.network

import app.errors.ServerError
import io.ktor.http.HeaderValue
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.http.parseHeaderValue
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.header
import io.ktor.server.response.respondText
import io.ktor.util.AttributeKey
import java.io.IOException
import java.util.Comparator
import java.util.HashMap
import kotlin.reflect.KClass
import io.ktor.server.http.content.SuppressionAttribute
import io.ktor.server.logging.mdcProvider
import io.ktor.server.logging.toLogString
import io.ktor.server.plugins.compression.CompressionEncoderConfig
import io.ktor.server.plugins.compression.CompressionOptions
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.pipeline.PipelineContext
import android.util.Log
import app.utils.PermissionUtils

/**
 * Suspend callbacks run around a call; [kind] selects which one [invoke] runs:
 * 0 answers unexpected errors with a 500 text, 1 picks the response encoders from
 * the Accept-Encoding header, 2 passes a failed call to the matching exception handler.
 */
internal class PipelineStepCoroutine(private val kind: Int, private val other: Any?, private val other2: Any?) :
    suspend (Any?, Any?) -> Unit {

    override suspend fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val call = p1 as ApplicationCall
                val cause = p2 as Throwable

                // IOException, IllegalArgumentException and IllegalStateException, and their
                // subclasses, pass through this step with no log, no event and no reply.
                if (cause !is IOException && cause !is IllegalArgumentException && cause !is IllegalStateException) {
                    Log.e("ServerContext", PermissionUtils.formatLog("exception", other as Application, "Invoked"), RuntimeException("Throwable", cause))
                    (other2 as ServerContext).logger.invoke(ErrorEvent(ServerError.Unhandled))
                    call.respondText("500: $cause", status = HttpStatusCode.InternalServerError)
                }
            }
            1 -> {
                val context = p1 as PipelineContext<Any, ApplicationCall>
                val call = p2 as ApplicationCall

                val encoding = call.request.header("Accept-Encoding")

                // With no Accept-Encoding header, the outgoing body is left unchanged.
                if (encoding == null) {
                    COMPRESSION_LOGGER.trace("Skip compression because no accept encoding provided.")
                    return
                }

                // Compression is skipped for any call that carries SuppressionAttribute.
                if (call.attributes.contains(SuppressionAttribute)) {
                    COMPRESSION_LOGGER.trace("Skip compression because it is suppressed.")
                    return
                }

                val options = other2 as CompressionOptions
                // Header entries naming unregistered encoders are dropped. A "*" entry expands to
                // every registered encoder. For example, with gzip and deflate registered,
                // "gzip;q=0.5, *" gives three pairs: gzip with its own entry, then gzip and
                // deflate with the wildcard entry.
                val encoders = parseHeaderValue(encoding)
                    .filter { it.value == "*" || options.encoders.containsKey(it.value) }
                    .flatMap { header ->
                        if (header.value == "*") {
                            options.encoders.values.map { it to header }
                        } else {
                            options.encoders[header.value]?.let { listOf(it to header) } ?: emptyList()
                        }
                    }
                    .sortedWith(other as Comparator<in Pair<CompressionEncoderConfig, HeaderValue>>)
                    .map { it.first }

                if (encoders.isEmpty()) {
                    COMPRESSION_LOGGER.trace("Skip compression because no encoders provided.")
                    return
                }

                val transform = CompressedBodyTransform(options, encoders, call)
                val pipeline = context
                // The transform may return null, and then the original subject stays in place.
                val content = transform.invoke(pipeline.subject as OutgoingContent) as OutgoingContent?
                if (content != null) {
                    pipeline.subject = content
                }
            }
            else -> {
                val call = p1 as ApplicationCall
                val cause = p2 as Throwable
                val marker = other as AttributeKey<Unit>

                // Once the marker is on the call, later failures of that call skip handler lookup
                // entirely, so at most one handler runs per call.
                if (!call.attributes.contains(marker)) {
                    STATUS_PAGES_LOGGER.trace("Call ${call.request.toLogString()} failed with cause $cause")

                    val exceptions = other2 as HashMap<KClass<*>, Any?>
                    // A key matches when the cause is an instance of it, so a cause matches its
                    // own class and also any registered superclass.
                    val keys = exceptions.keys.filter { it.java.isInstance(cause) }

                    val handler = if (keys.isEmpty()) {
                        null
                    } else {
                        val key = if (keys.size == 1) {
                            keys.single()
                        } else {
                            // the registered class nearest to the cause's own class wins
                            keys.minByOrNull { key ->
                                var current: Class<*> = cause.javaClass
                                val target = key.java
                                var distance = 0
                                // The count is the number of superclass steps from the cause's
                                // class up to the key. For a FileNotFoundException, an IOException
                                // key scores 1 and an Exception key scores 2, so the IOException
                                // handler is chosen.
                                while (current != target) {
                                    current = current.superclass
                                    distance++
                                }
                                distance
                            }
                        }
                        exceptions[key] as (suspend (ApplicationCall, Throwable) -> Unit)?
                    }

                    if (handler == null) {
                        STATUS_PAGES_LOGGER.trace("No handler found for exception: $cause for call ${call.request.toLogString()}")
                        // With no handler, the original cause is rethrown unchanged and propagates
                        // past this step.
                        throw cause
                    }

                    // The marker is set before the handler runs. An exception thrown by the
                    // handler itself is then not sent to a handler again by this step.
                    call.attributes.put(marker, Unit)
                    val mdcProvider = call.application.mdcProvider
                    // The handler runs with the application's MDC values applied for this call.
                    mdcProvider.withMDCBlock(call) { handler(call, cause) }
                }
            }
        }
    }
}

/** The loggers of the library steps this class runs (Compression, StatusPages), under their names. */
private val COMPRESSION_LOGGER = KtorSimpleLogger("io.ktor.server.plugins.compression.Compression")
/**
 * Both loggers are created once, when the file is loaded, and are shared by every instance of the
 * class.
 */
private val STATUS_PAGES_LOGGER = KtorSimpleLogger("io.ktor.server.plugins.statuspages.StatusPages")
