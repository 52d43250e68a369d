package ldyt.tvremote.free.universal.control.ui.splash

import android.content.Intent
import android.os.Looper
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.init.SubscribeInitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher screen opens home with the intro offer on top on a first launch; a later launch
 * opens home with the open-app paywall (the remote config's default turns it on; nothing is bought).
 */
@RunWith(RobolectricTestRunner::class)
class InitActivityTest {
    /** The application starts Koin once per process; each test gets a fresh application. */
    @After
    fun stopDependencyInjection() = stopKoin()

    /** Launches the splash and returns the activities it starts once it finishes (start-up work runs on real threads). */
    private fun launch(): List<String> {
        val splash = Robolectric.buildActivity(InitActivity::class.java).setup().get()
        val started = mutableListOf<Intent>()
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric hands back the most recent start first.
            while (true) started.add(0, shadowOf(splash).nextStartedActivity ?: break)
            if (splash.isFinishing) break
            Thread.sleep(100)
        }
        assertTrue("the splash leaves", splash.isFinishing)
        return started.map { it.component!!.className }
    }

    @Test
    fun firstLaunchShowsTheIntroOfferAndALaterOneThePaywall() {
        assertEquals(listOf(MainActivity::class.java.name, SubscribeInitActivity::class.java.name), launch())
        assertEquals(listOf(MainActivity::class.java.name, SubscribeActivity::class.java.name), launch())
    }
}
