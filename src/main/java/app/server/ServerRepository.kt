package app.server

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.streaming.Sample

/**
 * Reads the app-wide streaming settings from a preferences data-store snapshot
 * (FlowTransformCollector kind 1): the selected streaming module, under the same key and default
 * as [Server] keeps it.
 */
class ServerRepository {
    companion object {
        private val KEY_MODULE = stringPreferencesKey(Server.KEY_MODULE)

        @JvmStatic
        fun fromSnapshot(repository: ServerRepository, snapshot: Preferences): Sample =
            Sample(snapshot[KEY_MODULE] ?: Server.DEFAULT_MODULE)
    }
}
