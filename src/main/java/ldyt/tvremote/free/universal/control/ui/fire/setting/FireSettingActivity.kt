/*
 * Settings screen that builds a ToolbarLayoutBinding by hand from an inflated layout. It wires the
 * toolbar navigation and the icon to SettingClickListener with indexes 0 and 1. When a connection
 * exists, it observes the matching device record from the device DAO. If any required child view
 * is absent, it throws instead of showing a partial screen.
 */
package ldyt.tvremote.free.universal.control.ui.fire.setting

import androidx.viewbinding.ViewBindings
import ui.setting.click.SettingClickListener
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import fire.ActivityAction
import ldyt.tvremote.free.universal.control.ui.fire.base.BaseFireActivity
import app.stream.ObserverAdapter as UiCallback
import app.ui.binding.ToolbarLayoutBinding

class FireSettingActivity : BaseFireActivity() {

    var binding: ToolbarLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the required views of the layout, failing on the first missing one
        val view = layoutInflater.inflate(2131492902, null, false)
        // Before each lookup, missingId is set to the ID that lookup checks, so a failed lookup
        // leaves missingId naming the view that was absent.
        var missingId = 2131296385
        if (ViewBindings.findChildViewById(view, 2131296385) as AppBarLayout? != null) {
            missingId = 2131296653
            val dividerView = ViewBindings.findChildViewById<android.view.View>(view, 2131296653)
            if (dividerView != null) {
                missingId = 2131296654
                if (ViewBindings.findChildViewById(view, 2131296654) as AppCompatImageView? != null) {
                    missingId = 2131296655
                    // This ID is looked up a second time here to keep the view as the action
                    // button.
                    val actionButton = ViewBindings.findChildViewById(view, 2131296655) as AppCompatImageView?
                    if (actionButton != null) {
                        // The root of the inflated layout is cast to ConstraintLayout, and that
                        // root becomes the content view.
                        val root = view as ConstraintLayout
                        val toolbar = ViewBindings.findChildViewById(view, 2131297272) as Toolbar?
                        if (toolbar != null) {
                            // The binding is created only after every required view has been
                            // found, so the non-null assertions below always hold.
                            binding = ToolbarLayoutBinding(root, dividerView, actionButton, toolbar, 1)
                            setContentView(root)

                            binding!!.toolbar.setNavigationOnClickListener(SettingClickListener(this, 0))
                            binding!!.iconView.setOnClickListener(
                                SettingClickListener(this, 1)
                            )

                            // Without a current connection, no device is observed and the screen
                            // shows only the toolbar.
                            val tvConnection = appViewModel().connection.value
                            if (tvConnection != null) {
                                val tvDevices =
                                    appViewModel().deviceDao.value.getDeviceById(tvConnection.tvDevice.id)
                                // The device is fetched by the connection's device ID, and the
                                // LiveData is observed for as long as this activity lives.
                                tvDevices.observe(this, UiCallback(14, ActivityAction(this, 12)))
                            }
                            // This return on success is the only way to skip the throw below.
                            return
                        }
                        // The toolbar's ID is assigned only after its lookup fails, unlike the
                        // earlier checks.
                        missingId = 2131297272
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // The resource name of the missing ID goes into the exception message.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
