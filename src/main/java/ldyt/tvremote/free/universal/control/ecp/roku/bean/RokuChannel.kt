/*
 * Describes one channel installed on a Roku host and resolves the URL of its icon.
 */
package ldyt.tvremote.free.universal.control.ecp.roku.bean

data class RokuChannel(
    val id: String,
    val type: String,
    val version: String,
    val name: String,
    val host: String,
    val defaultIcon: String? = null
) {

    fun icon(): String {
        return if (defaultIcon.isNullOrEmpty()) {
            "http://$host:8060/query/icon/$id"
        } else {
            defaultIcon
        }
    }

}
