/*
 * Drives the web-cast page of RokuMainActivity. Its list holds an add tile at position 0, then the
 * default sites, then the sites the user saved in the favorite_web table. A pro user, restored
 * from a purchase placed at BillingStandIn, can open, add and delete sites. A free user's valid
 * entry opens SubscribeActivity instead, and an address without a scheme is refused. For Android
 * TV, Fire TV and LG, one helper opens the brand's screen with a controller set, taps its cast
 * tab, finds the web-cast fragment even when it is nested as a child, and reports which browser
 * activity a default site starts. The billing purchases and the pro flag are shared across tests
 * and are reset after each one.
 */
package webcast

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorites.defaults.DefaultFavorites
import app.tv.DeviceConnectionFactory
import com.android.billingclient.api.BillingStandIn
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.DeviceType
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastFragment
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastFragment
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity
import ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastFragment
import ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastFragment
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/**
 * The favourite web sites of the Roku web-cast page: open, add by name and address, delete (Room favorite_web).
 * Each other brand's screen reaches its own web-cast page (Android TV and Fire TV on their cast tab, LG as its cast
 * tab), whose sites open that brand's browser.
 */
@RunWith(RobolectricTestRunner::class)
class WebCastBaseFragmentTest {
    /**
     * Empties BillingStandIn's purchases and turns the pro flag off, so a purchase made by the pro
     * test cannot make a later test count as pro.
     */
    @After
    fun stop() {
        BillingStandIn.reset()
        DefaultFavorites.flagState.value = false
        stopKoin()
    }

    /**
     * Up to 200 rounds of 50 ms looper time and 50 ms real sleep.
     */
    private fun waitFor(check: () -> Boolean) = testing.waitFor(200, 50, 50, check)

    /** The Roku remote, switched to its web-cast page (page 3) by a tap on its web-cast tab. */
    private fun openWebCastPage(): Pair<RokuMainActivity, RecyclerView> {
        // No controller is switched in here: these tests only need the page's list of sites.
        val home = Robolectric.buildActivity(RokuMainActivity::class.java).setup().get()
        // touchpadTab is the tab that shows RokuWebCastFragment, as the wait below checks.
        home.getRemoteTab()!!.binding.touchpadTab.performClick()
        assertTrue(waitFor { home.supportFragmentManager.fragments.any { it is RokuWebCastFragment && it.view != null } })
        val page = home.supportFragmentManager.fragments.filterIsInstance<RokuWebCastFragment>().single()
        val list = page.binding!!.list as RecyclerView
        // A child view means at least one tile has been laid out.
        assertTrue(waitFor { list.childCount > 0 })
        return home to list
    }

    /**
     * Scrolls so the holder exists; the wait's result is not checked, so a holder that never
     * appears fails at the cast instead.
     */
    private fun tile(list: RecyclerView, position: Int): FavoritesViewHolder {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as FavoritesViewHolder
    }

    /**
     * Reads favorite_web off the main thread and blocks for the list.
     */
    private fun saved(home: RokuMainActivity): List<FavoriteWeb> =
        Executors.newSingleThreadExecutor().submit<List<FavoriteWeb>> { home.appViewModel().getFavoriteWebDao().getFavoriteWebs() }.get()

