/*
 * Checks that a Roku's channel icon reaches the channel list through Glide. For each test a
 * RokuStandIn answers on the app's ECP port, and a RokuSession connected to it is handed to
 * RokuMainActivity before its lifecycle runs. The test then opens the channel page and lays out
 * the list. It waits until the Roku has seen the icon request and Glide's request on the ImageView
 * has completed, and finally checks that Glide's registry resolves URLs with the OkHttp loader.
 */
package ldyt.tvremote.free.universal.control.util

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.Request
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import roku.RokuFragment
import roku.RokuViewHolder
import standin.tv.RokuStandIn

/** The Roku channel page shows each channel's icon, which Glide fetches from the Roku's query/icon over the app's Glide module (OkHttp). */
@RunWith(RobolectricTestRunner::class)
class MyAppGlideModuleTest {
    /**
     * One Roku per test instance, started in start() and stopped in stop(), so each test gets a
     * fresh one.
     */
    private val roku = RokuStandIn()

    /** ECP's port is the app's. */
    @Before
    fun start() = testing.startOnAppPort { roku.start(RokuStandIn.ECP_PORT) }

    /**
     * Releases the Roku's port and clears the global Koin context, so the next test's activity can
     * start Koin again.
     */
    @After
    fun stop() {
        roku.stop()
        stopKoin()
    }

    /**
     * Up to 200 rounds of 50 ms looper time plus 50 ms real sleep, roughly 10 s of real waiting
     * before giving up.
     */
    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    @Test
    fun theChannelPageShowsTheIconTheRokuServes() {
        // Set before the session connects, so the Roku lists exactly one channel, id 837 named
        // YouTube, and the icon path checked below ends in that id.
        roku.setChannels(mapOf("837" to "YouTube"))
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        // Connected before the screen exists, so the activity receives a session that is already
        // connected.
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        // The controller goes in through get() before setup() drives onCreate, so the page is
        // built for this session.
        screen.get().appViewModel().switchController(session)
        val page = screen.setup().get()

        // This tap is expected to bring up RokuFragment; its binding stays null until its view
        // exists, hence the wait on binding rather than on the fragment alone.
        page.findViewById<View>(R.id.icon_top)!!.performClick()
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is RokuFragment && it.binding != null } })
        val channels = page.supportFragmentManager.fragments.filterIsInstance<RokuFragment>().single().binding!!.channelsRecycler
        assertTrue(waitFor { (channels.adapter?.itemCount ?: 0) > 0 })
        // Robolectric does not lay out views by itself; without this exact 1080 by 1920 measure
        // and layout the recycler creates no view holders and position 0 would be null.
        channels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        channels.layout(0, 0, 1080, 1920)
        val icon = (channels.findViewHolderForAdapterPosition(0) as RokuViewHolder).binding.header as ImageView

        // The icon's request (Glide keeps it on the view) completes with the Roku's image.
        val loaded = { (icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true }
        // The message lists every request the Roku received, so a failure shows whether the icon
        // was never asked for or was asked for but never finished loading.
        assertTrue(roku.received().toString(), waitFor { roku.received().contains("GET /query/icon/837") && loaded() })
        assertTrue(icon.drawable is BitmapDrawable)
        // A lookup for any GlideUrl that lists OkHttpUrlLoader shows the app's Glide module
        // registered the OkHttp loader.
        assertTrue(Glide.get(page).registry.getModelLoaders(GlideUrl("http://127.0.0.1/")).any { it is OkHttpUrlLoader })
    }
}
