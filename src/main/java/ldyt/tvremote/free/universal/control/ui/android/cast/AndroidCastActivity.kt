package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity
import app.tv.AndroidTvSession
import app.util.AppUtils

/**
 * Android-specific cast activity that uses Google Cast preview.
 */
class AndroidCastActivity : CastFileActivity() {

    companion object {
        /** Opens the cast-file screen for this type of media (the "type" extra the view model reads). */
        @JvmStatic
        fun castIntent(context: Context, castType: CastType): Intent =
            Intent(context, AndroidCastActivity::class.java).putExtra("type", castType.type)
    }

    override fun openPreview(position: Int) {
        AndroidPreviewActivity.launcher.startPreview(position, this)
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
