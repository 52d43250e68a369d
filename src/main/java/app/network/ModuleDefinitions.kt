/*
 * Builds objects for Koin dependency injection, with the number in kind choosing which factory
 * body runs. Most bodies cast the first argument to a Koin Scope and resolve their dependencies
 * from it. Kind 7 also reads two values from the ParametersHolder passed as the second argument.
 * Kinds 0, 1 and 3 ignore both arguments.
 */
package app.network

import android.content.Context
import app.billing.task.SettingsRepository
import app.billing.task.SettingsSource
import app.di.ServiceController
import app.notify.NotificationHelper
import app.server.Server
import app.streaming.ModuleHolder
import app.streaming.SampleFilter
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegStreamer
import io.ktor.http.CacheControl
import io.ktor.http.content.CachingOptions
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definitions and a few small callbacks sharing one function object.
 * [kind] selects which one [invoke] runs.
 */
internal class ModuleDefinitions(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0 builds caching options that mark the content as not to be cached.
            0 -> CachingOptions(CacheControl.NoCache(null))

            1 -> Unit

            2 -> {
                val context = (p1 as Scope).get<Context>()
                NotificationHelper(context)
            }
            3 -> ServiceController()
            4 -> {
                val scope = p1 as Scope
                // getAll resolves every ModuleHolder bound in the scope. If none is registered,
                // the filter gets an empty list.
                val modulesProvider = scope.getAll<ModuleHolder>()
                val serverContext = scope.get<Server>()
                SampleFilter(modulesProvider, serverContext)
            }
            5 -> {
                val context = (p1 as Scope).get<Context>()
                Server(context)
            }
            6 -> {
                val context = (p1 as Scope).get<Context>()
                SettingsRepository(context)
            }
            7 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // the first two values come from the parameters the scope was created with
                val app = params.get<MjpegModuleService>()
                // The flow is looked up by its erased type, so its element type is not checked
                // here.
                val service = params.get<MutableStateFlow<*>>()
                val handler = scope.get<StreamingHelper>()
                val settingsSource = scope.get<SettingsSource>()
                MjpegStreamer(app, service, handler, settingsSource)
            }
            else -> {
                // Every kind not matched above, including negative numbers, builds a
                // StreamingHelper.
                val context = (p1 as Scope).get<Context>()
                StreamingHelper(context)
            }
        }
    }
}
