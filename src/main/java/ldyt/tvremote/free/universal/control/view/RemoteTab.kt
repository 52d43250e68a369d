package ldyt.tvremote.free.universal.control.view

/** The tabs of a remote screen's tab bar (RemoteTabView), in their order. */
enum class RemoteTab {
    Remote, App, Keyboard, Touchpad
}
