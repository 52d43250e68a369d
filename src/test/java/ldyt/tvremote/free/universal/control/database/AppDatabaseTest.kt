/*
 * Opens the app's Room database through DatabaseCacheProvider and runs one save, rename and delete
 * round trip on its TV device DAO. Every DAO call goes through offMain, so database work runs on a
 * separate thread while the test blocks for the result. The id that save returns is written back
 * into the TvDevice, so update, getDevice and delete all address the same row.
 */
package ldyt.tvremote.free.universal.control.database

import app.stream.DatabaseCacheProvider
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The saved TVs live in the app's Room database, opened as the application opens it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /** The application starts Koin once per process; each test gets a fresh application. */
    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * Runs block on a new single-thread executor and blocks on its Future; an exception in block
     * reaches the test wrapped in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun savesRenamesAndDeletesATv() {
        val db = DatabaseCacheProvider(RuntimeEnvironment.getApplication(), 0).invoke() as AppDatabase
        val dao = db.tvDeviceDao()
        val tv = TvDevice(name = "Living room", ip = "127.0.0.1", uuid = "u-1", nickname = "TV", deviceType = DeviceType.LG)
        tv.id = offMain { dao.save(tv) }

        tv.nickname = "Bedroom"
        offMain { dao.update(tv) }
        // A single row after the rename shows that update changed the existing row rather than
        // adding one.
        assertEquals(listOf("Bedroom"), offMain { dao.getAllDevices() }.map { it.nickname })
        assertEquals(tv.deviceType, offMain { dao.getDevice(tv.id) }.deviceType)

        offMain { dao.delete(tv) }
        // Zero rows after delete confirms the row is removed by the id that save assigned.
        assertEquals(0, offMain { dao.getAllDevices() }.size)
    }
}
