/*
 * Checks FavoriteChannelDao on the AppDatabase built by DatabaseCacheProvider. Three favourites
 * are inserted, two for device 1 and one for device 2. The test then expects updateChannelId(1,
 * "12") to delete only device 1's row for channel 12, leaving device 2's row for the same channel.
 * Every database call runs off the main thread, and rows are read back with raw SQL on
 * favorite_channel.
 */
package app.dao

import app.stream.DatabaseCacheProvider
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** A favourite channel is saved for one TV and removed again, keyed by the TV id and the channel id. */
@RunWith(RobolectricTestRunner::class)
class FavoriteChannelDaoTest {
    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * Runs the block on a new single-thread executor and blocks on Future.get; a failure surfaces
     * wrapped in ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun channelsOf(db: AppDatabase, deviceId: Long): List<String> = offMain {
        db.query("Select * from favorite_channel where device_id=?", arrayOf<Any>(deviceId)).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("channel_id")) else null }.toList()
        }
    }

    @Test
    fun savesAndRemovesAFavouriteOfOneTv() {
        val db = DatabaseCacheProvider(RuntimeEnvironment.getApplication(), 0).invoke() as AppDatabase
        val dao = db.favoriteChannelDao()
        offMain {
            runBlocking {
                dao.insertChannel(FavoriteChannel(deviceId = 1, channelId = "12"))
                dao.insertChannel(FavoriteChannel(deviceId = 1, channelId = "837"))
                dao.insertChannel(FavoriteChannel(deviceId = 2, channelId = "12"))
            }
        }
        assertEquals(listOf("12", "837"), channelsOf(db, 1))

        offMain { dao.updateChannelId(1, "12") }
        assertEquals(listOf("837"), channelsOf(db, 1))
        assertEquals(listOf("12"), channelsOf(db, 2))
    }
}
