package app.network

/** The reason of a [StateChange]: the setting stored under [key] changed. */
data class SettingValue(val key: String)
