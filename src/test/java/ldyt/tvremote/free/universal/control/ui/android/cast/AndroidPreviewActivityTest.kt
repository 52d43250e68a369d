package ldyt.tvremote.free.universal.control.ui.android.cast

import android.content.Intent
import app.tv.AndroidTvSession
import com.google.android.gms.cast.framework.media.CastReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cast preview of a local video on a paired Android TV asks the Google Cast receiver to load the file's URL from the app's file server; then the preview's play button pauses and resumes it there and its stop button stops it. */
@RunWith(RobolectricTestRunner::class)
class AndroidPreviewActivityTest {
    private val tv = testing.startAndroidTv()
    private var session: AndroidTvSession? = null

    @After
    fun stop() {
        session?.disconnect()
        testing.stopAndroidTv(tv)
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(400, 50, 50, check)

    @Test
    fun previewOfALocalVideoLoadsItsUrlOnTheCastReceiverAndItsButtonsControlIt() {
        val (home, session, video) = testing.pairedAndroidTvWithAVideo(tv)
        this.session = session
        val before = CastReceiver.loads().size
        val preview = Robolectric.buildActivity(AndroidPreviewActivity::class.java, Intent(home, AndroidPreviewActivity::class.java).putExtra("position", 0)).setup().get()
        assertTrue("the receiver was asked to load", waitFor { CastReceiver.loads().size > before })
        val load = CastReceiver.loads().last()
        assertTrue(load.url, load.url.endsWith("/file/clip.mp4"))
        assertEquals(200, load.httpStatus)
        assertEquals("the receiver fetched the whole file", video.length(), load.bytes)

        // Play/pause and stop reach the receiver once it plays.
        val binding = preview.binding!!
        assertTrue("the TV plays it", waitFor { binding.playButton.isSelected })
        val sent = CastReceiver.commands().size
        binding.playButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 1 && !binding.playButton.isSelected })
        binding.playButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 2 && binding.playButton.isSelected })
        binding.stopButton.performClick()
        assertTrue(waitFor { CastReceiver.commands().size == sent + 3 })
        assertEquals(listOf("pause", "play", "stop"), CastReceiver.commands().drop(sent))
    }
}
