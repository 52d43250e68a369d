package app.billing.task

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Preference keys of the settings in [ActivityBinding], one per field, stored by SettingsRepository. */
object SettingsKeys {
    @JvmField val FLOATING_WINDOW_ENABLED = booleanPreferencesKey("floating_window_enabled")
    @JvmField val AUTOSTART_ENABLED = booleanPreferencesKey("autostart_enabled")
    @JvmField val AUTO_CONNECT = booleanPreferencesKey("auto_connect")
    @JvmField val FIRST_LAUNCH = booleanPreferencesKey("first_launch")
    @JvmField val ENTER_BUTTON_ENABLED = booleanPreferencesKey("enter_button_enabled")
    @JvmField val SHOW_IN_CAPTURES = booleanPreferencesKey("show_in_captures")
    @JvmField val KNOB_BORDER_COLOR = intPreferencesKey("knob_border_color")
    @JvmField val KNOB_ICON_COLOR = intPreferencesKey("knob_icon_color")
    @JvmField val ENCRYPT_TRAFFIC = booleanPreferencesKey("encrypt_traffic")
    @JvmField val APP_THEME = intPreferencesKey("app_theme")
    @JvmField val BUTTON_STYLE_INDEX = intPreferencesKey("button_style_index")
    @JvmField val BUTTON_SHAPE_INDEX = intPreferencesKey("button_shape_index")
    @JvmField val BUTTON_SIZE_INDEX = intPreferencesKey("button_size_index")
    @JvmField val USE_GLASS_CARDS = booleanPreferencesKey("use_glass_cards")
    @JvmField val OPACITY_PCT = intPreferencesKey("opacity_pct")
    @JvmField val DIAGNOSTIC_VALUE = intPreferencesKey("diagnostic_value")
    @JvmField val ACTIVITY_STATE = intPreferencesKey("activity_state")
    @JvmField val RETENTION_DAYS = intPreferencesKey("retention_days")
    @JvmField val AUTO_DELETE_OLD_LOGS = booleanPreferencesKey("auto_delete_old_logs")
    @JvmField val GROUP_LOGS_BY_DATE = booleanPreferencesKey("group_logs_by_date")
    @JvmField val SHOW_LOG_TIMESTAMPS = booleanPreferencesKey("show_log_timestamps")
    @JvmField val AUTO_REFRESH_LOGS = booleanPreferencesKey("auto_refresh_logs")
    @JvmField val CUSTOM_COLOR_HEX = stringPreferencesKey("custom_color_hex")
    @JvmField val CONFIRM_DELETE_ALL = booleanPreferencesKey("confirm_delete_all")
    @JvmField val HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")
    @JvmField val KEEP_SCREEN_ON = booleanPreferencesKey("keep_screen_on")
    @JvmField val AUTO_ROTATE = booleanPreferencesKey("auto_rotate")
    @JvmField val KEEP_SCREEN_ON_CUSTOM = booleanPreferencesKey("keep_screen_on_custom")
    @JvmField val CUSTOM_PORT = intPreferencesKey("custom_port")
}
