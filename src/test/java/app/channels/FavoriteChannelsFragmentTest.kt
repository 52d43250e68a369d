/*
 * Drives LgMainActivity under Robolectric against an LgStandIn listening on SSAP_PORT. appsTab
 * builds an LgTvController from DeviceConnectionFactory, switches the activity's view model to it
 * before setup(), connects, and answers the pairing prompt with the PIN the server reports. It
 * then clicks through to the apps tab. row binds a fresh holder from the fragment's adapter, and
 * favourites reads the DAO's LiveData for one device id. The after-hook clears state reached
 * through types rather than the test instance: the factory's connection map, billing and the pro
 * flag, along with the server and Koin.
 */
package app.channels

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.favorites.defaults.DefaultFavorites
import app.tv.DeviceConnectionFactory
import app.tv.LgTvController
import com.android.billingclient.api.BillingStandIn
import kotlinx.coroutines.runBlocking
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.FavoriteChannel
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.LgStandIn

/** The LG screen's apps tab lists the TV's launch points; a tap launches one, its star saves it as a favourite (pro only) and removes it again. */
@RunWith(RobolectricTestRunner::class)
class FavoriteChannelsFragmentTest {
    /**
     * Started at construction, and JUnit makes a new instance per test, so each test binds the
     * fixed SSAP port anew; stop() must release it before the next one.
     */
    private val lg = LgStandIn().apply { start(LgStandIn.SSAP_PORT) }
    /**
     * Only built here; setup() runs inside appsTab after the controller has been switched in.
     */
    private val screen = Robolectric.buildActivity(LgMainActivity::class.java)

    @After
    fun stop() {
        // The factory's map is reached through its type, so a session created in one test stays in
        // it unless cleared.
        DeviceConnectionFactory.lgConnections.clear()
        BillingStandIn.reset()
        // Turns off the pro flag that an owned purchase and the billing restore turn on.
        DefaultFavorites.flagState.value = false
        lg.stop()
        stopKoin()
    }

    private fun waitFor(done: () -> Boolean) = testing.waitUntil(20_000, 100, 50, done)

    /** The LG screen with the app's paired LG controller, on its apps tab. */
    private fun appsTab(deviceId: Long): FavoriteChannelsFragment = runBlocking {
        val tv = TvDevice(id = deviceId, name = "LG", ip = "127.0.0.1", uuid = "lg-1", nickname = "Hall", deviceType = DeviceType.LG)
        val session = DeviceConnectionFactory.createConnection(tv, null, null) as LgTvController
        // Switched before setup() so the activity's first lifecycle pass already has this session.
        screen.get().universalViewModel().switchController(session)
        screen.setup()
        session.connect()
        // After connect the server asks for pairing and exposes the PIN it expects; until then
        // pin() is null.
        waitFor { lg.pin() != null }
        // The PIN goes back through sendText, and isConnected only turns true after this.
        session.sendText(lg.pin())
        waitFor { session.isConnected() }
        // The tab is opened by a click on the RemoteTabView's binding, so the fragment is added
        // the way the UI adds it.
        screen.get().findViewById<RemoteTabView>(2131297215)!!.binding.appTab.performClick()
        // Waits for the view, not just the fragment, because row() needs its binding.
        waitFor { tab()?.view != null }
        tab()!!
    }

    /**
     * Null until the apps tab has been clicked and its fragment added.
     */
    private fun tab(): FavoriteChannelsFragment? =
        screen.get().supportFragmentManager.fragments.filterIsInstance<FavoriteChannelsFragment>().firstOrNull()

    /** The row of the app in the list of the TV's apps. */
    private fun row(apps: FavoriteChannelsFragment, id: String): ChannelListHolder {
        val list: RecyclerView = apps.binding!!.favoritesRecycler
        // Polls until the TV's launch points reach the adapter; items hold LgChannel values.
        waitFor { (apps.channelAdapter.items as List<*>).any { (it as LgChannel).id == id } }
        // Adapter position of the id; for example 0 if the settings app is listed first.
        val position = (apps.channelAdapter.items as List<*>).indexOfFirst { (it as LgChannel).id == id }
        // the row as the list binds it (the grid's rows are taller than a test window)
        return (apps.channelAdapter.createViewHolder(list, 0) as ChannelListHolder).also { apps.channelAdapter.bindViewHolder(it, position) }
    }

    /**
     * Returns a list the observer keeps refilling from the DAO, so callers poll it with waitFor
     * rather than reading it once.
     */
    private fun favourites(apps: FavoriteChannelsFragment, deviceId: Long): List<String> {
        val saved = mutableListOf<String>()
        apps.getComponent().getDeviceDao().getChannelsByDevice(deviceId).observeForever { list ->
            saved.clear(); (list as List<*>).forEach { saved += (it as FavoriteChannel).channelId }
        }
        // Idling the main looper delivers the LiveData's first value before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return saved
    }

    @Test
    fun anAppIsLaunchedFavouritedAndUnfavouritedForAProUser() {
        testing.ownPurchase("universal_an_lifetime_pro")
        val apps = appsTab(7)
        screen.get().universalViewModel().initBilling { }
        waitFor { DefaultFavorites.isEnabled() }

        // A tap on the row itself launches that app on the TV; the star sits in binding.controls.
        row(apps, "com.palm.app.settings").binding.root.performClick()
        waitFor { lg.launches().isNotEmpty() }
        assertEquals(listOf("com.palm.app.settings"), lg.launches())

        (row(apps, "com.palm.app.settings").binding.controls as android.view.View).performClick()
        val saved = favourites(apps, 7)
        waitFor { saved.isNotEmpty() }
        assertEquals(listOf("com.palm.app.settings"), saved)

        // The star, now shown set, removes the favourite again.
        waitFor { (row(apps, "com.palm.app.settings").binding.controls as android.view.View).isSelected }
        (row(apps, "com.palm.app.settings").binding.controls as android.view.View).performClick()
        // The same live list empties once the second star click removes the row for device 7.
        waitFor { saved.isEmpty() }
        assertTrue(saved.isEmpty())
    }

    @Test
    fun theStarOpensTheSubscriptionPageWhenNotPro() {
        // No purchase is owned, so the user is not pro.
        val apps = appsTab(8)
        (row(apps, "com.palm.app.settings").binding.controls as android.view.View).performClick()
        val next = shadowOf(screen.get()).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, next.component!!.className)
        // Nothing is saved for device 8, since the star only opened SubscribeActivity.
        assertTrue(favourites(apps, 8).isEmpty())
    }
}
