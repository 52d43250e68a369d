package app.network

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.compression.CompressionEncoderConfig
import io.ktor.server.plugins.compression.CompressionOptions
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.coroutineScope

/**
 * The response-body transform of the server's compression step (PipelineStepCoroutine kind 1):
 * the body is compressed with the first of [encoders] (already ordered by the client's
 * Accept-Encoding) whose conditions hold for [call]. It returns null, leaving the body as it is,
 * when a condition of [options] fails, the body is already encoded, is empty or is an upgrade, or
 * no encoder fits.
 */
class CompressedBodyTransform(
    private val options: CompressionOptions,
    private val encoders: List<CompressionEncoderConfig>,
    private val call: ApplicationCall,
) : Function1<OutgoingContent, OutgoingContent?> {

    override fun invoke(message: OutgoingContent): OutgoingContent? {
        if (options.conditions.any { !it(call, message) }) return null
        if (message is OutgoingContent.NoContent || message is OutgoingContent.ProtocolUpgrade) return null
        if (message.headers.contains(HttpHeaders.ContentEncoding)) return null
        val config = encoders.firstOrNull { encoder -> encoder.conditions.all { it(call, message) } } ?: return null
        return Compressed(message, config)
    }

    /** [original] written through [config]'s encoder, with the encoding named in its headers. */
    private class Compressed(
        private val original: OutgoingContent,
        private val config: CompressionEncoderConfig,
    ) : OutgoingContent.WriteChannelContent() {
        override val contentType: ContentType? get() = original.contentType
        override val status: HttpStatusCode? get() = original.status

        override val headers: Headers = Headers.build {
            original.headers.forEach { name, values ->
                if (!name.equals(HttpHeaders.ContentLength, ignoreCase = true)) appendAll(name, values)
            }
            append(HttpHeaders.ContentEncoding, config.name)
            append(HttpHeaders.Vary, HttpHeaders.AcceptEncoding)
        }

        override fun <T : Any> getProperty(key: io.ktor.util.AttributeKey<T>): T? = original.getProperty(key)

        override suspend fun writeTo(channel: ByteWriteChannel) {
            coroutineScope {
                val out = config.encoder.compress(channel, coroutineContext)
                try {
                    when (original) {
                        is OutgoingContent.ByteArrayContent -> original.bytes().let { out.writeFully(it, 0, it.size) }
                        is OutgoingContent.ReadChannelContent -> original.readFrom().copyTo(out)
                        is OutgoingContent.WriteChannelContent -> original.writeTo(out)
                        else -> Unit
                    }
                } finally {
                    out.close()
                }
            }
        }
    }
}
