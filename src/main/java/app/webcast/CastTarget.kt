package app.webcast

import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity

/** An open Roku browser screen, told how its casts went (see [CastSession2.listeners]). */
class CastTarget(@JvmField val activity: RokuWebCastWebActivity)
