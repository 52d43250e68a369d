package ldyt.tvremote.free.universal.control.ecp.lg.bean

object SSAP {

    /**
     * Channel URIs cover opening a channel, reading the list or the current channel, and stepping
     * up or down.
     */
    const val TVChannel = "ssap://tv/openChannel"
    const val ChannelList = "ssap://tv/getChannelList"
    const val CurrentChannel = "ssap://tv/getCurrentChannel"
    const val ChannelUp = "ssap://tv/channelUp"
    const val ChannelDown = "ssap://tv/channelDown"


    /**
     * The audio URIs that start with get or getStatus read state. setMute and setVolume change it,
     * and volumeUp and volumeDown step it.
     */
    const val mute = "ssap://audio/setMute"
    const val audioStatus = "ssap://audio/getStatus"
    const val audioVolume = "ssap://audio/getVolume"
    const val audioSetVolume = "ssap://audio/setVolume"
    const val volumeUp = "ssap://audio/volumeUp"
    const val volumeDown = "ssap://audio/volumeDown"

    const val MediaPlay = "ssap://media.controls/play"
    const val MediaPause = "ssap://media.controls/pause"
    const val MediaStop = "ssap://media.controls/stop"
    const val MediaRewind = "ssap://media.controls/rewind"
    const val MediaFastForward = "ssap://media.controls/fastForward"

    // remote control
    const val PointerInputSocket = "ssap://com.webos.service.networkinput/getPointerInputSocket"


    /**
     * Launcher, power-off and pairing PIN URIs.
     */
    const val open = "ssap://system.launcher/open"
    const val turnOff = "ssap://system/turnOff"
    const val setPin = "ssap://pairing/setPin"
}
