package app.billing.task

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/**
 * What SettingsRepository's data store writes in place of a settings file it cannot read: empty
 * preferences, so every setting reads back as its default.
 */
class SettingsCorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(cause: CorruptionException): Preferences = emptyPreferences()
}
