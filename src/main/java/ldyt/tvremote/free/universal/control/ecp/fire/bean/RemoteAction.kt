/*
 * Remote key commands, each holding its wire string and a flag telling whether long press is
 * allowed.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

enum class RemoteAction(val value: String, val isSupportLongPressEnable: Boolean) {

    Down("dpad_down", true),

    Up("dpad_up", true),

    Left("dpad_left", true),

    Right("dpad_right", true),

    Select("select", true),

    Home("home", true),

    Back("back", true),

    Menu("menu", true),

    VolumeUp("volume_up", true),

    VolumeDown("volume_down", true),

    /**
     * Sleep, Mute and Backspace are the only keys with long press disabled.
     */
    Sleep("sleep", false),

    Mute("mute", false),

    Backspace("backspace", false)

}
