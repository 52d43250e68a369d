package rokucast

import android.content.Intent
import android.widget.Toast
import app.cast2.CastStateListener
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuPreviewActivity
import ldyt.tvremote.free.universal.control.ui.roku.receiver.RokuReceiverInstallActivity

/**
 * The preview's cast listener: the cast ended without playing, so the loading dialog closes; a
 * receiver channel that did not open leads to the wizard that sets it up.
 */
class CastListener(private val activity: RokuPreviewActivity) : CastStateListener {

    override fun onChanged() {
        activity.loadingDialog?.dismiss()
        activity.startActivity(Intent(activity, RokuReceiverInstallActivity::class.java))
    }

    override fun onCastFailed() {
        activity.runOnUiThread {
            activity.loadingDialog?.dismiss()
            Toast.makeText(activity, activity.getString(R.string.roku_cast_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
