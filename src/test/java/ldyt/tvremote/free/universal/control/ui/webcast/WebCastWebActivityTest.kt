package ldyt.tvremote.free.universal.control.ui.webcast

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.favorites.defaults.DefaultFavorites
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import androidx.appcompat.widget.AppCompatEditText
import app.ui.binding.InputBinding
import com.android.billingclient.api.BillingStandIn
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb
import ldyt.tvremote.free.universal.control.bean.ImageLink
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.bean.VideoLink
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.RokuStandIn
import webcast.WebCastJsInterface
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.Executors

/** The Roku in-app browser lists the videos and images of a page (its WebViewClient and JS bridge), and saves the page as a favourite site. */
@RunWith(RobolectricTestRunner::class)
class WebCastWebActivityTest {
    /** The web site: a page with one image and one video, and the two media files. */
    private val site = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = when (path) {
                "/page.html" -> "<html><head><title>Stand-in clips</title></head><body><img src=\"/photo.jpg\"><video src=\"/clip.mp4\"></video></body></html>".toByteArray()
                "/photo.jpg", "/clip.mp4" -> ByteArray(512) { it.toByte() }
                else -> null
            }
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }
    private val page = "http://127.0.0.1:${site.address.port}/page.html"

    /** The Roku the browser needs (the app's fixed ECP port; waits while another run on this machine holds it). */
    private val roku = RokuStandIn().also { tv -> testing.startOnAppPort(120_000) { tv.start(RokuSession.ECP_PORT) } }

    @After
    fun stop() {
        site.stop(0)
        roku.stop()
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    /** The Roku browser opened on an address, with a connected Roku, as the web-cast page opens it. */
    private fun browse(address: String): RokuWebCastWebActivity {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuWebCastWebActivity::class.java,
            Intent().putExtra("search", address).setClassName("ldyt.tvremote.free.universal.control", RokuWebCastWebActivity::class.java.name))
        screen.get().appViewModel().switchController(session)
        return screen.setup().get()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Plays the WebView's part for the page: starts it (the app looks the page over with its
     * scripts: the video script is answered with the page's video sources), fetches each image as
     * the page asks (the app's WebViewClient sees the requests), finishes it, and the page's
     * script reports its address through the app's JS bridge.
     */
    private fun load(screen: RokuWebCastWebActivity) {
        val webView = screen.binding!!.searchBar as WebView
        val client = shadowOf(webView).webViewClient
        val html = URL(page).readText()
        client.onPageStarted(webView, page, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("getElementsByTagName('video')"))
        val videos = Regex("<video src=\"([^\"]+)\"").findAll(html).map { "\"" + URL(URL(page), it.groupValues[1]) + "\"" }
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(videos.joinToString(",", "[", "]"))
        Regex("<img src=\"([^\"]+)\"").findAll(html).forEach {
            val image = URL(URL(page), it.groupValues[1]).toString()
            URL(image).readBytes()
            client.shouldInterceptRequest(webView, request(image))
        }
        client.onPageFinished(webView, page)
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("LdytUniversal.onUrlChanged"))
        (shadowOf(webView).getJavascriptInterface("LdytUniversal") as WebCastJsInterface).onUrlChanged(page)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun saved(screen: RokuWebCastWebActivity): List<FavoriteWeb> =
        Executors.newSingleThreadExecutor().submit<List<FavoriteWeb>> { screen.appViewModel().getFavoriteWebDao().getFavoriteWebs() }.get()

    @Test
    fun pageMediaAreListedAndThePageIsSavedAsFavourite() {
        testing.ownPurchase("universal_an_lifetime_pro")
        val screen = browse(page)
        // The purchase is restored the way the application does at start.
        screen.appViewModel().initBilling { }
        assertTrue("pro restored", waitFor { DefaultFavorites.isEnabled() })
        val webView = screen.binding!!.searchBar as WebView
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        load(screen)

        val binding = screen.binding!!
        val panel = binding.progressBar as InputBinding
        assertTrue("links found", waitFor { binding.avatar.isEnabled })
        binding.avatar.performClick()
        assertEquals(android.view.View.VISIBLE, panel.linksContainer.visibility)
        panel.primaryTab.performClick()
        assertEquals(listOf("http://127.0.0.1:${site.address.port}/photo.jpg"), screen.linkAdapter.links.map { (it as ImageLink).address })
        panel.primaryLinksView.performClick()
        assertEquals(listOf("http://127.0.0.1:${site.address.port}/clip.mp4"), screen.linkAdapter.links.map { (it as VideoLink).address })
        // Closed and reopened, the panel shows the Videos tab it was left on.
        binding.avatar.performClick()
        binding.avatar.performClick()
        assertEquals(android.view.View.VISIBLE, panel.secondaryLinksView.visibility)
        assertEquals(listOf("http://127.0.0.1:${site.address.port}/clip.mp4"), screen.linkAdapter.links.map { (it as VideoLink).address })

        // The star saves the page: its address, its title and its icon, each in its own column.
        shadowOf(webView).setFavicon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        binding.refreshIcon.performClick()
        assertTrue("saved", waitFor { saved(screen).size == 1 && binding.refreshIcon.isSelected })
        val favourite = saved(screen).single()
        assertEquals(page, favourite.address)
        assertEquals(webView.title, favourite.name)
        assertTrue(favourite.icon, favourite.icon.isNotEmpty() && favourite.icon != page)

        // A second tap removes it again.
        binding.refreshIcon.performClick()
        assertTrue("removed", waitFor { saved(screen).isEmpty() && !binding.refreshIcon.isSelected })
    }

    /** Saving a page is a pro feature: a free user's star opens the paywall and saves nothing. */
    @Test
    fun freeUsersStarOpensThePaywall() {
        val screen = browse(page)
        load(screen)
        screen.binding!!.refreshIcon.performClick()
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, next.component!!.className)
        assertEquals(ProSource.webcast, next.getSerializableExtra("proSource"))
        assertTrue(saved(screen).isEmpty())
    }

    /** Text that is not an address opens as a web search of that text. */
    @Test
    fun plainTextOpensAsAWebSearch() {
        val screen = browse("stand-in cartoons")
        assertEquals("https://www.google.com/search?q=stand-in%20cartoons", shadowOf(screen.binding!!.searchBar as WebView).lastLoadedUrl)
    }

    /** A search typed in the address field (keyboard search action, or Enter) is sent encoded. */
    @Test
    fun typedSearchIsEncoded() {
        val screen = browse(page)
        val address = screen.binding!!.zoomOutButton as AppCompatEditText
        val webView = screen.binding!!.searchBar as WebView
        address.setText("tom & jerry")
        address.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://www.google.com/search?q=tom%20%26%20jerry", shadowOf(webView).lastLoadedUrl)
        address.setText("rock & roll")
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        assertEquals("https://www.google.com/search?q=rock%20%26%20roll", shadowOf(webView).lastLoadedUrl)
    }
}