    /** Taps "+", types a name and an address in the add-site dialog and confirms it. */
    private fun addSite(list: RecyclerView, name: String, address: String): android.app.Dialog {
        // Position 0 is the add tile; its tap opens the add-site dialog that getLatestDialog
        // returns.
        tile(list, 0).binding.container.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.first_input)!!.setText(name)
        dialog.findViewById<EditText>(R.id.submit_input)!!.setText(address)
        dialog.findViewById<TextView>(R.id.confirm_text)!!.performClick()
        // Runs what the confirm tap posted (validation, saving or the paywall) before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun openedAddress(home: RokuMainActivity): String? {
        // nextStartedActivity consumes the intent it returns, so a later call does not see the
        // same start again.
        val next: Intent? = shadowOf(home).nextStartedActivity
        assertEquals(RokuWebCastWebActivity::class.java.name, next?.component?.className)
        // The site's address travels in the "search" extra of the browser's intent.
        return next?.getStringExtra("search")
    }

    /**
     * Opens the brand's remote [screen] for a TV of [type], taps its cast [tab] and a default site on the web-cast [page] it
     * shows: the browser it opens.
     */
    private fun <S : BaseActivity> siteOpenedFrom(screen: Class<S>, type: DeviceType, tab: (S) -> View, page: Class<out WebCastBaseFragment>): String? {
        // Built but not yet set up, so the controller can be switched in first.
        val remote = Robolectric.buildActivity(screen)
        val tv = TvDevice(name = "TV", ip = "127.0.0.1", uuid = "$type-1", nickname = "Den", deviceType = type)
        // A connection for a TV of the given type, never connected: the test needs only the
        // brand's screen, not a live TV.
        remote.get().universalViewModel().switchController(DeviceConnectionFactory.createConnection(tv, null, null))
        // Lets work posted by the switch run before setup() starts the lifecycle.
        shadowOf(Looper.getMainLooper()).idle()
        val main = remote.setup().get()
        tab(main).performClick()
        // Android TV and Fire TV keep their web-cast page as a child fragment of the cast tab,
        // while LG shows it at top level, so searching both levels serves all three brands.
        fun pages() = main.supportFragmentManager.fragments.flatMap { listOf(it) + if (it.isAdded) it.childFragmentManager.fragments else emptyList() }
        assertTrue(waitFor { pages().any { page.isInstance(it) && it.view != null } })
        val web = pages().first { page.isInstance(it) } as WebCastBaseFragment
        val list = web.binding!!.list as RecyclerView
        // Creates and binds position 1, the first default site, by hand instead of laying out the
        // list.
        val site = list.adapter!!.createViewHolder(list, 0) as FavoritesViewHolder
        list.adapter!!.bindViewHolder(site, 1)
        site.binding.container.performClick()
        // Null when the tap started nothing.
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    @Test
    fun androidTvsCastTabHoldsItsWebCastPage() = assertEquals(AndroidWebCastWebActivity::class.java.name,
        siteOpenedFrom(AndroidMainActivity::class.java, DeviceType.Android, { it.getRemoteTabView()!!.binding.keyboardTab }, AndroidWebCastFragment::class.java))

    @Test
    fun fireTvsCastTabHoldsItsWebCastPage() = assertEquals(FireWebCastWebActivity::class.java.name,
        siteOpenedFrom(FireMainActivity::class.java, DeviceType.Fire, { it.remoteTab!!.binding.keyboardTab }, FireWebCastFragment::class.java))

    /**
     * LG's tab view is found by its id rather than through an activity getter.
     */
    @Test
    fun lgsCastTabIsItsWebCastPage() = assertEquals(LgWebCastWebActivity::class.java.name,
        siteOpenedFrom(LgMainActivity::class.java, DeviceType.LG, { it.findViewById<RemoteTabView>(R.id.tab_view).binding.keyboardTab }, LgWebCastFragment::class.java))

    /** A pro user opens a default site, adds a site of their own, opens it and deletes it again. */
    @Test
    fun proUserOpensAddsAndDeletesAFavouriteSite() {
        // The purchase is placed before the screen opens, so the restore below finds it.
        testing.ownPurchase("universal_an_lifetime_pro")
        val (home, list) = openWebCastPage()
        // The purchase is restored the way the application does at start.
        home.appViewModel().initBilling { }
        assertTrue("pro restored", waitFor { DefaultFavorites.isEnabled() })

        // Positions 1 to 3 are the default sites; position 0 is the add tile.
        assertEquals(listOf("Youtube", "YTB Game", "Facebook"), (1..3).map { (tile(list, it).binding.list as TextView).text.toString() })
        tile(list, 1).binding.container.performClick()
        assertEquals("https://m.youtube.com/", openedAddress(home))

        val dialog = addSite(list, "Stand-in page", "http://127.0.0.1:9/page.html")
        assertFalse(dialog.isShowing)
        // 5 is the add tile, the 3 defaults and the new site.
        assertTrue("the site is listed after the defaults", waitFor { list.adapter!!.itemCount == 5 })
        assertEquals("Stand-in page", (tile(list, 4).binding.list as TextView).text.toString())
        // The defaults are not rows in the table; only the added site is stored.
        assertEquals(listOf("http://127.0.0.1:9/page.html"), saved(home).map { it.address })

        tile(list, 4).binding.container.performClick()
        assertEquals("http://127.0.0.1:9/page.html", openedAddress(home))

        // The tile's separator view acts as its delete control.
        tile(list, 4).binding.separator.performClick()
        // Back to 4 tiles and an empty table.
        assertTrue("deleted", waitFor { saved(home).isEmpty() && list.adapter!!.itemCount == 4 })
    }

    /** Saving sites is a pro feature: a free user's valid entry opens the paywall and saves nothing. */
    @Test
    fun freeUserIsSentToThePaywall() {
        val (home, list) = openWebCastPage()
        // An https address passes the check; because the user is free, the dialog closes and the
        // paywall opens instead of a save.
        val dialog = addSite(list, "Stand-in page", "https://127.0.0.1:9/")
        assertFalse(dialog.isShowing)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SubscribeActivity::class.java.name, next.component!!.className)
        assertEquals(ProSource.webcast, next.getSerializableExtra("proSource"))
        assertTrue(saved(home).isEmpty())
    }

    /** An address without http(s) is refused with a message, and the dialog stays open to correct it. */
    @Test
    fun addressWithoutSchemeIsRefused() {
        val (home, list) = openWebCastPage()
        val dialog = addSite(list, "Stand-in page", "127.0.0.1/page.html")
        // The dialog stays open with its text, so the address can be corrected.
        assertTrue(dialog.isShowing)
        assertEquals(home.getString(R.string.web_address_invalid), ShadowToast.getTextOfLatestToast())
        assertTrue(saved(home).isEmpty())
        // Neither the paywall nor the browser was started.
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }
}
