/*
 * Robolectric tests of the RokuMainActivity cast flow against RokuStandIn on ECP_PORT: the cast
 * tab, the RokuCastActivity file list and RokuPreviewActivity. MediaStoreRows is an in-memory
 * provider. mediaFile writes a real cache file, inserts its row and registers the file's stream,
 * so the list and the app's file server read the same bytes. open records every ActivityController
 * so stop() can tear the screens down, newest first, before the server stops. The tests cover
 * casting three kinds with channel 15985 present, the missing-channel path, the audio list's
 * filter and the list's exit without a connected session.
 */
package app.cast2

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import app.tv.DeviceConnectionFactory
import app.tv.RokuSession
import app.utils.PermissionUtils
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuCastActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuPreviewActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.createIntent
import ldyt.tvremote.free.universal.control.ui.roku.receiver.RokuReceiverInstallActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWifiInfo
import standin.tv.RokuStandIn
import java.io.File
import java.net.InetAddress

/**
 * From the Roku screen's cast page (its cast tab) a photo, a video and an audio file of the phone's MediaStore are
 * cast to the Roku (receiver channel 15985), which fetches each file from the app's local server; the
 * preview's play and stop buttons reach the Roku. Without the receiver channel the casting dialog closes and the
 * wizard that sets the channel up opens.
 */
@RunWith(RobolectricTestRunner::class)
class CastTypeFragmentTest {
    private val roku = RokuStandIn()
    /**
     * Every controller launched through open() is kept here so none outlives the test.
     */
    private val opened = ArrayList<ActivityController<*>>()

    init {
        // This runs once per test instance, so each test starts with an empty rows map.
        Robolectric.setupContentProvider(MediaStoreRows::class.java, MediaStore.AUTHORITY)
    }

    /** ECP's port is the app's. */
    @Before
    fun start() = testing.startOnAppPort { roku.start(RokuStandIn.ECP_PORT) }

    @After
    fun stop() {
        // reversed() tears down the preview before the list and the list before the main screen,
        // the opposite of their opening order.
        opened.reversed().forEach { it.pause().stop().destroy() }
        roku.stop()
        stopKoin()
    }

    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    /** The phone's MediaStore rows (the contents of each row's file are registered with the content resolver). */
    class MediaStoreRows : ContentProvider() {
        // Rows are keyed by the collection URI string, so images, video and audio stay separate,
        // and a query must use the same URI form as the insert.
        private val rows = HashMap<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val list = rows.getOrPut(uri.toString()) { ArrayList() }
            // Ids count from 1 within each collection: the first photo becomes …/images/media/1,
            // the id the registered stream is bound to.
            val id = list.size + 1L
            // Only _ID is added to the caller's values. mediaFile never puts MIME_TYPE, so that
            // column comes back null.
            list.add(ContentValues(values).apply { put(MediaStore.MediaColumns._ID, id) })
            return ContentUris.withAppendedId(uri, id)
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA)
            // Keys a row lacks come back as null cells. Projection, selection and sort are
            // ignored, so every row is returned and any filtering is left to the app.
            return MatrixCursor(columns).apply { rows[uri.toString()]?.forEach { row -> addRow(columns.map { row.get(it) }) } }
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    private fun <T : android.app.Activity> open(controller: ActivityController<T>): T {
        opened.add(controller)
        // setup() drives the activity through its start-up lifecycle before it is returned.
        return controller.setup().get()
    }

    private fun connectedRoku(): RokuSession {
        val tv = TvDevice(name = "Roku", ip = "127.0.0.1", uuid = "roku-1", nickname = "Den", deviceType = DeviceType.Roku)
        // connect() runs blocking, so the session is already connected when a screen receives it.
        return (DeviceConnectionFactory.createConnection(tv, null, null) as RokuSession).also { runBlocking { it.connect() } }
    }

