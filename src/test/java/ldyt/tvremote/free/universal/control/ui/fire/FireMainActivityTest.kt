/*
 * Runs FireMainActivity against a FireTvStandIn that listens on its API and session ports from the
 * moment the test instance is built. pairedScreen pairs a controller through testing.pairedFireTv,
 * marks the device as on Wi-Fi, and switches the view model to that controller before setup so the
 * screen starts connected. Tests click tabs or stars and poll the fragment manager until the
 * expected state appears. stop() cancels the cast poll job and resets the billing and favourites
 * flag kept in objects, because they outlive the activity and would carry into the next test.
 */
package ldyt.tvremote.free.universal.control.ui.fire

import android.os.Looper
import android.view.View
import app.cast.CastFragment
import app.cast.FireCastUtil
import ldyt.tvremote.free.universal.control.R
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingStandIn
import favorites.channel.BindingHolder
import favorites.channel.FavoriteChannelsFragment
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.tv.FireTvStandIn

/** The Fire TV remote screen's tab strip shows its cast tab once the TV is connected, and a tap on it opens the cast page; its apps tab keeps favourites. */
@RunWith(RobolectricTestRunner::class)
class FireMainActivityTest {
    /**
     * Started at construction on the class's fixed port constants, so it is listening before
     * pairedScreen connects.
     */
    private val fire = FireTvStandIn().apply { start(FireTvStandIn.API_PORT, FireTvStandIn.SESSION_PORT) }

    @After
    fun stop() {
        // The ?. skips the cancel when no cast poll was started.
        FireCastUtil.pollJob?.cancel()
        BillingStandIn.reset()
        // The pro purchase turns favourites on, as the favourites test waits for, so the flag is
        // put back to false here.
        DefaultFavorites.flagState.value = false
        fire.stop()
        stopKoin()
    }

    /**
     * Returns whether what became true within the shared helper's polling.
     */
    private fun waitFor(what: () -> Boolean) = testing.waitFor(200, 100, 50, what)

    /** The Fire TV screen on a paired stand-in, on Wi-Fi. */
    private fun pairedScreen(): FireMainActivity {
        val controller = testing.pairedFireTv(fire, ::waitFor)
        testing.onWifi()

        val screen = Robolectric.buildActivity(FireMainActivity::class.java)
        // Switched before setup so the screen is created with the paired controller; idle() runs
        // the work the switch posted.
        screen.get().appViewModel().switchController(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return screen.setup().get()
    }

    @Test
    fun theCastTabOpensTheCastPage() {
        val page = pairedScreen()
        // keyboard_tab is the cast tab here; width > 0 means it has been laid out, not only marked
        // shown.
        val castTab = page.findViewById<View>(R.id.keyboard_tab)
        assertTrue("the cast tab shows", waitFor { castTab.isShown && castTab.width > 0 })
        castTab.performClick()
        // The check requires the CastFragment to be resumed and its view shown, not just added.
        assertTrue("the cast page shows", waitFor { page.supportFragmentManager.fragments.any { it is CastFragment && it.isResumed && it.view?.isShown == true } })
    }

    /** For a pro user, an app's star on the apps tab saves it as a favourite, and a second tap removes it (written off the main thread). */
    @Test
    fun anAppIsFavouritedAndUnfavourited() {
        fire.addApp("com.example.tube", "Tube")
        // Billing only sees the purchase once initBilling runs below, so the test waits for
        // favourites to be enabled before touching the star.
        testing.ownPurchase("universal_an_lifetime_pro")
        val page = pairedScreen()
        page.appViewModel().initBilling { }
        assertTrue(waitFor { DefaultFavorites.isEnabled() })
        page.findViewById<View>(R.id.app_tab).performClick()
        // Re-queried on each call, it picks the first FavoriteChannelsFragment that has a view.
        val apps = { page.supportFragmentManager.fragments.filterIsInstance<FavoriteChannelsFragment>().firstOrNull { it.view != null } }
        assertTrue(waitFor { apps()?.channelsAdapter?.items?.any { (it as FireChannel).appId == "com.example.tube" } == true })
        val fragment = apps()!!
        // A holder is created and bound anew on each call, with the position looked up again, so
        // isSelected reflects the adapter's current state.
        val star = {
            val position = fragment.channelsAdapter.items.indexOfFirst { (it as FireChannel).appId == "com.example.tube" }
            val holder = fragment.channelsAdapter.createViewHolder(fragment.binding!!.channelsRecycler, 0) as BindingHolder
            fragment.channelsAdapter.bindViewHolder(holder, position)
            holder.binding.controls as View
        }
        val favourites = { fragment.favoritesAdapter.items.map { (it as FireChannel).appId } }
        star().performClick()
        // waitFor rather than a direct check, since the save completes after the click returns.
        assertTrue("saved", waitFor { favourites() == listOf("com.example.tube") })
        assertTrue(waitFor { star().isSelected })
        star().performClick()
        // The second tap on a freshly bound star empties the favourites list.
        assertTrue("removed", waitFor { favourites().isEmpty() })
    }
}
