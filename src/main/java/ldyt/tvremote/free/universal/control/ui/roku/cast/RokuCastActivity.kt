/*
 * Lists local files for casting to a Roku and sends a chosen file to the preview screen. It works
 * through the shared CastState object. onCreate starts it with the current Roku session, onResume
 * and onPause add and remove this screen's listener, and onDestroy cancels any running cast job.
 * The screen closes at once when there is no connected Roku session.
 */
package ldyt.tvremote.free.universal.control.ui.roku.cast

import storage.PreferenceStore
import android.os.Bundle
import ldyt.tvremote.free.universal.control.bean.AudioFile
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity
import rokucast.ButtonClickListener
import rokucast.CastState
import app.tv.RokuSession

class RokuCastActivity : CastFileActivity() {

    companion object {
    }

    private val listener by lazy {
        ButtonClickListener(this)
    }


    override fun matchesType(castFile: CastFile): Boolean {
        // Audio files match only when the name ends in mp3, ignoring case, so "Song.MP3" matches.
        // Every other file type always matches.
        if (castFile is AudioFile) {
            return castFile.name.endsWith("mp3", true)
        }
        return true
    }

    override fun openPreview(position: Int) {
        CastState.castResult.value = null
        RokuPreviewActivity.start(position, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val controller = this.appViewModel().currentConnection()
        if (controller == null || !controller.isConnected() || controller !is RokuSession) {
            finish()
            return
        }
        val host = PreferenceStore(this.application, "UniversalFile")
        CastState.start(controller, host, this.castViewModel().castType)
    }

    override fun onDestroy() {
        if (CastState.castJob?.isActive == true) {
            CastState.castJob?.cancel(null)
        }
        super.onDestroy()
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


}
