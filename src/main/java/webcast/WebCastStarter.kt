package webcast

import android.content.Context
import android.content.Intent
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastSearchActivity
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastSearchActivity
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastSearchActivity
import ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastWebActivity

/**
 * The "launcher" of the brands' web-cast screens (their companion objects): kind names the screen
 * it starts. A browser screen gets the address or search text as its "search" extra.
 * 15 Android TV search, 16 Android TV browser, 19 Fire TV search, 20 Fire TV browser,
 * 21 LG search, 22 LG browser; the marker only completes the companion's constructor.
 */
class WebCastStarter(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Int) {

    private fun screen(): Class<*> = when (kind) {
        15 -> AndroidWebCastSearchActivity::class.java
        16 -> AndroidWebCastWebActivity::class.java
        19 -> FireWebCastSearchActivity::class.java
        20 -> FireWebCastWebActivity::class.java
        21 -> LgWebCastSearchActivity::class.java
        22 -> LgWebCastWebActivity::class.java
        else -> throw IllegalArgumentException("no web-cast screen of kind $kind")
    }

    /** Opens the search screen. */
    fun start(context: Context) {
        context.startActivity(Intent(context, screen()))
    }

    fun startSearch(context: Context) = start(context)

    fun launchSearch(context: Context) = start(context)

    /** Opens the browser screen on an address, or on a web search of plain text. */
    fun startWithText(context: Context, text: String) {
        context.startActivity(Intent(context, screen()).putExtra("search", text))
    }

    fun startWeb(context: Context, text: String) = startWithText(context, text)

    fun launchWeb(context: Context, text: String) = startWithText(context, text)
}
