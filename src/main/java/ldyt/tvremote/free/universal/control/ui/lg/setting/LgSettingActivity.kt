/*
 * Builds the LG settings screen with a toolbar, wires two click listeners, and watches the stored
 * record of the connected TV when a connection exists. onCreate inflates the layout and checks
 * each required child in a fixed order. Only after all children are found does it create the
 * ToolbarLayoutBinding, set it as the content and register the listeners. A missing view ends in
 * an exception that names it.
 */
package ldyt.tvremote.free.universal.control.ui.lg.setting

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ToolbarLayoutBinding
import app.support.UiCallback
import com.google.android.material.appbar.AppBarLayout
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.stream.ObserverAdapter
import settinglisteners.SettingNavigationClickListener

class LgSettingActivity : BaseActivity() {
    companion object {
        const val CLOSE_DELAY = 0
    }

    /**
     * Assigned in onCreate just before setContentView; the listener setup straight after relies on
     * it not being null.
     */
    var binding: ToolbarLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent because the result becomes the whole content view.
        val view = layoutInflater.inflate(2131492907, null, false)
        // id always holds the view being looked up, so a failed lookup reports it
        var id = 2131296385
        // This lookup and the one for the next image view only test that the view is present;
        // their results are not passed to the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131296385) != null) {
            id = 2131296653
            val settingRow = ViewBindings.findChildViewById<View>(view, 2131296653)
            if (settingRow != null) {
                id = 2131296654
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296654) != null) {
                    id = 2131296655
                    val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296655)
                    if (imageView != null) {
                        val layout = view as ConstraintLayout
                        // The toolbar is looked up before id is updated, so on failure id is set
                        // to the toolbar id afterwards. That keeps the exception message pointing
                        // at the toolbar.
                        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131297272)
                        if (toolbar != null) {
                            binding = ToolbarLayoutBinding(layout, settingRow, imageView, toolbar, 2)
                            setContentView(layout)
                            binding?.toolbar?.setNavigationOnClickListener(SettingNavigationClickListener(this, 0))
                            binding!!.divider.setOnClickListener(SettingNavigationClickListener(this, 1))
                            // The current connection is read once. With no connection, the device
                            // record is never observed.
                            val connection = appViewModel().connection.value
                            if (connection != null) {
                                // The query by the connected TV's id is observed with this
                                // activity as the lifecycle owner.
                                appViewModel().deviceDao.value.getDeviceById(connection.tvDevice.id)
                                    .observe(this, ObserverAdapter(19, UiCallback(this, 17)))
                            }
                            // Returning here skips the throw below, which runs only after a failed
                            // lookup.
                            return
                        }
                        id = 2131297272
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
