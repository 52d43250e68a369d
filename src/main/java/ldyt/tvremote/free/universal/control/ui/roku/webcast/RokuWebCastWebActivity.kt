/*
 * Browses a web page and casts a picked video or image link to a connected Roku through the shared
 * CastSession2 object. onCreate needs a connected RokuSession. It starts CastSession2 with that
 * session and registers this screen's CastTarget listener, which onDestroy removes; without such a
 * session the screen closes. castLink shows a loading dialog, logs the link kind, cancels any
 * running cast job, clears the last result and launches a CastLinkTask on a background dispatcher.
 */
package ldyt.tvremote.free.universal.control.ui.roku.webcast

import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import castsession.CastLinkTask
import app.webcast.CastSession2
import app.webcast.CastTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity
import app.tv.RokuSession
import app.tv.TvConnection

class RokuWebCastWebActivity : WebCastWebActivity() {

    companion object {
        /**
         * Both a link address and a typed query are sent in the "search" extra.
         */
        fun start(context: Context, address: String) {
            context.startActivity(
                Intent(context, RokuWebCastWebActivity::class.java).putExtra("search", address)
            )
        }
    }

    @JvmField var controller: RokuSession? = null
    /**
     * Created with the activity and kept for its lifetime, so the same instance can be removed in
     * onDestroy.
     */
    private val listener = CastTarget(this)

    override fun castLink(webCastLink: WebCastLink) {
        this.showLoading()
        this.loadingDialog?.setMessage("Casting")
        if (webCastLink is VideoLink) {
            AnalyticsTracker.logScreenEvent("un_an_roku_click_video_cast")
        } else if (webCastLink is ImageLink){
            AnalyticsTracker.logScreenEvent("un_an_roku_click_photo_cast")
        }

        if (CastSession2.castJob?.isActive == true) {
            CastSession2.castJob?.cancel(null)
        }
        CastSession2.castResult.value = null
        CastSession2.scope.launch(Dispatchers.Default, block = CastLinkTask(this, webCastLink))
    }

    override fun addFavorite() {
        AnalyticsTracker.logScreenEvent("un_an_roku_click_add_favorite")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val connection: TvConnection? = this.appViewModel().getCurrentController()
        if (connection != null && connection.isConnected() && connection is RokuSession) {
            this.controller = connection
            CastSession2.start(connection)
            val list = CastSession2.listeners
            val obj = listener
            if (!list.contains(obj)) {
                list.add(obj)
            }
        } else {
            this.finish()
        }
    }

    override fun onDestroy() {
        CastSession2.listeners.remove(listener)
        super.onDestroy()
    }
}
