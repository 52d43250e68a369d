package ldyt.tvremote.free.universal.control.ui.android.cast

import android.os.Bundle
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity
import app.tv.AndroidTvSession
import app.util.AppUtils

/**
 * Android-specific cast activity that uses Google Cast preview.
 */
class AndroidCastActivity : CastFileActivity() {

    companion object {
        val launcher = AppUtils(13, 0)
    }

    override fun openPreview(position: Int) {
        AndroidQuanoVelActivity.launcher.startPreview(position, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tv = appViewModel().connectedTv()
        // finish() only schedules closing; onCreate still returns normally.
        if (tv == null || !tv.isConnected()) {
            finish()
        } else {
            // Even with a live connection, the screen closes unless the connected TV is an
            // AndroidTvSession.
            tv as? AndroidTvSession ?: return finish()
        }

    }

}
