package ldyt.tvremote.free.universal.control.ecp.roku.bean

/**
 * The keys a Roku takes over ECP (`POST /keypress/<value>` on port 8060). [value] is the key name
 * the TV expects, not the constant name (SETTINGS sends the same key as INFO).
 */
enum class KeyAction(val value: String) {
    HOME("Home"),
    BACK("Back"),
    UP("Up"),
    DOWN("Down"),
    LEFT("Left"),
    RIGHT("Right"),
    SELECT("Select"),
    INFO("Info"),
    INSTANT_REPLAY("InstantReplay"),
    BACKSPACE("Backspace"),

    PLAY("Play"),
    REV("Rev"),
    FWD("Fwd"),

    VOLUME_UP("VolumeUp"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),

    /** Roku TVs only: toggles the power state. */
    POWER("Power"),
    POWER_OFF("PowerOff"),
    POWER_ON("PowerOn"),

    /** Roku TVs only: switches to the TV tuner input (ECP names each input; the tuner is on every Roku TV). */
    INPUT("InputTuner"),

    /** ECP has no settings key: this is the remote's options key (*), which opens the options of what is on screen. */
    SETTINGS("Info"),

    Lit_0("Lit_0"),
    Lit_1("Lit_1"),
    Lit_2("Lit_2"),
    Lit_3("Lit_3"),
    Lit_4("Lit_4"),
    Lit_5("Lit_5"),
    Lit_6("Lit_6"),
    Lit_7("Lit_7"),
    Lit_8("Lit_8"),
    Lit_9("Lit_9");
}
