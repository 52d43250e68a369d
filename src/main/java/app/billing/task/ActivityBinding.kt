package app.billing.task

/**
 * The app's stored settings, as SettingsRepository.readSettings builds them from the preferences
 * and SettingsSaveAction writes them back (not a view binding; the name is the one its callers use).
 * Field order is the order of readSettings' arguments; each default is the fallback readSettings
 * uses for an absent key, which is also the value SettingsSaveAction leaves unstored.
 */
data class ActivityBinding(
    @JvmField val floatingWindowEnabled: Boolean = true,
    @JvmField val autostartEnabled: Boolean = false,
    @JvmField val autoConnect: Boolean = false,
    @JvmField val firstLaunch: Boolean = false,
    @JvmField val enterButtonEnabled: Boolean = true,
    @JvmField val showInCaptures: Boolean = true,
    @JvmField val knobBorderColor: Int = -15723496,
    @JvmField val knobIconColor: Int = 0,
    @JvmField val encryptTraffic: Boolean = false,
    @JvmField val appTheme: Int = 0,
    @JvmField val buttonStyleIndex: Int = 0,
    @JvmField val buttonShapeIndex: Int = 0,
    @JvmField val buttonSizeIndex: Int = 0,
    @JvmField val useGlassCards: Boolean = false,
    @JvmField val opacityPct: Int = 80,
    @JvmField val diagnosticValue: Int = 50,
    @JvmField val activityState: Int = 0,
    @JvmField val retentionDays: Int = 30,
    @JvmField val autoDeleteOldLogs: Boolean = false,
    @JvmField val groupLogsByDate: Boolean = true,
    @JvmField val showLogTimestamps: Boolean = true,
    @JvmField val autoRefreshLogs: Boolean = false,
    @JvmField val customColorHex: String = "000000",
    @JvmField val confirmDeleteAll: Boolean = true,
    @JvmField val hapticFeedback: Boolean = true,
    @JvmField val keepScreenOn: Boolean = false,
    @JvmField val autoRotate: Boolean = false,
    @JvmField val keepScreenOnCustom: Boolean = false,
    @JvmField val customPort: Int = 8080,
) {
    /**
     * All defaults: the settings before the first stored snapshot is read (SettingsRepository's
     * `new ActivityBinding(0)`, the decompiled default-arguments call; the argument carries no value).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(defaults: Int) : this()
}
