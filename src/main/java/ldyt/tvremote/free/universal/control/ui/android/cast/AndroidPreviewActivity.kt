/*
 * Preview screen that plays entries of the cast-file list on the connected TV through Google Cast.
 * onCreate requires a connected AndroidTvSession, then takes the MediaRouter, the shared
 * CastContext and any current cast session, and registers the listeners that onDestroy removes
 * again. Playing or toggling acts on the cast session directly when it is connected. Otherwise it
 * shows a loading dialog and selects the media route whose name equals the TV's device name, or
 * opens a SearchDialog when no route matches.
 */
package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent
import app.quanovel.CastFileSender
import app.quanovel.CastListenerPassthrough
import app.quanovel.CastSessionListener
import app.quanovel.MediaStatusCallback
import app.quanovel.RouteLogCallback
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import app.search.SearchDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity
import app.tv.AndroidTvSession
import app.util.AppUtils

class AndroidPreviewActivity : PreviewActivity() {

    companion object {
        @JvmField
        val launcher = Launcher()
    }

    /** Opens this preview on a position of the cast-file list (the "position" extra). */
    class Launcher {
        fun startPreview(position: Int, context: Context) {
            context.startActivity(Intent(context, AndroidPreviewActivity::class.java).putExtra("position", position))
        }
    }

    var tvSession: AndroidTvSession? = null

    var castContext: CastContext? = null
    /**
     * Taken from the session manager in onCreate; it is null when no session was current then or
     * CastContext could not be obtained, and every call through it is then skipped.
     */
    @JvmField var castSession: CastSession? = null
    lateinit var mediaRouter: MediaRouter
    @JvmField val castListener = CastListenerPassthrough()
    @JvmField val remoteCallback = MediaStatusCallback(this)
    val sessionListener = CastSessionListener(this)
    private val routeCallback = RouteLogCallback(0)

    /**
     * Ignores position and file and casts currentFile(). The route match is exact string equality,
     * so a TV stored as "Living Room" matches a route named "Living Room" but not "living room".
     */
    override fun playOnTv(position: Int, file: CastFile?) {
        if (castSession?.isConnected == true) {
            castCurrentFile()
            return
        }
        showLoading()
        val message = getString(R.string.msg_connecting_tv)
        loadingDialog?.setMessage(message)
        val targetName = tvSession?.tvDevice?.name ?: return
        // Select the route of the connected TV, otherwise let the user pick one
        for (route in mediaRouter.routes) {
            if (targetName == route.name) {
                mediaRouter.selectRoute(route)
                Log.i("mediaRouter", "selectRoute:${route.name}")
                return
            }
        }
        hideLoading()
        SearchDialog(this, mediaRouter).apply {
            show()
        }
    }


    override fun togglePlayPause() {
        // Without a connected session this only starts the same connect path as playOnTv; nothing
        // is toggled until a later call finds the session connected.
        if (castSession?.isConnected != true) {
            showLoading()
            val message = getString(R.string.msg_connecting_tv)
            loadingDialog?.setMessage(message)
            val targetName = tvSession?.tvDevice?.name ?: return
            for (route in mediaRouter.routes) {
                if (targetName == route.name) {
                    mediaRouter.selectRoute(route)
                    Log.i("mediaRouter", "selectRoute:${route.name}")
                    return
                }
            }
            hideLoading()
            SearchDialog(this, mediaRouter).apply {
                show()
            }
        } else {
            // A paused receiver resumes, and any other state gets pause; a missing
            // remoteMediaClient turns both calls into no-ops.
            if (castSession?.remoteMediaClient?.isPaused == true) {
                castSession?.remoteMediaClient?.play()
            } else {
                castSession?.remoteMediaClient?.pause()
            }
        }
    }

    override fun stopCasting() {
        // Passing true ends the session and also asks the receiver to stop, before the screen is
        // left.
        castContext?.sessionManager?.endCurrentSession(true)
        onBackPressedDispatcher.onBackPressed()
    }

    fun castCurrentFile() {
        val file = currentFile() ?: return
        // Sending runs on the IO dispatcher in lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { CastFileSender(this@AndroidPreviewActivity, file).send() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val tv = appViewModel().connectedTv()
        // finish() does not leave this method, so the setup below still runs and mediaRouter is
        // initialised for onDestroy.
        if (tv == null || !tv.isConnected()) {
            finish()
        } else if (tv is AndroidTvSession) {
            tvSession = tv
        } else {
            finish()
        }
        mediaRouter = MediaRouter.getInstance(this)
        try {
            castContext = CastContext.getSharedInstance(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        castSession = castContext?.sessionManager?.currentCastSession

        if (castSession?.isConnected == true) {
            castSession?.remoteMediaClient?.registerCallback(remoteCallback)
            castSession?.addCastListener(castListener)
        }
        castContext?.sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)

        val builder = MediaRouteSelector.Builder()
        builder.addControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845"))

        mediaRouter.addCallback(builder.build(), routeCallback, 4)
        // super.onCreate runs last, so the base class's setup already sees tvSession and the cast
        // fields.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        castSession?.remoteMediaClient?.unregisterCallback(remoteCallback)
        castSession?.removeCastListener(castListener)
        mediaRouter.removeCallback(routeCallback)
        super.onDestroy()
    }


}
