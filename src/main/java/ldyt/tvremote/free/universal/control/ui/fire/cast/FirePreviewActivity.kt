/*
 * Preview screen for one cast file on a Fire TV. Playback commands go through the shared
 * FireCastUtil. The screen joins FireCastUtil.listeners while it is in the foreground, and it
 * observes FireCastUtil.statusFlow as LiveData for the life of the activity. Its public loading
 * and preview methods switch the loading dialog, the preview picture's visibility and its Glide
 * load, for use from outside code.
 */
package ldyt.tvremote.free.universal.control.ui.fire.cast

import app.cast.ConnectCallback as CastActionCallback
import app.cast.WebCastHost as FireCastListener
import app.cast.FireCastUtil
import app.util.AppUtils
import utils.CoroutineUtils
import android.os.Bundle
import fire.ActivityAction
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastActionRequest
import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity
import app.stream.ObserverAdapter as UiCallback
import app.tv.FireTvController

class FirePreviewActivity : PreviewActivity() {

    companion object {
        val launcher = AppUtils(18, 0)
    }

    var session: FireTvController? = null
    val listener = FireCastListener(this)

    override fun playOnTv(
        index: Int,
        castFile: CastFile?,
    ) {
        // A null castFile returns before anything is sent to the TV.
        FireCastUtil.onCastFileClick(index, this, castFile ?: return)
    }

    override fun togglePlayPause() {
        // The request is sent through the shared FireCastUtil, not through this screen's own
        // session field.
        FireCastUtil.sendAction(
            CastActionRequest.Action.PLAY_PAUSE, CastActionCallback(0)
        )
    }

    override fun onPause() {
        super.onPause()
        val castListeners = FireCastUtil.listeners
        // Removal on pause stops the shared listener list from calling a screen that is not in the
        // foreground.
        castListeners.remove(listener)
    }

    override fun onResume() {
        super.onResume()
        val castListeners = FireCastUtil.listeners
        // onResume can run many times, and the contains check keeps the listener from being added
        // twice.
        if (!castListeners.contains(listener)) {
            castListeners.add(listener)
        }
    }

    override fun observeStatus() {
        super.observeStatus()
        val liveData = CoroutineUtils.toLiveData(FireCastUtil.statusFlow)
        // The LiveData is tied to this activity's lifecycle, so status updates stop when the
        // activity is destroyed.
        liveData.observe(this, UiCallback(9, ActivityAction(this, 9)))
    }

    override fun stopCasting() {
        FireCastUtil.sendAction(
            CastActionRequest.Action.STOP, CastActionCallback(1)
        )
        // Once STOP has been requested, the screen leaves through the back dispatcher, so any
        // registered back handling still runs.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val connection = appViewModel().currentConnection()
        // The connection check comes before super.onCreate, so session is already set or finish()
        // already requested when the base setup runs.
        if (connection == null || !connection.isConnected() || connection !is FireTvController) {
            finish()
        } else {
            session = connection
        }
        super.onCreate(savedInstanceState)
    }

    /** The loading dialog on or off (the Java preview coroutines, app.cast.Preview*Coroutine). */
    fun setLoading(loading: Boolean) {
        if (loading) showLoading() else hideLoading()
    }

    /** Shows or hides the current file's preview picture. */
    fun setPreviewVisible(visible: Boolean) {
        // INVISIBLE hides the picture but keeps its layout space, so the views around it do not
        // shift.
        binding?.previewImage?.visibility = if (visible) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }

    /** Loads the current file's preview (picture and name). */
    fun startPreview() {
        refreshPreview()
    }

    /** Drops the loaded preview picture. */
    fun stopPreview() {
        // Glide clear cancels any pending load into the image view and releases the picture it
        // shows.
        binding?.previewImage?.let { com.bumptech.glide.Glide.with(it).clear(it) }
    }
}
