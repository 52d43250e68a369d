/*
 * Describes an outgoing request that toString serializes to JSON, with an optional callback for
 * the reply.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

import org.json.JSONException
import org.json.JSONObject

data class RequestMessage constructor(
    val type: String,
    val requestId: String,
    val uri: String,
    val payload: MutableMap<String, Any> = mutableMapOf(),
    val callback: Callback? = null
) {
    interface Callback {
        @Throws(JSONException::class)
        fun success(message: ReceivedMessage)
        fun fail()
    }

    /**
     * Builds JSON with keys type, id (taken from requestId) and uri, plus payload as a nested
     * object. The callback is left out.
     */
    override fun toString(): String {
        val rv = JSONObject()
        rv.put("type", type)
        rv.put("id", requestId)
        rv.put("uri", uri)

        val p = JSONObject()
        // Copies each payload entry into a fresh JSONObject so the map becomes a nested object.
        for (name in payload.keys) {
            p.put(name, payload[name])
        }

        rv.put("payload", p)

        return rv.toString()
    }
}
