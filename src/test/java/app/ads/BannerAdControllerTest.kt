package app.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.StandInAds
import com.google.firebase.analytics.FirebaseAnalytics
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A7 (with A6): the banner of a remote screen (RokuMainActivity's BannerAdController) shows the ad
 * the Mobile Ads stand-in serves and logs its trigger event; with no fill the banner area is hidden;
 * a pro user (restored at start-up) gets no banner.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAdControllerTest {
    @After
    fun tearDown() {
        StandInAds.reset()
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    private fun remoteScreen() = Robolectric.buildActivity(RokuMainActivity::class.java).setup().visible().get()

    @Test
    fun remoteScreenShowsTheStandInBanner() {
        val earlier = FirebaseAnalytics.getInstance().loggedEvents.size
        val banner = remoteScreen().bannerController!!
        assertTrue(waitFor { (banner.bannerView as AdView).isShowingAd })
        assertEquals(StandInAds.HEADLINE, ((banner.bannerView as AdView).getChildAt(0) as TextView).text.toString())
        assertEquals(View.VISIBLE, banner.container.visibility)
        val trigger = FirebaseAnalytics.getInstance().loggedEvents.drop(earlier).single { it.name == "un_an_remote_banner_trigger" }
        assertEquals("Roku", trigger.params.getString("remote"))
    }

    @Test
    fun withNoFillTheBannerAreaIsHidden() {
        StandInAds.noFill = true
        val banner = remoteScreen().bannerController!!
        assertTrue(waitFor { banner.container.visibility == View.GONE })
        assertTrue(banner.retryCount.get() >= 1)
        assertEquals(0, (banner.bannerView as AdView).childCount)
    }

    @Test
    fun aProUserGetsNoBanner() {
        val purchase = BillingStandIn::class.java.getDeclaredMethod("newPurchase", String::class.java)
            .apply { isAccessible = true }.invoke(null, "universal_an_month_pro") as Purchase
        @Suppress("UNCHECKED_CAST")
        val owned = BillingStandIn::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as MutableList<Purchase>
        synchronized(owned) { owned.add(purchase) }
        assertTrue("the start-up restore turns pro on", waitFor { DefaultFavorites.isEnabled() })

        val screen = remoteScreen()
        assertNull(screen.bannerController)
        assertEquals(View.GONE, screen.getContainer()!!.visibility)
        assertEquals(0, screen.getContainer()!!.childCount)
    }
}
