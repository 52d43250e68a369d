/*
 * Models one launchable entry parsed from a JSON object and keeps that object in raw next to the
 * extracted fields. createByJsonObject does the parsing, and icon() chooses which of the two icon
 * strings to use.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

import org.json.JSONObject

data class LgChannel(
    val title: String,
    val icon: String,
    val id: String,
    val systemApp: Boolean,

    val largeIcon: String,
    val iconColor: String,

    val raw: JSONObject
) {
    /**
     * Prefers largeIcon and falls back to icon only when largeIcon is empty. Parsing also stores
     * an empty largeIcon when that key is absent.
     */
    fun icon(): String {
        return if (largeIcon.isEmpty()) {
            icon
        } else {
            largeIcon
        }
    }

    companion object {
        /**
         * Returns null for null input, for anything that is not a JSONObject, or when title, icon,
         * id or systemApp is missing or unreadable. The exception is printed and not rethrown.
         */
        fun createByJsonObject(any: Any?): LgChannel? {
            try {
                if (any == null) {
                    return null
                }
                if (any is JSONObject) {
                    val title = any.getString("title")
                    val icon = any.getString("icon")
                    val id = any.getString("id")
                    val systemApp = any.getBoolean("systemApp")
                    // largeIcon and iconColor are optional: a missing key becomes an empty string
                    // instead of making the whole parse fail.
                    val largeIcon = if (any.has("largeIcon")) {
                        any.getString("largeIcon")
                    } else {
                        ""
                    }
                    val iconColor = if (any.has("iconColor")) {
                        any.getString("iconColor")
                    } else {
                        ""
                    }
                    return LgChannel(title, icon, id,systemApp,largeIcon,iconColor, any)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
