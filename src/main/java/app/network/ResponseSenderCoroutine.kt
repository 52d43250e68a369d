/*
 * Answers HTTP routes from data held in a PipelineContextHolder. Kind 0 sends a text page, and
 * kinds 1 and 2 send one of two byte arrays, each with a second respond argument taken from
 * constants. Any other kind may log a client-request event and then replies 200 OK with no body.
 * The page text is read from name again on every request.
 */
package app.network

import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.util.pipeline.PipelineContext

/**
 * Route handlers of the HTTP server; [kind] selects which one [invoke] runs.
 */
internal class ResponseSenderCoroutine(private val kind: Int, private val other: PipelineContextHolder) :
    suspend (PipelineContext<Unit, ApplicationCall>, Unit) -> Unit {

    override suspend fun invoke(p1: PipelineContext<Unit, ApplicationCall>, p2: Unit) {
        when (kind) {
            0 -> {
                val ctx = p1.context
                val page: String = other.name.get()
                ctx.respondText(page, N4.l_2.c)
            }

            1 -> {
                val ctx = p1.context
                val bytes = other.bytes
                ctx.respondBytes(bytes, N4.j_2.d)
            }

            2 -> {
                val ctx = p1.context
                val other = other.other
                ctx.respondBytes(other, N4.j_2.c)
            }

            else -> {
                // The event is logged only when the settings flag enabled is true and flag holds
                // false. The 200 reply is sent in every case.
                if (other.settings.data.value.enabled && !other.flag.value) {
                    other.logger.invoke(ServerEvent.ClientRequest)
                }

                val ctx = p1.context
                ctx.respond(HttpStatusCode.OK)
            }
        }
    }
}
