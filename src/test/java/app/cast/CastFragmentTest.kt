/*
 * Robolectric test that pairs FireMainActivity with FireTvStandIn and opens its cast page. It
 * picks one image, one video and one audio file, then checks that FireReceiverStandIn fetched each
 * whole file and received play_pause and stop. Media answers MediaStore queries with one row per
 * kind, and all three rows share one cache file. castPage wires the provider, the streams, the
 * permissions and the Wi-Fi address before the activity is built. pick follows a button through
 * FireCastActivity's list to FirePreviewActivity by replaying the intent each screen starts.
 */
package app.cast

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import ldyt.tvremote.free.universal.control.ui.fire.cast.FireCastActivity
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import standin.tv.FireReceiverStandIn
import standin.tv.FireTvStandIn
import java.io.File
import java.net.InetAddress

/** A local photo, video or audio file picked on the Fire TV cast page reaches the app's receiver, which fetches it from the phone; play/pause and stop reach it too. */
@RunWith(RobolectricTestRunner::class)
class CastFragmentTest {
    /**
     * Both servers start in field initializers, so they are already open when each test method
     * runs; stop() closes them. receiverTv is built on fire and started with port 0.
     */
    private val fire = FireTvStandIn().apply { start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT) }
    private val receiverTv = FireReceiverStandIn(fire).apply { start(0) }
    private val phone = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        // pollJob is held statically by FireCastUtil, so it is cancelled before the servers it may
        // be talking to are stopped.
        FireCastUtil.pollJob?.cancel()
        receiverTv.stop()
        fire.stop()
        stopKoin()
    }

    private fun waitFor(what: () -> Boolean) = testing.waitFor(200, 100, 50, what)

    /** The phone's media: one file of each kind, as MediaStore lists them. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val kind = uri.pathSegments[1]
            val name = mapOf("video" to "clip.mp4", "images" to "photo.jpg", "audio" to "song.mp3").getValue(kind)
            return MatrixCursor(arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA)).apply {
                // Every kind returns a single row with _ID 7, which is why castPage registers
                // streams for id 7 under each collection. SIZE is read from the shared file, so it
                // matches what the receiver fetches. Projection, selection and sort are ignored.
                addRow(arrayOf<Any>(7L, name, file(context!!).length(), "application/octet-stream", "/sdcard/DCIM/$name"))
            }
        }

        companion object {
            /**
             * The 8192-byte file is written only once; later calls reuse it, so all three kinds
             * report the same length.
             */
            fun file(context: Context) = File(context.cacheDir, "media.bin").apply {
                if (!exists()) writeBytes(ByteArray(8192) { it.toByte() })
            }
        }
    }

    /** Pairs with the Fire TV, which has the receiver app, and starts its remote screen on the cast page. */
    private fun castPage(): CastFragment {
        val controller = testing.pairedFireTv(fire, ::waitFor)
        // The receiver app must be listed on fire, and announced by receiverTv, before the cast
        // page looks for it.
        fire.addApp(FireReceiverStandIn.RECEIVER_APP, "Receiver")
        testing.receiverAnnounces(receiverTv)
        Robolectric.setupContentProvider(Media::class.java, MediaStore.AUTHORITY)
        for (kind in listOf(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
            shadowOf(phone.contentResolver).registerInputStreamSupplier(ContentUris.withAppendedId(kind, 7)) { Media.file(phone).inputStream() }
        }
        shadowOf(phone).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO)
        // The phone is on Wi-Fi, with this machine's address (the one the app puts in the file's URL).
        testing.onWifi()
        val wifi = phone.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The app builds the file URL from this address, so the receiver on the same machine can
        // fetch from the phone's server.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })

        val screen = Robolectric.buildActivity(FireMainActivity::class.java)
        // The controller is switched in before setup(), so the activity's first onCreate already
        // sees the paired device. idle() then runs the main-thread work that was posted.
        screen.get().appViewModel().switchController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.setup().get()
        // After this call the test waits until a CastFragment with a created view exists.
        FireMainActivity.selectPage(page, 2, false)
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is CastFragment && it.view != null } })
        return page.supportFragmentManager.fragments.filterIsInstance<CastFragment>().single()
    }

    /** Taps the media kind's button on the cast page, then the first file of the list: the player screen. */
    private fun pick(page: CastFragment, button: Int): FirePreviewActivity {
        page.requireView().findViewById<android.view.View>(button)!!.performClick()
        // Robolectric does not launch started activities. nextStartedActivity takes the intent off
        // the queue, and the next screen is built from it by hand.
        val listIntent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(FireCastActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(FireCastActivity::class.java, listIntent).setup().get()
        val files = list.binding!!.listB as RecyclerView
        assertTrue(waitFor {
            // Without a measure and layout pass the RecyclerView binds no view holders, so
            // position 0 stays null. The pass is repeated on every poll until the list data
            // arrives.
            files.measure(0, 0); files.layout(0, 0, 1080, 1920)
            files.findViewHolderForAdapterPosition(0) != null
        })
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling runs the click's queued work, so the player intent has been started before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val playerIntent = shadowOf(list).nextStartedActivity
        return Robolectric.buildActivity(FirePreviewActivity::class.java, playerIntent).setup().get()
    }

    @Test
    fun pickedPhotoVideoAndSongAreFetchedByTheReceiverAndPlayPauseAndStopReachIt() {
        val page = castPage()
        var player: FirePreviewActivity? = null
        // player is replaced on every loop, so the play and stop clicks go to the last one, the
        // audio player.
        for ((button, name, kind) in listOf(Triple(R.id.cast_image, "photo.jpg", "image"), Triple(R.id.cast_video, "clip.mp4", "video"), Triple(R.id.cast_music, "song.mp3", "audio"))) {
            player = pick(page, button)
            assertTrue(receiverTv.received().toString(), waitFor { receiverTv.fetches().any { it.url.endsWith("/file/$name") } })
            val fetch = receiverTv.fetches().first { it.url.endsWith("/file/$name") }
            assertEquals(fetch.toString(), 200, fetch.status)
            // The expected byte count is the shared file's length, 8192.
            assertEquals("the receiver fetched the whole file", Media.file(phone).length(), fetch.bytes)
            assertTrue(receiverTv.status(), receiverTv.status().contains("\"type\":\"$kind\""))
        }

        player!!.binding!!.playButton.performClick()
        assertTrue(receiverTv.actions().toString(), waitFor { receiverTv.actions().contains("play_pause") })
        player.binding!!.stopButton.performClick()
        assertTrue(receiverTv.actions().toString(), waitFor { receiverTv.actions().contains("stop") })
        // After stop the receiver's status reports type None, not the last kind cast.
        assertTrue(receiverTv.status(), receiverTv.status().contains("\"type\":\"None\""))
    }
}
