/*
 * Screen for picking files to cast to a connected FireTvController. onCreate closes the screen
 * unless the current connection is a connected FireTvController. Otherwise it loads the shared
 * FireCastUtil state: controller, cast type, a PreferenceStore session and the discovery cast
 * client. Only then does it start status polling. onDestroy cancels that polling job, and opening
 * a preview hands the chosen index to FirePreviewActivity.
 */
package ldyt.tvremote.free.universal.control.ui.fire.cast

import app.cast.FireCastUtil
import app.util.AppUtils
import android.os.Bundle
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity
import app.tv.FireTvController
import app.discovery.DiscoveryManager
import storage.PreferenceStore as WebCastHost

class FireCastActivity : CastFileActivity() {

    var session: FireTvController? = null

    companion object {
        val launcher = AppUtils(17, 0)
    }

    override fun openPreview(index: Int) {
        FirePreviewActivity.launcher.startWithIndex(index, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connection = appViewModel().currentConnection()
        // finish() does not stop this method, so the later null check on session is what skips the
        // cast setup after finishing.
        if (connection == null || !connection.isConnected() || connection !is FireTvController) {
            finish()
        } else {
            session = connection
        }

        val tvController = session
        if (tvController != null) {
            val castType = castViewModel().castType
            val sessionHost = WebCastHost(application, "UniversalFile")
            // FireCastUtil is set up before getManager and startStatusPolling run.
            FireCastUtil.controller = tvController
            FireCastUtil.castType = castType
            FireCastUtil.castSession = sessionHost
            val castManager = FireCastUtil.getManager()
            // The cast client is looked up by the TV's IP address, and a device with no discovered
            // entry leaves the client null.
            castManager.client = DiscoveryManager.castClients.value[tvController.tvDevice.ip]
            FireCastUtil.startStatusPolling()
        }
    }

    override fun onDestroy() {
        // Cancel the status polling if it is still running
        val activeJob = FireCastUtil.pollJob
        // The job is cancelled only when it exists and is still running.
        if (activeJob != null && activeJob.isActive) {
            FireCastUtil.pollJob?.cancel(null)
        }
        super.onDestroy()
    }
}
