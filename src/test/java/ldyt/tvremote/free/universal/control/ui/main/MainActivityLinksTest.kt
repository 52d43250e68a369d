/*
 * Clicks each of seven views in the navigation drawer header and collects every Intent the home
 * screen starts. It then checks that a share, a store page view, the privacy policy and the
 * paywall are among them. Matching with any() lets the order and any extra intents pass.
 */
package ldyt.tvremote.free.universal.control.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.navigation.NavigationView
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's links share the app, open its store page and the privacy policy, and go-premium opens the paywall. */
@RunWith(RobolectricTestRunner::class)
class MainActivityLinksTest {
    /**
     * Koin's global context is cleared so the next test's app starts with none.
     */
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun drawerLinksStartTheirScreens() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Header 0 holds the clicked views.
        val header = (home.binding!!.subtitle as NavigationView).getHeaderView(0)
        val started = mutableListOf<Intent>()
        // Each click is followed by idle() so its posted work runs, and then every Intent started
        // so far is drained.
        for (id in listOf(2131296752, 2131296745, 2131296756, 2131296758, 2131296750, 2131296760, 2131296747)) {
            header.findViewById<View>(id)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes and returns the next Intent, or null when there is none;
            // the elvis break then ends the loop.
            while (true) started += shadowOf(home).nextStartedActivity ?: break
        }
        // The store URL is built from the package name, so both the share text and the view data
        // must equal this exact string.
        val store = "https://play.google.com/store/apps/details?id=" + home.packageName
        assertTrue(started.any { it.action == Intent.ACTION_SEND && it.getStringExtra(Intent.EXTRA_TEXT) == store })
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == store })
        assertTrue(started.any { it.dataString == "http://app-site.example/privacypolicy.html" })
        assertTrue(started.any { it.component?.className == SubscribeActivity::class.java.name })
    }
}
