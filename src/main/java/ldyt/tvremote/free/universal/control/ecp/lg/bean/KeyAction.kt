/*
 * Maps each remote key to the string sent for it. Most values are the constant's name with
 * underscores removed, such as CHANNEL_UP to CHANNELUP.
 */
package ldyt.tvremote.free.universal.control.ecp.lg.bean

enum class KeyAction(val value: String) {
    UP("UP"),
    DOWN("DOWN"),
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    ENTER("ENTER"),

    HOME("HOME"),
    EXIT("EXIT"),

    ASTERISK("ASTERISK"),
    BACK("BACK"),
    /**
     * BackSpace sends BACKSPACE, which is a separate value from BACK.
     */
    BackSpace("BACKSPACE"),

    BLUE("BLUE"),
    RED("RED"),
    GREEN("GREEN"),
    YELLOW("YELLOW"),

    CHANNEL_DOWN("CHANNELDOWN"),
    CHANNEL_UP("CHANNELUP"),

    VOLUME_UP("VOLUMEUP"),
    VOLUME_DOWN("VOLUMEDOWN"),
    MUTE("MUTE"),

    PLAY("PLAY"),
    PAUSE("PAUSE"),
    STOP("STOP"),
    REWIND("REWIND"),
    FAST_FORWARD("FASTFORWARD"),

    /**
     * Info is the only value written in lowercase, and key0 to key9 send bare digits.
     */
    Info("info"),
    MENU("MENU"),
    key0("0"),
    key1("1"),
    key2("2"),
    key3("3"),
    key4("4"),
    key5("5"),
    key6("6"),
    key7("7"),
    key8("8"),
    key9("9")
}
