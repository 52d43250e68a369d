package app.streaming

import android.content.Context
import android.util.Log
import app.server.Server
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps the app's streaming modules ([modules], all bound in Koin) and the user's choice among
 * them ([settings]); events go to the selected module only.
 */
class SampleFilter(val modules: List<ModuleHolder>, private val settings: Server) {

    /** The id of the selected module, as it changes. */
    val selectedModuleIdFlow: Flow<Sample> get() = settings.selectedModuleId.map { Sample(it) }

    /** The bound streaming modules, or Error when none is bound. */
    val moduleList: StateFlow<ModuleListState> = MutableStateFlow(
        if (modules.isEmpty()) ModuleListState.Error else ModuleListState.Success(modules.map { it.module })
    )

    /** True when [module] is the one the user selected. */
    fun accepts(module: StreamingModule?): Boolean = module != null && module.id == settings.selectedModuleId.value

    /** The selected module, or null when none of the bound modules has the selected id. */
    val selected: StreamingModule?
        get() = modules.map { it.module }.firstOrNull { accepts(it) }

    /** Hands [event] to the selected module; without one the event is dropped and logged. */
    fun submit(event: Any) {
        val module = selected
        if (module == null) {
            Log.w(TAG, "submit: no module selected for $event")
            return
        }
        module.onEvent(event)
    }

    /** Makes the module with [id] the selected one. */
    fun selectModule(id: Sample, context: Context) {
        Log.i(TAG, "selectModule: $id (${context.packageName})")
        settings.selectModule(id.value)
    }

    companion object {
        private const val TAG = "SampleFilter"
    }
}
