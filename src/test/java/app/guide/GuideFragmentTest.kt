/*
 * Builds SubscribeInitActivity under Robolectric and drives the GuideFragment it hosts. The
 * walk-through test goes through eight steps in order. At each step only that step's element is
 * visible, a click on the next step's target leaves the activity open, and the step's own target
 * advances. After the last target the activity finishes and starts SubscribeActivity with
 * proSource guide. The pro test owns the lifetime product, waits for the start-up restore to
 * enable pro, and expects the label click to finish without starting anything.
 */
package app.guide

import android.view.View
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.init.SubscribeInitActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The first-run guide (GuideFragment in SubscribeInitActivity, which the splash opens over home)
 * walks through its steps to home; a non-pro user passes the guide paywall on the way, a pro user
 * leaves straight to home, and the label skips the guide.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFragmentTest {
    @After
    fun tearDown() {
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitUntil(20_000, 100, 50, check)

    private fun openGuide(): Pair<SubscribeInitActivity, GuideFragment> {
        val screen = Robolectric.buildActivity(SubscribeInitActivity::class.java).setup().visible().get()
        // The fragment and its binding appear after setup, so both are polled; single() on the
        // next line fails if more than one guide is attached.
        assertTrue(waitFor { screen.supportFragmentManager.fragments.any { it is GuideFragment && it.binding != null } })
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().single()
    }

    @Test
    fun walksThroughTheStepsToThePaywallAndHome() {
        val (screen, guide) = openGuide()
        val b = guide.binding!!
        val steps = listOf(b.progress, b.header, b.subtitle, b.footer, b.frame, b.overlay, b.badge, b.banner)
        val targets = listOf(b.progressButton, b.headerButton, b.subtitleButton, b.footerButton,
            b.frameButton, b.overlayButton, b.badgeButton, b.bannerButton)
        // steps and targets are paired by index, so targets[i] advances from steps[i].
        for (i in steps.indices) {
            waitFor { steps[i].visibility == View.VISIBLE }
            // For example, at i = 2 only subtitle may be visible, giving [2].
            assertEquals("step $i shows only its element", listOf(i), steps.indices.filter { steps[it].visibility == View.VISIBLE })
            // A target of a later step does nothing.
            if (i + 1 < targets.size) targets[i + 1].performClick()
            assertFalse(screen.isFinishing)
            targets[i].performClick()
        }
        assertTrue(waitFor { screen.isFinishing })
        val paywall = shadowOf(screen).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, paywall.component!!.className)
        assertEquals(ProSource.guide, paywall.getSerializableExtra("proSource"))
    }

    @Test
    fun aProUserSkipsWithTheLabelStraightToHome() {
        testing.ownPurchase("universal_an_lifetime_pro")
        assertTrue("the start-up restore turns pro on", waitFor { DefaultFavorites.isEnabled() })

        val (screen, guide) = openGuide()
        guide.binding!!.label.performClick()
        assertTrue(waitFor { screen.isFinishing })
        // Null means the label took the pro user home without the paywall.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
