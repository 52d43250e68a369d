/*
 * Source tags, one string each; interstitial's tag is show_ad, which differs from its name.
 */
package ldyt.tvremote.free.universal.control.bean

enum class ProSource(val method:String) {

    guide("guide"),
    open_app("open_app"),
    settings("settings"),
    remote_icon("remote_icon"),
    webcast("webcast"),
    interstitial("show_ad"),
    channel("channel"),
    touchpad("touchpad"),
    fireMirror("fire_mirror");
}
