/*
 * One Function2 object serves two callers, chosen by kind. Kind 0 treats arg as the application
 * and builds a StreamViewModel from Koin scope lookups, ignoring p2. Any other kind treats arg as
 * a MainActivityHolder and opens the device menu for a TvDevice anchored to a View.
 */
package app.stream

import android.app.Application
import android.view.View
import app.callback.CastCallbackHolder
import app.main.handlers.MainActivityHolder
import app.metrics.WindowMetricsFactory
import app.billing.task.SettingsSource
import app.streaming.IStreamRepository
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class StreamLambdaFunction(
    private val arg: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val app = arg as UniversalApplication
                val p1 = p1 as Scope
                // Only the stream repository is looked up under the MjpegStreamingModule
                // qualifier; the other dependencies are unqualified, and the UniversalViewModel
                // comes from the application rather than the scope.
                return StreamViewModel(
                    p1.get(WindowMetricsFactory::class, null),
                    p1.get(IStreamRepository::class, StringQualifier("MjpegStreamingModule")),
                    p1.get(CastCallbackHolder::class, null),
                    p1.get(SettingsSource::class, null),
                    p1.get(Application::class, null),
                    app.getViewModel()
                )
            }
            else -> {
                val arg = arg as MainActivityHolder
                MainActivity.showDeviceMenu(
                    arg.activity,
                    p1 as TvDevice,
                    p2 as View
                )
                return Unit
            }
        }
    }
}
