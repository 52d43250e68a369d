package app.stream

import android.content.Intent
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The start-up restore (UniversalViewModel.initBilling, run by the application's start) finds a
 * subscription the user already owns, turns pro on, and the next launch opens home without the
 * open-app paywall; with nothing owned the restore leaves pro off.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseRestoreTest {
    @After
    fun tearDown() {
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    /**
     * Test code only: the stand-in's account owns [productId]. The application has started, but its
     * restore waits for the billing connection, which is answered on the main looper that no test
     * has idled yet, so the restore's query sees this purchase.
     */
    private fun own(productId: String) {
        testing.ownPurchase(productId)
    }

    private fun restoreFinished() = ShadowLog.getLogsForTag("UniversalViewModel").any { it.msg.startsWith("restored purchases=") }

    @Test
    fun ownedSubscriptionIsRestoredAndTheNextLaunchSkipsThePaywall() {
        own("universal_an_year_pro")
        assertTrue(waitFor { DefaultFavorites.isEnabled() })

        // A later launch (the guide was shown on the first one).
        (RuntimeEnvironment.getApplication() as UniversalApplication).getViewModel().prefs.putBoolean("hasShowSubscribeInit", true)
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        assertTrue(waitFor { splash.isFinishing })
        val started = mutableListOf<Intent>()
        while (true) started.add(0, shadowOf(splash).nextStartedActivity ?: break)
        assertEquals(listOf(MainActivity::class.java.name), started.map { it.component!!.className })
    }

    @Test
    fun withNothingOwnedTheRestoreLeavesProOff() {
        assertTrue(waitFor { restoreFinished() })
        assertFalse(DefaultFavorites.isEnabled())
    }
}
