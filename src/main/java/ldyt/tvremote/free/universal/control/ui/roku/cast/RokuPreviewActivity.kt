/*
 * Previews a chosen file and casts it to the Roku through the shared CastState object. playOnTv
 * shows a loading dialog, cancels any running cast job, clears the last result and launches a
 * CastFileTask on a background dispatcher. Any later castResult value closes the dialog.
 * Play/pause and stop send Roku key presses, and this screen's listener is registered only while
 * the screen is resumed.
 */
package ldyt.tvremote.free.universal.control.ui.roku.cast

import android.content.Context
import android.content.Intent
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction
import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity
import app.cast2.CastFileTask
import rokucast.CastListener
import rokucast.CastState

class RokuPreviewActivity : PreviewActivity() {

    companion object {
        fun start(position: Int, context: Context) {
            context.startActivity(
                Intent(context, RokuPreviewActivity::class.java).putExtra("position", position)
            )
        }
    }

    private val listener by lazy {
        CastListener(this)
    }
    override fun playOnTv(i: Int, file: CastFile?) {
        this.showLoading()
        this.getString(R.string.wait_caching_file).also {
            this.loadingDialog?.setMessage(it)
        }
        // Only one cast runs at a time, so a job still active from an earlier file is cancelled
        // before the new one starts.
        if (CastState.castJob?.isActive == true) {
            CastState.castJob?.cancel(null)
        }
        CastState.castResult.value = null
        CastState.scope.launch(Dispatchers.Default, block = CastFileTask(i, this, file))
    }

    override fun togglePlayPause() {
        CastState.controller.sendKey(KeyAction.PLAY)
    }

    override fun onPause() {
        super.onPause()
        CastState.listeners.remove(this.listener)
    }

    override fun onResume() {
        super.onResume()
        val list = CastState.listeners
        if (!list.contains(this.listener)) {
            list.add(this.listener)
        }
    }

    override fun observeStatus() {
        super.observeStatus()
        CastState.castResult.asLiveData().observe(this) {
            this.loadingDialog?.dismiss()
        }
    }

    override fun stopCasting() {
        // Stop sends HOME to the TV, then leaves this screen.
        CastState.controller.sendKey(KeyAction.HOME)
        onBackPressedDispatcher.onBackPressed()
    }
}
