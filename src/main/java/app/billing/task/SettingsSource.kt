package app.billing.task

import kotlinx.coroutines.flow.StateFlow

/**
 * The mirroring module's settings store (SettingsRepository, bound in Koin): the current settings
 * as a state flow, and updates that map the current settings to new ones.
 */
interface SettingsSource {
    val settingsFlow: StateFlow<ActivityBinding>

    suspend fun updateSettings(transform: (ActivityBinding) -> ActivityBinding)
}
