/*
 * buyLifetime opens SubscribeActivity, waits until the lifetime product details load, clicks the
 * divider view, and waits for BillingStandIn to count one launched purchase flow. The two tests
 * differ only in whether BillingStandIn answers paid. Unpaid must leave DefaultFavorites disabled
 * with no acknowledgement; paid must enable it and acknowledge exactly once. tearDown resets the
 * shared static billing state and the flag so one test cannot leak into the next.
 */
package ldyt.tvremote.free.universal.control.ui.subscribe

import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Buying the lifetime unlock on the subscription screen turns pro on only when billing answers paid. */
@RunWith(RobolectricTestRunner::class)
class SubscribeActivityTest {
    @After
    fun tearDown() {
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 100, 50, check)

    /** Opens the paywall, waits for the lifetime price and taps the lifetime item as a user does. */
    private fun buyLifetime(): SubscribeActivity {
        val screen = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get()
        assertTrue(waitFor { screen.lifetimeDetails != null })
        screen.binding!!.divider.performClick()
        // Exactly one flow shows the click started a single purchase.
        assertTrue(waitFor { BillingStandIn.flowsLaunched.get() == 1 })
        return screen
    }

    @Test
    fun unpaidPurchaseLeavesProOff() {
        buyLifetime()
        // The check never holds, so this call only lets the full wait pass, giving a late purchase
        // callback time to act before the checks.
        waitFor { false }
        assertFalse(DefaultFavorites.isEnabled())
        assertEquals(0, BillingStandIn.acknowledgements.get())
    }

    @Test
    fun paidPurchaseTurnsProOn() {
        // Sets the private static paid field of BillingStandIn by reflection before the screen
        // opens, so the purchase is answered as paid.
        BillingStandIn::class.java.getDeclaredField("paid").apply { isAccessible = true }.setBoolean(null, true)
        buyLifetime()
        assertTrue(waitFor { DefaultFavorites.isEnabled() })
        assertEquals(1, BillingStandIn.acknowledgements.get())
    }
}
