/*
 * Collects webOS app identifiers for the voice search, channel list, settings, live TV and
 * user-guide apps.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

object LgApp {
    const val LG_APP_SEARCH = "com.webos.app.voice"
    const val LG_APP_CH_LIST = "com.webos.app.livemenu"
    const val LG_APP_SETTINGS = "com.palm.app.settings"
    const val LG_APP_LIVE_TV = "com.webos.app.livetv"
    const val LG_APP_GUIDE_ID = "com.webos.app.tvuserguide"
}
