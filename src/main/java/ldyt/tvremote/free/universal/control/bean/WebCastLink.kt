/*
 * Open base for web cast links whose toString serializes the instance to JSON with Gson.
 */
package ldyt.tvremote.free.universal.control.bean

import com.google.gson.Gson

open class WebCastLink {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
