package app.cast.fire

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity

/**
 * A Fire TV browser screen waiting for cast results: FireWebCastWebActivity adds one to
 * [FireCastManager.pendingLinks] when it opens and removes it in onDestroy; the cast coroutines
 * show their results on [activity].
 */
class FireDeviceRef(@JvmField val activity: FireWebCastWebActivity)
