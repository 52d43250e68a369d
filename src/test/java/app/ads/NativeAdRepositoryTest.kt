package app.ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import com.google.android.gms.ads.StandInAds
import com.google.firebase.analytics.FirebaseAnalytics
import testing.remoteConfigValues
import kotlinx.coroutines.cancelChildren
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * With the native positions switched on in remote config, the start-up's native ad
 * (the Mobile Ads stand-in's) shows in the home footer and on the device-search list, and the
 * trigger event is logged; with no fill the home ad area stays hidden; a pro user gets none.
 */
@RunWith(RobolectricTestRunner::class)
class NativeAdRepositoryTest {
    @After
    fun tearDown() {
        DefaultFavorites.flagState.value = false
        // The repository's retries outlive a test (they wait on IO, then load on Main).
        NativeAdRepository.scope.coroutineContext.cancelChildren()
        InterstitialAdManager.scope.coroutineContext.cancelChildren()
        remoteConfigValues().clear()
        NativeAdRepository.nativeAd = null
        NativeAdRepository.nativeAdLoader = null
        NativeAdRepository.isLoading.set(false)
        NativeAdRepository.failCount = 0
        StandInAds.reset()
        BillingStandIn.reset()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    /**
     * Switches the native ad on for [position], starts the program from its launcher screen and
     * waits until the start-up has built the native ad loader (a screen that asks for an ad before
     * that gets none).
     */
    private fun start(position: String) {
        synchronized(remoteConfigValues()) {
            remoteConfigValues()["un_an_show_native_position"] = "{\"position\":[{\"key\":\"$position\",\"value\":\"true\"}]}"
        }
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        assertTrue(waitFor { splash.isFinishing && NativeAdRepository.nativeAdLoader != null })
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun homeAd(home: MainActivity): View = home.binding!!.adContainer!!

    @Test
    fun homeFooterShowsTheStandInNativeAd() {
        start("homepage")
        val earlier = FirebaseAnalytics.getInstance().loggedEvents.size
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        assertTrue(waitFor { StandInAds.HEADLINE in texts(homeAd(home)) })
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.drop(earlier).any { it.name == "un_an_homepage_native_trigger" })
    }

    @Test
    fun searchListShowsTheStandInNativeAd() {
        start("search")
        val search = Robolectric.buildActivity(SearchDeviceActivity::class.java).setup().visible().get()
        assertTrue(waitFor { StandInAds.HEADLINE in texts(search.window.decorView) })
    }

    @Test
    fun withNoFillTheHomeAdAreaStaysHidden() {
        StandInAds.noFill = true
        start("homepage")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        assertTrue(waitFor { NativeAdRepository.failCount > 0 })
        assertEquals(View.GONE, homeAd(home).visibility)
    }

    @Test
    fun aProUserGetsNoNativeAd() {
        testing.ownPurchase("universal_an_lifetime_pro")
        assertTrue("the start-up restore turns pro on", waitFor { DefaultFavorites.isEnabled() })

        start("homepage")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        assertTrue(waitFor { NativeAdRepository.nativeAd != null })
        assertEquals(View.GONE, homeAd(home).visibility)
        assertFalse(StandInAds.HEADLINE in texts(home.window.decorView))
    }
}
