/*
 * Shows an LG remote screen with ten buttons named button0 to button9 plus the remoteChList and
 * remoteLiveTv buttons, and gives each one a key click listener. onCreateView inflates the layout,
 * finds every required child, and keeps them together in a GridButtonsBinding in binding.
 * onViewCreated then reads that binding to attach listeners and to choose remoteLiveTv's image for
 * the screen ratio. sendKey and vibrateIfEnabled give a shared path for sending a key: vibrate
 * first, then run the action. isDeviceConnected checks the controller and tells the user when no
 * TV is connected.
 */
package ldyt.tvremote.free.universal.control.ui.lg.remote

import remote.ui.RemoteActionLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.GridButtonsBinding
import app.util.AppUtils
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import lg.tasks.LgServiceHolder
import remote.lg.keys.LgNumberKeyClickListener
import app.analytics.ButtonStyler

class LgRemoteButton2Fragment : LgServiceHolder() {

    companion object {

        const val CLICK_ACTIONS_VERSION = 0
    }

    /**
     * Null until onCreateView builds it; onViewCreated attaches nothing while it is null.
     */
    var binding: GridButtonsBinding? = null

    /**
     * Reading this property has a side effect. When the controller is missing, or its connected
     * flag is not true, each read shows a short toast and returns false. It calls requireContext,
     * so read it only while the fragment is attached.
     */
    val isDeviceConnected: Boolean
        get() {
            if (controller != null && controller?.connected?.get() == true) {
                return true
            }
            val context = requireContext()
            Toast.makeText(context, context.getString(2131821084), Toast.LENGTH_SHORT).show()
            return false
        }

    fun vibrateIfEnabled() {
        val device = controller?.tvDevice
        // A missing tvDevice counts as haptics on, so the phone vibrates unless a known device has
        // hapticFeedback turned off.
        if (device == null || device.hapticFeedback) {
            AppUtils.vibrate(requireContext())
        }
    }

    /**
     * Vibration runs before the action goes to AppUtils.runAction, so the user gets feedback
     * before the key is handed off.
     */
    fun sendKey(action: KeyAction, button: RemoteButton) {
        vibrateIfEnabled()
        AppUtils.runAction(RemoteActionLambda(button, this, action, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to container, because the root is returned
        // to the fragment system. The root is cast to ConstraintLayout below.
        val view = inflater.inflate(2131493034, container, false)
        // id always holds the view being looked up, so a failed lookup reports it
        var id = 2131297016
        // Each required child is looked up in turn, and the first null drops out of the nesting to
        // the throw at the end. Only when all fifteen views are found is the binding built and
        // returned.
        val button0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297016)
        if (button0 != null) {
            id = 2131297017
            val button1 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297017)
            if (button1 != null) {
                id = 2131297018
                val button2 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297018)
                if (button2 != null) {
                    id = 2131297019
                    val button3 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297019)
                    if (button3 != null) {
                        id = 2131297020
                        val button4 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297020)
                        if (button4 != null) {
                            id = 2131297021
                            val button5 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297021)
                            if (button5 != null) {
                                id = 2131297022
                                val button6 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297022)
                                if (button6 != null) {
                                    id = 2131297023
                                    val button7 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297023)
                                    if (button7 != null) {
                                        id = 2131297024
                                        val button8 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297024)
                                        if (button8 != null) {
                                            id = 2131297025
                                            val button9 = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297025)
                                            if (button9 != null) {
                                                id = 2131297031
                                                val remoteChList = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297031)
                                                if (remoteChList != null) {
                                                    id = 2131297043
                                                    val remoteLiveTv = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131297043)
                                                    if (remoteLiveTv != null) {
                                                        id = 2131297150
                                                        val view1 = ViewBindings.findChildViewById<View>(view, 2131297150)
                                                        if (view1 != null) {
                                                            id = 2131297151
                                                            val view2 = ViewBindings.findChildViewById<View>(view, 2131297151)
                                                            if (view2 != null) {
                                                                id = 2131297152
                                                                val view3 = ViewBindings.findChildViewById<View>(view, 2131297152)
                                                                if (view3 != null) {
                                                                    val layout = view as ConstraintLayout
                                                                    // The found views are stored in the field, so
                                                                    // onViewCreated can reach them without searching the
                                                                    // layout again.
                                                                    binding = GridButtonsBinding(
                                                                        layout, button0, button1, button2,
                                                                        button3, button4, button5, button6, button7,
                                                                        button8, button9, remoteChList, remoteLiveTv, view1,
                                                                        view2, view3, 0
                                                                    )
                                                                    return layout
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id held in
        // id into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button gets its own LgNumberKeyClickListener, which holds this fragment and a fixed
        // integer. button0 gets 0, and button1 to button9 get their digit plus 2 (button1 gets 3,
        // button9 gets 11). That leaves 1 for remoteChList and 2 for remoteLiveTv.
        binding?.apply {
            button0.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 0))
            button1.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 3))
            button2.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 4))
            button3.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 5))
            button4.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 6))
            button5.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 7))
            button6.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 8))
            button7.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 9))
            button8.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 10))
            button9.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 11))
            // remoteChList is styled for the current screen type before its listener is attached.
            ButtonStyler.applyScreenStyle(remoteChList, getComponent().getScreenType())
            remoteChList.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 1))
            // The when has no else branch and lists three ScreenType values, so each ratio gets
            // its own image. Any new ScreenType value must be added here before this expression
            // compiles.
            remoteLiveTv.setImageResource(
                when (getComponent().getScreenType()) {
                    ScreenType.RATIO_16_9 -> 2131231541
                    ScreenType.RATIO_18_9 -> 2131231542
                    ScreenType.RATIO_20_9 -> 2131231543
                }
            )
            ButtonStyler.applyTheme(remoteLiveTv)
            remoteLiveTv.setOnClickListener(LgNumberKeyClickListener(this@LgRemoteButton2Fragment, 2))
        }
    }
}
