/*
 * For every ProSource value, starts SubscribeActivity with that value as the proSource extra and
 * collects the text of all visible TextViews under the window's decor view. It waits until each of
 * the three prices appears in some text, then tears the activity down before trying the next
 * source.
 */
package ldyt.tvremote.free.universal.control.ui.subscribe

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ldyt.tvremote.free.universal.control.bean.ProSource
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The paywall, opened from each of its sources (the proSource extra its callers put), shows the
 * year, month and lifetime products with the prices Play Billing (its stand-in) answers.
 */
@RunWith(RobolectricTestRunner::class)
class SubscribePaywallTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    /**
     * Depth-first walk in which a view that is not VISIBLE contributes nothing, nor do its
     * children. For example, a GONE container holding a TextView with $4.99 yields an empty list.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everySourceOpensThePaywallWithThePrices() {
        val prices = listOf("$19.99", "$4.99", "$39.99")
        for (source in ProSource.values()) {
            val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeActivity::class.java).putExtra("proSource", source)
            val controller = Robolectric.buildActivity(SubscribeActivity::class.java, intent).setup().visible()
            val shown = { texts(controller.get().window.decorView) }
            // price in it is a substring test, so a longer label containing $4.99 still matches.
            // The message names the source and the texts shown.
            assertTrue("$source: ${shown()}", waitFor { prices.all { price -> shown().any { price in it } } })
            // Each activity is destroyed before the next source, so only one paywall is alive per
            // round.
            controller.pause().stop().destroy()
        }
    }
}
