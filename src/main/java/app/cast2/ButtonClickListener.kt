package app.cast2

import android.view.View
import ldyt.tvremote.free.universal.control.bean.CastType

/** A media type of the Roku cast page: 0 photos, 1 videos, any other audio. */
class ButtonClickListener(private val fragment: CastTypeFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.castType = when (index) {
            0 -> CastType.image
            1 -> CastType.video
            else -> CastType.audio
        }
        fragment.checkPermissionAndCast()
    }
}
