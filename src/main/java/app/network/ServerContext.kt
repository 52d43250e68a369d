package app.network

import android.util.Log
import io.ktor.server.application.ApplicationStopped
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow

/**
 * The phone's MJPEG HTTP server: serves the JPEG frames of [frames] to the TV as one
 * multipart/x-mixed-replace stream (routes in MjpegRoutes, plugins in ModuleCallback kind 2).
 * [logger] hears the server's events (ErrorEvent, ...). [authManager] keeps the connected clients
 * and blocked addresses; both are cleared when the server stops (ModuleCallback kind 1), which
 * then completes the waiter in [stopSignal].
 */
class ServerContext(
    val frames: SharedFlow<ByteArray>,
    val logger: (Any) -> Unit,
) {
    val authManager = AuthManager(logger)

    /** Set by [stop]: completed once the server has stopped. */
    val stopSignal = AtomicReference<Pair<CompletableDeferred<Unit>, ApplicationEngine>?>(null)

    private var engine: ApplicationEngine? = null

    /** Starts the server on [port] (0 = a free port) on all interfaces. */
    fun start(port: Int) {
        if (engine != null) return
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        engine = embeddedServer(CIO, port = port, host = "0.0.0.0") {
            environment.monitor.subscribe(ApplicationStopped, ModuleCallback(1, this@ServerContext, scope))
            ModuleCallback(2, this@ServerContext, frames).invoke(this)
        }.also { it.start(wait = false) }
        Log.i(TAG, "start: port $port")
    }

    /** Stops the server; the returned signal completes when it has stopped. */
    fun stop(): CompletableDeferred<Unit> {
        val done = CompletableDeferred<Unit>()
        val running = engine ?: return done.also { it.complete(Unit) }
        engine = null
        stopSignal.set(done to running)
        running.stop(250, 500)
        return done
    }

    companion object {
        private const val TAG = "ServerContext"
    }
}