    /** Writes a file of this size and inserts its row into the MediaStore collection. */
    private fun mediaFile(app: Application, collection: Uri, name: String, size: Int): File {
        // The content is size bytes. castsAPhotoAVideoAndASongToTheRoku uses 6000 + name.length,
        // so photo.jpg is 6009 bytes and clip.mp4 is 6008.
        val file = File(app.cacheDir, name).apply { writeBytes(ByteArray(size) { it.toByte() }) }
        val row = app.contentResolver.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.SIZE, file.length())
            put(MediaStore.MediaColumns.DATA, file.path)
        })!!
        shadowOf(app.contentResolver).registerInputStreamSupplier(row) { file.inputStream() }
        return file
    }

    /** The Roku screen (with a connected Roku) on its cast page, opened by a tap on its cast tab. */
    private fun castPage(): Pair<RokuMainActivity, CastTypeFragment> {
        val session = connectedRoku()
        val screen = Robolectric.buildActivity(RokuMainActivity::class.java)
        // As in the other screens, the session is switched in before open(), so the first onCreate
        // sees a connected device.
        screen.get().appViewModel().switchController(session)
        val page = open(screen)
        val app = page.application
        // Every permission any CastType asks for is granted, so no file list is blocked by a
        // permission prompt.
        shadowOf(app).grantPermissions(*CastType.values().flatMap { PermissionUtils.getPermissions(it).toList() }.toTypedArray())
        // The phone's Wi-Fi address, which the app puts in the URL it hands the Roku: this machine.
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })

        // The click on keyboardTab is expected to bring up CastTypeFragment. The wait requires its
        // binding to be set, which means its view exists.
        page.getRemoteTab()!!.binding.keyboardTab.performClick()
        assertTrue(waitFor { page.supportFragmentManager.fragments.any { it is CastTypeFragment && it.binding != null } })
        return page to page.supportFragmentManager.fragments.filterIsInstance<CastTypeFragment>().single()
    }

    /** Taps [option] on the cast page and the first file of the list it opens: the preview that casts it. */
    private fun castFirstFile(page: RokuMainActivity, option: android.view.View, name: String): RokuPreviewActivity {
        option.performClick()
        // nextStartedActivity takes the intent off the queue, so each option click has to be
        // followed by exactly this one read.
        val list = open(Robolectric.buildActivity(RokuCastActivity::class.java, shadowOf(page).nextStartedActivity))
        val files = list.binding!!.listB as RecyclerView
        // The list fills asynchronously; name is the failure message.
        assertTrue(name, waitFor { (files.adapter?.itemCount ?: 0) > 0 })
        files.measure(1080, 1920)
        // A layout pass is needed before findViewHolderForAdapterPosition can return a holder for
        // position 0.
        files.layout(0, 0, 1080, 1920)
        files.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return open(Robolectric.buildActivity(RokuPreviewActivity::class.java, shadowOf(list).nextStartedActivity))
    }

    @Test
    fun castsAPhotoAVideoAndASongToTheRoku() {
        // The channel is added before castPage, so this test takes the casting path rather than
        // the wizard.
        roku.addChannel("15985", "Receiver")
        val (page, castPage) = castPage()
        val app = page.application

        val media = listOf(
            Triple(castPage.binding!!.imageOption, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg"),
            Triple(castPage.binding!!.videoOption, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4"),
            Triple(castPage.binding!!.audioOption, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3"))
        var preview: RokuPreviewActivity? = null
        for ((option, collection, name) in media) {
            val file = mediaFile(app, collection, name, 6000 + name.length)
            preview = castFirstFile(page, option, name)

            assertTrue("the Roku fetched $name: ${roku.fetched()}",
                waitFor { roku.fetched().any { (url, bytes) -> url.endsWith("/file/roku_$name") && bytes == file.length() } })
            // After every cast, channel 15985 is the active app.
            assertEquals("15985", roku.activeApp())
        }

        preview!!.binding!!.playButton.performClick()
        assertTrue(roku.keys().toString(), waitFor { roku.keys().contains("Play") })
        preview.binding!!.stopButton.performClick()
        // The stop button is expected to reach the device as a Home key and to leave no media
        // reported.
        assertTrue(roku.keys().toString(), waitFor { roku.keys().contains("Home") })
        assertNull(roku.media())
    }

    @Test
    fun withoutTheReceiverChannelTheCastingDialogClosesAndTheWizardOpens() {
        val (page, castPage) = castPage()
        mediaFile(page.application, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.jpg", 6000)
        val preview = castFirstFile(page, castPage.binding!!.imageOption, "photo.jpg")

        // The wizard's intent is started asynchronously. peekNextStartedActivity waits without
        // consuming it, and nextStartedActivity then takes it.
        assertTrue(waitFor { shadowOf(preview).peekNextStartedActivity() != null })
        assertEquals(RokuReceiverInstallActivity::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        assertFalse(preview.loadingDialog!!.isShowing)
        // No fetch at all shows that nothing was cast once the channel was found missing.
        assertTrue(roku.fetched().isEmpty())
    }

    @Test
    fun theRokuListsOnlyMp3SongsLargerThan5Kb() {
        val app = RuntimeEnvironment.getApplication()
        // Only the audio permissions are granted, because this test opens the list directly
        // without the main screen.
        shadowOf(app).grantPermissions(*PermissionUtils.getPermissions(CastType.audio))
        mediaFile(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "song.mp3", 6000)
        mediaFile(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "tune.wav", 6000)
        // 5120 bytes is not larger than 5 KB, so jingle.mp3 is dropped for size and tune.wav for
        // its extension, which leaves only song.mp3.
        mediaFile(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "jingle.mp3", 5120)
        val screen = Robolectric.buildActivity(RokuCastActivity::class.java, RokuCastActivity.createIntent(app, CastType.audio))
        screen.get().appViewModel().switchController(connectedRoku())
        val shown = screen.get().castViewModel().fileSource
        // The wait compares identity, so it ends when a new list object is posted, even if its
        // contents match the old one.
        val before = shown.value
        open(screen)

        assertTrue(waitFor { shown.value !== before })
        assertEquals(listOf("song.mp3"), (shown.value as List<*>).map { (it as CastFile).name })
    }

    @Test
    fun theFileListClosesWithoutAConnectedRoku() {
        val app = RuntimeEnvironment.getApplication()
        // No controller is switched in, so the list has no connected session and is already
        // finishing after setup().
        val list = open(Robolectric.buildActivity(RokuCastActivity::class.java, RokuCastActivity.createIntent(app, CastType.image)))
        assertTrue(list.isFinishing)
        // RokuStandIn saw no channel launches from that closed list.
        assertTrue(roku.launches().isEmpty())
    }
}
