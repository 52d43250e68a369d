package rokucast

import android.content.Intent
import android.widget.Toast
import app.cast2.CastStateListener
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuCastActivity
import ldyt.tvremote.free.universal.control.ui.roku.receiver.RokuReceiverInstallActivity

/** The file list's cast listener: a receiver channel that did not open leads to the wizard that sets it up. */
class ButtonClickListener(private val activity: RokuCastActivity) : CastStateListener {

    override fun onChanged() {
        activity.startActivity(Intent(activity, RokuReceiverInstallActivity::class.java))
    }

    override fun onCastFailed() {
        activity.runOnUiThread {
            Toast.makeText(activity, activity.getString(R.string.roku_cast_failed), Toast.LENGTH_SHORT).show()
        }
    }
}
