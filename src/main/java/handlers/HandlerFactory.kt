package handlers

import org.json.JSONArray
import org.json.JSONObject

/** Log formatter for JSON text: indents it, or returns it unchanged when it is not JSON. */
class HandlerFactory {
    fun format(json: String): String {
        val text = json.trim()
        return try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(4)
                text.startsWith("[") -> JSONArray(text).toString(4)
                else -> json
            }
        } catch (e: Exception) {
            json
        }
    }
}
