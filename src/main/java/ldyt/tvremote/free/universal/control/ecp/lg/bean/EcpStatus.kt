/*
 * Names six connection stages: NoAuth, three link-code steps, Auth and Other.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

enum class EcpStatus {
    NoAuth,
    RequestLinkCode,
    ShowingLinkCode,
    VerifyLinkCode,
    Auth,
    Other
}
