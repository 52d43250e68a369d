/*
 * Web page screen that casts a chosen video or image link to the connected TV through Google Cast.
 * onCreate requires a connected AndroidTvSession, takes the MediaRouter, the shared CastContext
 * and any current session, and registers a session listener and route callback that onDestroy
 * removes. castLink remembers the link, then casts it at once when a session is connected, or else
 * selects the route named like the TV or opens a SearchDialog; castCurrentLink does the sending.
 */
package ldyt.tvremote.free.universal.control.ui.android.webcast

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.media.MediaRouteSelector
import cast.webcast.CastLinkCoroutine
import cast.webcast.CastSessionListener
import app.quanovel.RouteLogCallback
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import app.search.SearchDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import app.tv.AndroidTvSession
import webcast.WebCastStarter

/**
 * Android-specific WebCast web activity that uses Google Cast preview.
 */
class AndroidWebCastWebActivity : WebCastWebActivity() {

    companion object {
        val launcher = WebCastStarter(16, 0)
    }

    var tvSession: AndroidTvSession? = null

    var castContext: CastContext? = null
    @JvmField var castSession: CastSession? = null
    lateinit var mediaRouter: MediaRouter
    /**
     * Last link passed to castLink; kept so that a later castCurrentLink call can still send it.
     */
    var currentLink: WebCastLink? = null
    val sessionListener = CastSessionListener(this)
    private val routeCallback = RouteLogCallback(1)

    override fun castLink(link: WebCastLink) {
        currentLink = link
        // Other WebCastLink kinds log no event but are still cast.
        if (link is VideoLink) {
            AnalyticsTracker.logScreenEvent("un_an_google_click_video_cast")
        } else if (link is ImageLink) {
            AnalyticsTracker.logScreenEvent("un_an_google_click_photo_cast")
        }
        if (castSession?.isConnected == true) {
            castCurrentLink()
            return
        }
        showLoading()
        val message = getString(R.string.msg_connecting_tv)
        loadingDialog?.setMessage(message)
        // Same exact-name route match as in the preview screen; with no TV session or device name
        // the method returns here.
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

    public override fun addFavorite() {
        AnalyticsTracker.logScreenEvent("un_an_google_click_add_favorite")
    }

    fun castCurrentLink() {
        val link = currentLink
        if (link != null) {
            showLoading()
            // Sending runs on the IO dispatcher in lifecycleScope and is cancelled with the
            // activity; the loading dialog stays shown here.
            lifecycleScope.launch(Dispatchers.IO) { CastLinkCoroutine(link, this@AndroidWebCastWebActivity).invoke() }
        } else {
            // With no link there is nothing to send, so the loading dialog is closed, a failure
            // toast is shown and the failure is logged as "others".
            hideLoading()
            Toast.makeText(this, getString(R.string.msg_cast_fail), Toast.LENGTH_SHORT).show()
            AnalyticsTracker.logGoogleCastFailed("others")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the preview screen, super.onCreate runs first; finish() does not leave this
        // method, so the setup below still runs and mediaRouter is set for onDestroy.
        super.onCreate(savedInstanceState)
        val resolvedTvApp = appViewModel().getCurrentController()
        if (resolvedTvApp == null || !resolvedTvApp.isConnected()) {
            finish()
        } else if (resolvedTvApp is AndroidTvSession) {
            tvSession = resolvedTvApp
        } else {
            finish()
        }

        mediaRouter = MediaRouter.getInstance(this)
        try {
            // If getSharedInstance throws, castContext stays null and every Cast call through it
            // is skipped.
            castContext = CastContext.getSharedInstance(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        castSession = castContext?.sessionManager?.currentCastSession
        castContext?.sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)
        val builder = MediaRouteSelector.Builder()
        builder.addControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845"))
        mediaRouter.addCallback(builder.build(), routeCallback, 4)
    }

    override fun onDestroy() {
        castContext?.sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        mediaRouter.removeCallback(routeCallback)
        super.onDestroy()
    }
}
