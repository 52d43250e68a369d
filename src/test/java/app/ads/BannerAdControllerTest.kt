/*
 * Robolectric tests that open RokuMainActivity and check its bannerController against StandInAds
 * in three cases: an ad is served, there is no fill, and the user is pro. Each test builds a new
 * activity. tearDown resets the process-wide singletons and Koin so every test starts from default
 * state.
 */
package app.ads

import android.view.View
import android.widget.TextView
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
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

/**
 * The banner of a remote screen (RokuMainActivity's BannerAdController) shows the ad
 * the Mobile Ads stand-in serves and logs its trigger event; with no fill the banner area is hidden;
 * a pro user (restored at start-up) gets no banner.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAdControllerTest {
    /**
     * StandInAds, BillingStandIn and DefaultFavorites.flagState live for the whole process.
     * Without these resets, a noFill flag, an owned purchase or pro state set by one test would
     * carry into the next.
     */
    @After
    fun tearDown() {
        StandInAds.reset()
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    private fun remoteScreen() = Robolectric.buildActivity(RokuMainActivity::class.java).setup().visible().get()

    @Test
    fun remoteScreenShowsTheStandInBanner() {
        // Events are counted before the screen opens, so drop(earlier) keeps only the events this
        // test logs. single then fails if the trigger is logged zero times or more than once.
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
        // The flag is set before the activity is built, so even its first load request gets no
        // fill.
        StandInAds.noFill = true
        val banner = remoteScreen().bannerController!!
        assertTrue(waitFor { banner.container.visibility == View.GONE })
        // A count of at least 1 shows the controller retried after the failure instead of giving
        // up.
        assertTrue(banner.retryCount.get() >= 1)
        assertEquals(0, (banner.bannerView as AdView).childCount)
    }

    @Test
    fun aProUserGetsNoBanner() {
        testing.ownPurchase("universal_an_month_pro")
        // The wait matters: the screen must see pro already on when it decides whether to create a
        // controller.
        assertTrue("the start-up restore turns pro on", waitFor { DefaultFavorites.isEnabled() })

        val screen = remoteScreen()
        assertNull(screen.bannerController)
        // A GONE container with no children shows that no AdView was ever added.
        assertEquals(View.GONE, screen.getContainer()!!.visibility)
        assertEquals(0, screen.getContainer()!!.childCount)
    }
}
