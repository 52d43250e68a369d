package app.cast

import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity

/**
 * A resumed Fire TV player screen registered in [FireCastUtil.listeners]: the cast results and
 * the receiver's status are shown on [activity].
 */
class WebCastHost(@JvmField val activity: FirePreviewActivity)
