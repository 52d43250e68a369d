package ldyt.tvremote.free.universal.control.provider

import androidx.mediarouter.media.MediaRouter
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastContext
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Cast context takes the app's options (manifest meta-data) and offers devices running its receiver. */
@RunWith(RobolectricTestRunner::class)
class CastOptionsProviderTest {
    /** The application starts Koin once per process; each test gets a fresh application. */
    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun castDevicesAreOfferedForTheDefaultMediaReceiver() {
        val app = RuntimeEnvironment.getApplication()
        CastContext.getSharedInstance(app)
        val category = CastMediaControlIntent.categoryForCast("CC1AD845")
        assertTrue(MediaRouter.getInstance(app).routes.any { it.supportsControlCategory(category) })
    }
}
