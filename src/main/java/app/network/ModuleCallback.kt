/*
 * Packs several unrelated callbacks into one Function1. The kind value picks the branch, first and
 * second are the values captured at construction, and o is the argument passed on each call. The
 * branches unregister a broadcast receiver, tear down server state when the Ktor application
 * stops, install the HTTP plugins and MJPEG routes, register a catch-all exception handler,
 * configure Koin, and handle a lost TV connection for five activity types. Each branch casts its
 * three values to the types it expects, so a kind paired with the wrong values fails with
 * ClassCastException.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import app.tv.TvConnection
import io.ktor.http.ContentType
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.application.pluginOrNull
import io.ktor.server.plugins.defaultheaders.DefaultHeaders
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.plugins.statuspages.StatusPagesConfig
import io.ktor.server.routing.Routing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import modules.CoreModules.coreModule
import app.utils.PermissionUtils
import app.server.ServerConfigurator
import io.ktor.server.plugins.cachingheaders.CachingHeaders
import io.ktor.server.plugins.compression.Compression
import io.ktor.server.plugins.forwardedheaders.ForwardedHeaders
import io.ktor.server.websocket.WebSockets
import kotlinx.coroutines.flow.SharedFlow

// One callback class shared by several listeners; kind selects the behaviour.
class ModuleCallback(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val context = first as Context
                val receiver = second as BroadcastReceiver
                val e = o as Throwable?
                PermissionUtils.log(PermissionUtils.formatLog("invokeOnCompletion", context, "unregisterBroadcastReceiver"))
                // On Android, unregistering a receiver that is not registered throws
                // IllegalArgumentException; runCatching discards that and any other failure, so
                // the completion handler never throws.
                runCatching {
                    context.unregisterReceiver(receiver)
                }
            }
            1 -> {
                val serverContext = first as ServerContext
                val coroutineScope = second as CoroutineScope
                val application = o as Application
                PermissionUtils.logEvent(PermissionUtils.formatLog("monitor", serverContext, "KtorStopped: ${application.hashCode()}"))
                // The scope is cancelled before the client and block maps are cleared. Then the
                // first element of the pair in stopSignal, if one is set, is completed with Unit
                // to release whatever awaits the stop.
                coroutineScope.cancel()

                serverContext.authManager.clients.clear()
                serverContext.authManager.blockedAddresses.clear()
                serverContext.stopSignal.get()?.first?.complete(Unit)
            }
            2 -> {
                val serverContext = (first as ServerContext)
                val mjpegSharedFlow = second as SharedFlow<*>
                val application = o as Application
                val charset = Charsets.UTF_8
                // These byte arrays are encoded once per install and reused for every frame:
                // bytes2 opens a part, bytes1 comes before the length value, and bytes is the CRLF
                // line ending.
                val bytes = "\r\n".toByteArray(charset)
                val bytes1 = "Content-Type: image/jpeg\r\nContent-Length: ".toByteArray(charset)
                // A random 20-character boundary; the same string goes into the Content-Type
                // header and into bytes2, so the two must always match.
                val boundary = PermissionUtils.randomString(20)
                val contentType = ContentType.parse("multipart/x-mixed-replace; boundary=$boundary")
                val bytes2 = "--$boundary\r\n".toByteArray(charset)

                application.install(Compression, ServerConfigurator(2))
                application.install(CachingHeaders, ServerConfigurator(3))
                application.install(DefaultHeaders, ServerConfigurator(4))

                application.install(ForwardedHeaders)
                application.install(WebSockets)

                // StatusPages is configured through kind 3, which receives the StatusPagesConfig
                // as o.
                application.install(StatusPages, ModuleCallback(3, application, serverContext))

                val routes = MjpegRoutes(serverContext, application, contentType, mjpegSharedFlow, bytes2, bytes1, bytes)

                // If Routing is already installed, the MJPEG routes are added to it; otherwise
                // Routing is installed with them as its configuration block.
                application.pluginOrNull(Routing)?.let { routing -> routes.invoke(routing) }
                    ?: application.install(Routing, routes)
            }
            3 -> {
                val application = first as Application
                val serverContext = second as ServerContext
                val config = o as StatusPagesConfig
                // Registers one handler for Throwable, so every exception that reaches StatusPages
                // goes through PipelineStepCoroutine.
                config.exception<Throwable>(PipelineStepCoroutine(0, application, serverContext))
            }
            4 -> {
                val application = first as UniversalApplication
                val streamingModules = second as Array<Module>
                val koinApplication = o as KoinApplication

                // With overriding turned off, a second definition for the same type across
                // coreModule and the streaming modules fails at load time instead of replacing the
                // first.
                koinApplication.allowOverride(false)
                koinApplication.androidContext(application)
                koinApplication.modules(coreModule, *streamingModules)
            }
            5 -> {
                val session = first as TvConnection?
                val tv = second as AndroidMainActivity
                val isConnected = o as Boolean
                // Only a false value, meaning a lost connection, is handled. The listener is told
                // only if the connection was still flagged as connected, and the flag is then
                // cleared, so repeated false values notify just once.
                if (isConnected) return

                session?.let { connection ->
                    if (connection.connected.get()) tv.sessionListener.onDisconnected(connection)
                    connection.connected.set(false)
                }
            }
            6 -> {
                val session = first as TvConnection?
                val tv = second as FireMainActivity
                val isConnected = o as Boolean
                if (isConnected) return

                session?.let { connection ->
                    if (connection.connected.get()) tv.sessionListener.onDisconnected(connection)
                    connection.connected.set(false)
                }
            }
            7 -> {
                val session = first as TvConnection?
                val tv = second as LgMainActivity
                val isConnected = o as Boolean
                if (isConnected) return

                // This branch and the ones after it report through deviceListener rather than
                // sessionListener.
                session?.let { connection ->
                    if (connection.connected.get()) tv.deviceListener.onDisconnected(connection)
                    connection.connected.set(false)
                }
            }
            8 -> {
                val session = first as TvConnection?
                val tv = second as RokuMainActivity
                val isConnected = o as Boolean
                if (isConnected) return

                session?.let { connection ->
                    if (connection.connected.get()) tv.deviceListener.onDisconnected(connection)
                    connection.connected.set(false)
                }
            }
            else -> {
                // Any kind other than 0 through 8 lands here and expects a SamsungMainActivity.
                val session = first as TvConnection?
                val tv = second as SamsungMainActivity
                val isConnected = o as Boolean
                if (isConnected) return

                session?.let { connection ->
                    if (connection.connected.get()) tv.deviceListener.onDisconnected(connection)
                    connection.connected.set(false)
                }
            }
        }
    }
}
