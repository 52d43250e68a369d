package modules

import app.billing.task.SettingsRepository
import app.callback.CastCallbackHolder
import app.billing.task.SettingsSource
import app.di.ServiceController
import app.metrics.WindowMetricsFactory
import app.network.ModuleDefinitions
import app.network.StreamingHelper
import app.notify.NotificationHelper
import app.server.Server
import app.streaming.IStreamRepository
import app.streaming.ModuleHolder
import app.streaming.SampleFilter
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegStreamer
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app's own Koin definitions, loaded first by UniversalApplication (ModuleCallback kind 4).
 * Each definition is built by the [ModuleDefinitions] kind of the same object: the notification
 * helper, the mirroring service's controller, the sample filter, the local server, the settings
 * store, the streaming helper, and, in the scope of a running [MjpegModuleService], its streamer
 * (created with the service and its screen-capture grant as parameters). The controller is also
 * the one streaming module the sample filter collects ([ModuleHolder]) and the mirror state the
 * stream view model reads ([IStreamRepository] named "MjpegStreamingModule"); the view model's
 * window metrics and cast callback holder are plain singles.
 */
object CoreModules {

    @JvmField
    val coreModule: Module = module {
        single { params -> ModuleDefinitions(2).invoke(this, params) as NotificationHelper }
        single { params -> ModuleDefinitions(3).invoke(this, params) as ServiceController } withOptions {
            bind<ModuleHolder>()
        }
        single<IStreamRepository>(named("MjpegStreamingModule")) { get<ServiceController>() }
        single { WindowMetricsFactory() }
        single { CastCallbackHolder() }
        single { params -> ModuleDefinitions(4).invoke(this, params) as SampleFilter }
        single { params -> ModuleDefinitions(5).invoke(this, params) as Server }
        single { params -> ModuleDefinitions(6).invoke(this, params) as SettingsRepository } withOptions {
            bind<SettingsSource>()
        }
        single { params -> ModuleDefinitions(8).invoke(this, params) as StreamingHelper }
        scope<MjpegModuleService> {
            scoped { params -> ModuleDefinitions(7).invoke(this, params) as MjpegStreamer }
        }
    }
}
