/*
 * Models a command as a method name plus mutable Params, whose fields all default to null so
 * callers set only what they need.
 */
package ldyt.tvremote.free.universal.control.ecp.samsung.bean

data class SamsungCommand(var method: String, var params: Params) {
    /**
     * appId must be given, while action_type defaults to null.
     */
    data class AppParams(
        val appId: String,
        val action_type: String? = null,
    )

    data class Params(
        var Cmd: String? = null,
        var DataOfCmd: String? = null,
        var Option: String? = null,
        var TypeOfRemote: String? = null,
        var data: Any? = null,
        var event: String? = null,
        var to: String? = null,
    )
}
