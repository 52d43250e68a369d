/*
 * Holds one input entry and builds it from a JSON object whose string fields are id, label and
 * appId.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

import org.json.JSONObject

data class Input(
    val id: String,
    val label: String,
    val appId: String
) {
    companion object {
        /**
         * Returns null and prints the stack trace if any of the three keys is missing, so callers
         * must handle a null result.
         */
        fun parse(jsonObject: JSONObject): Input? {
            try {
                val id = jsonObject.getString("id")
                val label = jsonObject.getString("label")
                val appId = jsonObject.getString("appId")
                return Input(id, label, appId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }
    }
}
