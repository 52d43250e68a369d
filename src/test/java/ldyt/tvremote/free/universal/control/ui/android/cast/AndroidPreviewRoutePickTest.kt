package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchDialog
import app.tv.AndroidTvSession
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.CastReceiver
import ldyt.tvremote.free.universal.control.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** H3 through the route picker: the Cast device is named otherwise than the paired Android TV, so the preview lists the offered Cast route; a tap on it casts the file (the receiver loads its URL). */
@RunWith(RobolectricTestRunner::class)
class AndroidPreviewRoutePickTest {
    companion object {
        @JvmStatic @BeforeClass
        fun nameTheCastDevice() { System.setProperty(CastContext.ROUTE_NAME_PROPERTY, "Living Room") }

        @JvmStatic @AfterClass
        fun clearTheName() { System.clearProperty(CastContext.ROUTE_NAME_PROPERTY) }
    }

    private val tv = testing.startAndroidTv()
    /**
     * Held in a field so stop() can disconnect it even when an assertion fails mid-test.
     */
    private var session: AndroidTvSession? = null

    @After
    fun stop() {
        // session stays null if pairing fails before it is assigned, and then no disconnect is
        // attempted.
        session?.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    @Test
    fun aTapOnTheListedRouteCastsTheFile() {
        val (home, session, _) = testing.pairedAndroidTvWithAVideo(tv)
        this.session = session
        // Baseline, so only loads made after the preview opens count.
        val before = CastReceiver.loads().size

        Robolectric.buildActivity(AndroidPreviewActivity::class.java, Intent(home, AndroidPreviewActivity::class.java).putExtra("position", 0)).setup()
        // as? yields null for any other latest dialog, so the wait continues until a showing
        // SearchDialog is the latest.
        assertTrue("the route picker shows", waitFor { (ShadowDialog.getLatestDialog() as? SearchDialog)?.isShowing == true })
        val row = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)!!.getChildAt(0)
        // Row 0 must carry the property's name, which differs from the paired TV's name.
        assertEquals("Living Room", row.findViewById<TextView>(R.id.name).text.toString())
        row.performClick()

        assertTrue("the receiver was asked to load", waitFor { CastReceiver.loads().size > before })
        // The loaded URL must end in the clip's path on the app's file server.
        assertTrue(CastReceiver.loads().last().url.endsWith("/file/clip.mp4"))
    }
}
