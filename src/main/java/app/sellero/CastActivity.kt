package app.sellero

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import app.favorites.defaults.DefaultFavorites
import app.firetv.CastController
import app.cast.FireCastUtil
import app.screencapture.ScreenCaptureContract
import app.util.getIpAddress
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegEvent
import com.ldyt.mirror.internal.MjpegStreamer
import intents.IntentFactory
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/**
 * The screen the Fire TV remote's mirror tab opens. The "fire_mirror" paywall stays in force:
 * with the remote-config switch on and no pro, the subscribe screen opens instead. Otherwise it
 * asks for screen capture; once granted, the MJPEG mirror service starts on a free port, the
 * page's receiver check brings the app's receiver on the TV up (launching it when it does not show)
 * and the page's view model tells it the stream URL. Leaving the screen stops the stream and tells
 * the receiver.
 */
class CastActivity : BaseActivity() {

    private var captureLauncher: ActivityResultLauncher<Any?>? = null
    private val session: CastController get() = FireCastUtil.getManager()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (universalViewModel.isProEnabled(ProSource.fireMirror.method) && !DefaultFavorites.isEnabled()) {
            val intent = IntentFactory.create(ProSource.fireMirror, "proSource", this, SubscribeActivity::class.java)
            startActivity(intent)
            finish()
            return
        }
        captureLauncher = registerForActivityResult(ScreenCaptureContract(this) as androidx.activity.result.contract.ActivityResultContract<Any?, Any?>) { result ->
            val data = result as Intent?
            if (data == null) {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
                finish()
            } else {
                startMirror(data)
            }
        }
        captureLauncher?.launch(Unit)
    }

    private fun startMirror(data: Intent) {
        val port = freePort()
        MjpegModuleService.start(this, Activity.RESULT_OK, data, port)
        lifecycleScope.launch(Dispatchers.IO) {
            val streamer = withTimeoutOrNull(10_000) { MjpegModuleService.state.filterNotNull().first() }
            if (streamer == null) {
                Log.i(TAG, "mirror service did not start")
                return@launch
            }
            val url = "http://" + getIpAddress(this@CastActivity) + ":" + streamer.port + MjpegStreamer.STREAM_PATH
            val page = receiver ?: return@launch
            page.listener.fragment.viewModel.mirrorUrl = url
            page.checkReceiverAndLaunch()
        }
    }

    override fun onDestroy() {
        val client = session.client
        if (client != null) {
            Thread { runCatching { client.stopMirror()?.close() } }.start()
        }
        MjpegModuleService.dispatch(this, MjpegEvent.Intentable.StopStream("User action: Back"))
        receiver = null
        super.onDestroy()
    }

    private fun freePort(): Int = try {
        ServerSocket(0).use { it.localPort }
    } catch (e: Exception) {
        0
    }

    companion object {
        private const val TAG = "CastActivity"

        /** The mirror page's receiver, handed over as the page opens this screen. */
        var receiver: FireReceiver? = null
    }
}
