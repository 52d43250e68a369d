package app.quanovel

import com.google.android.gms.cast.MediaInfo
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity

/*
 * The main-thread steps of CastFileSender.send(), each running the body of the coroutine the
 * compiled app ran for it: the three notices that stop a cast before it starts, and the load of
 * the media on the Android TV through the Cast session.
 */

/** Wi-Fi is off: the file server cannot be reached by the TV. */
fun notifyWifiRequired(activity: AndroidPreviewActivity) {
    ShowCastToastOne(activity, null).invokeSuspend(Unit)
}

/** The phone has no IP address on the local network. */
fun notifyNoIpAddress(activity: AndroidPreviewActivity) {
    ShowCastToastTwo(activity, null).invokeSuspend(Unit)
}

/** The local file server has not started (no port yet). */
fun notifyServerNotStarted(activity: AndroidPreviewActivity) {
    ShowCastToastThree(activity, null).invokeSuspend(Unit)
}

/** Loads the media on the receiver of the current Cast session (RemoteMediaClient.load). */
fun loadMedia(activity: AndroidPreviewActivity, mediaInfo: MediaInfo) {
    LoadMediaCoroutine(activity, mediaInfo, null).invokeSuspend(Unit)
}
