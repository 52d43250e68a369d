package app.main.handlers

import android.view.Gravity
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import ldyt.tvremote.free.universal.control.ui.main.MainActivity

/** Back on the home screen: closes the drawer when it is open, else leaves the app. */
class MainBackCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val drawer = activity.binding?.root as? DrawerLayout
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            activity.finish()
        }
    }
}
