package app.server

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide streaming settings (Koin single): which streaming module the user selected. Kept in
 * the "streaming_settings" preferences so the choice survives a restart.
 */
class Server(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val selectedModule = MutableStateFlow(preferences.getString(KEY_MODULE, DEFAULT_MODULE) ?: DEFAULT_MODULE)

    val selectedModuleId: StateFlow<String> get() = selectedModule

    fun selectModule(id: String) {
        preferences.edit().putString(KEY_MODULE, id).apply()
        selectedModule.value = id
    }

    companion object {
        const val PREFERENCES = "streaming_settings"
        const val KEY_MODULE = "streaming_module"
        const val DEFAULT_MODULE = "MjpegStreamingModule"
    }
}
