package app.ads

import android.os.Looper
import app.favorites.defaults.DefaultFavorites
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import com.android.billingclient.api.BillingStandIn
import com.google.android.gms.ads.StandInAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import testing.remoteConfigValues
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity
import n8.RemoteControlFragment
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.RokuStandIn

/**
 * With the remote config's click_remote_btn_n = 3, the third key press on a remote
 * page (here the Roku's home button) shows the interstitial that the start-up loaded (and logs its
 * trigger), then the count starts over; with no fill the third press shows nothing and the count
 * starts over too; a pro user (restored at start-up) gets no interstitial.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val roku = RokuStandIn()

    /** The Roku's ECP port is fixed in the app's client; another run on this machine may still hold it. */
    @Before
    fun startTv() {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            try {
                roku.start(8060)
                return
            } catch (e: java.io.IOException) {
                if (System.currentTimeMillis() > end) throw e
                Thread.sleep(200)
            }
        }
    }

    @After
    fun tearDown() {
        roku.stop()
        // The ad managers' retries outlive a test (they wait on IO, then load on Main).
        InterstitialAdManager.scope.coroutineContext.cancelChildren()
        NativeAdRepository.scope.coroutineContext.cancelChildren()
        remoteConfigValues().clear()
        InterstitialAdManager.loadedAd = null
        InterstitialAdManager.loading.set(false)
        StandInAds.reset()
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    /** Starts the program from its launcher screen (which loads the interstitial) and opens the Roku remote page. */
    private fun startAndOpenRemote(): Pair<RokuMainActivity, RemoteControlFragment> {
        synchronized(remoteConfigValues()) { remoteConfigValues()["click_remote_btn_n"] = "3" }
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        assertTrue(waitFor { splash.isFinishing })
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession
        runBlocking { session.connect() }
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        screen.get().appViewModel().switchController(session)
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.setup().get()
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is RemoteControlFragment } })
        return page to page.supportFragmentManager.fragments.filterIsInstance<RemoteControlFragment>().single()
    }

    private fun pressHome(remote: RemoteControlFragment, times: Int) {
        val before = roku.keys().size
        repeat(times) { remote.homeButton!!.performClick() }
        assertTrue(waitFor { roku.keys().size == before + times })
    }

    @Test
    fun thirdRemoteClickShowsTheInterstitial() {
        val (page, remote) = startAndOpenRemote()
        assertTrue("the start-up loads an interstitial", waitFor { InterstitialAdManager.loadedAd != null })
        val earlier = FirebaseAnalytics.getInstance().loggedEvents.size

        pressHome(remote, 2)
        assertEquals(0, StandInAds.fullScreenShown.get())
        pressHome(remote, 1)
        assertTrue(waitFor { StandInAds.fullScreenShown.get() == 1 })
        assertTrue(FirebaseAnalytics.getInstance().loggedEvents.drop(earlier).any { it.name == "click_remote_btn_n_int_trigger" })
        // After the ad the count starts over.
        assertTrue(waitFor { page.appViewModel().clickRemoteBtnCount.get() == 0L })
    }

    /** A loaded ad the consent state forbids is not shown, and the waiting action (the count restart) still runs. */
    @Test
    fun withoutConsentTheThirdClickShowsNothingAndTheCountRestarts() {
        val (page, remote) = startAndOpenRemote()
        assertTrue(waitFor { InterstitialAdManager.loadedAd != null })
        UserMessagingPlatform.getConsentInformation(page).reset() // consent unknown: canRequestAds() is false
        pressHome(remote, 3)
        assertTrue("the count restarts", waitFor { page.appViewModel().clickRemoteBtnCount.get() == 0L })
        assertEquals(0, StandInAds.fullScreenShown.get())
    }

    @Test
    fun withNoFillTheThirdClickShowsNothingAndTheCountRestarts() {
        StandInAds.noFill = true
        val (page, remote) = startAndOpenRemote()
        pressHome(remote, 3)
        assertTrue(waitFor { page.appViewModel().clickRemoteBtnCount.get() == 0L })
        assertNull(InterstitialAdManager.loadedAd)
        assertEquals(0, StandInAds.fullScreenShown.get())
    }

    @Test
    fun aProUserGetsNoInterstitial() {
        testing.ownPurchase("universal_an_year_pro")
        assertTrue("the start-up restore turns pro on", waitFor { DefaultFavorites.isEnabled() })

        val (_, remote) = startAndOpenRemote()
        pressHome(remote, 3)
        assertNull(InterstitialAdManager.loadedAd)
        assertEquals(0, StandInAds.fullScreenShown.get())
    }
}
