/*
 * Builds a TV remote-control screen: it inflates one of three layouts chosen by screenType,
 * collects their children into a ratio-specific binding, then styles each control and attaches
 * listeners. The nullable binding is the shared state; every view getter at the end of the class
 * matches its concrete class and returns null once onDestroyView clears it. A press flows from a
 * listener into sendKeyPress, which triggers optional haptic feedback and hands a SendKeyTask to
 * AppUtils.runInBackground. onCreateView must set binding before onViewCreated reads it, and the
 * fragment lifecycle ensures that order.
 */
package n8

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.ui.binding.RemoteLayoutBinding
import app.util.AppUtils
import app.analytics.TransitionHelper
import app.roku.BaseRokuFragment as BaseFragment
import java.util.concurrent.atomic.AtomicBoolean
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction
import app.ui.binding.ControlPanelBinding
import app.ui.binding.NavigationButtonsLayout
import app.ui.binding.Ratio16x9Binding
import app.ui.binding.Ratio18x9Binding
import app.ui.binding.Ratio20x9Binding
import app.ui.binding.RemoteButtonsLayout
import app.analytics.ButtonStyler
import app.remote.ui.DpadListener
import remotecontrol.RemoteKeyClickListener
import remotecontrol.RemoteViewModel
import remotecontrol.SendKeyTask

/**
 * Holds one inflated remote layout at a time and routes each control on it either to sendKeyPress
 * or to a listener object. It relies on the base fragment for getComponent() and connection.
 */
class RemoteControlFragment : BaseFragment() {

    /**
     * Set in onCreateView and reset to null in onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy reachable. All view getters derive their result from this field and
     * yield null while it is unset.
     */
    var binding: RemoteLayoutBinding? = null
    val firstBind = AtomicBoolean(true)

    /**
     * Scoped to this fragment by the viewModels() delegate and created lazily on first access,
     * which happens in onViewCreated when its state is observed.
     */
    val viewModel: RemoteViewModel by viewModels()

    companion object {
        const val DEFAULT_STATE = 0

        /** The static form DpadListener (Java) calls: [isDeviceConnected] of the given page. */
        @JvmStatic
        fun isDeviceConnected(fragment: RemoteControlFragment): Boolean = fragment.isDeviceConnected()
    }

    /**
     * Searches this view and its descendants, and throws NullPointerException naming the resource
     * when the id is absent. A layout missing any expected child therefore fails during inflation
     * rather than later at a null click target. Example: a layout without R.id.mute stops
     * onCreateView at the mute lookup.
     */
    private fun <T : View> View.requireChild(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException(
            "Missing required view with ID: ${resources.getResourceName(id)}"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The three branches differ only in the layout resource, the binding class and the
        // layoutType value given to RemoteButtonsLayout. The same IDs must exist in each layout,
        // so adding a control means adding it to all three XML files and all three branches.
        val inflatedBinding = when (screenType) {
            ScreenType.RATIO_16_9 -> {
                // attachToRoot is false because the fragment manager attaches the returned root
                // itself. The cast requires the layout's root element to be a ConstraintLayout;
                // otherwise ClassCastException is thrown.
                val view = inflater.inflate(R.layout.remote_16_9, container, false) as ConstraintLayout

                // These three views are looked up from the inflated root, outside buttonsLayout.
                val inputButton = view.requireChild<AppCompatImageButton>(R.id.input_button)
                val touchPadImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.touchPadImage)
                val optionsImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.optionsImage)

                // The button children are resolved inside buttonsLayout rather than the root. That
                // container must itself be a ConstraintLayout for the cast in the constructor call
                // below.
                val buttonsLayout = view.requireChild<View>(R.id.buttonsLayout)
                val buttons = RemoteButtonsLayout(
                    root = buttonsLayout as ConstraintLayout,
                    volumeUp = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeUp),
                    volumeDown = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeDown),
                    mute = buttonsLayout.requireChild<AppCompatImageButton>(R.id.mute),
                    power = buttonsLayout.requireChild<AppCompatImageButton>(R.id.power),
                    ok = buttonsLayout.requireChild<AppCompatImageButton>(R.id.ok),
                    rewind = buttonsLayout.requireChild<AppCompatImageButton>(R.id.rewind),
                    play = buttonsLayout.requireChild<AppCompatImageButton>(R.id.play),
                    fastForward = buttonsLayout.requireChild<AppCompatImageButton>(R.id.fastForward),
                    settings = buttonsLayout.requireChild<AppCompatImageButton>(R.id.settings),
                    logo = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.logo),
                    channelImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.channelImage),
                    statusImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.status_image),
                    label1 = buttonsLayout.requireChild<View>(R.id.label1),
                    label2 = buttonsLayout.requireChild<View>(R.id.label2),
                    label3 = buttonsLayout.requireChild<View>(R.id.label3),
                    back = buttonsLayout.requireChild<AppCompatImageButton>(R.id.back),
                    menu = buttonsLayout.requireChild<View>(R.id.menu),
                    home = buttonsLayout.requireChild<AppCompatImageButton>(R.id.home),
                    layoutType = 2
                )

                val pa = view.requireChild<View>(R.id.label3)
                // ControlPanelBinding binds the control panel subtree. Its touch pad and
                // navigation controls are read later through touchPadBinding.
                val controlPanel = ControlPanelBinding.bindWithImageButtons(view.requireChild<View>(R.id.controlPanel))
                view.requireChild<android.widget.LinearLayout>(R.id.controlsLayout)

                Ratio16x9Binding(
                    root = view,
                    inputButton = inputButton,
                    touchPadImage = touchPadImage,
                    optionsImage = optionsImage,
                    buttons = buttons,
                    pa = pa,
                    controlPanel = controlPanel
                )
            }
            // Same wiring as the 16:9 branch, using the 18:9 layout and layoutType 0.
            ScreenType.RATIO_18_9 -> {
                val view = inflater.inflate(R.layout.remote_18_9, container, false) as ConstraintLayout

                val inputButton = view.requireChild<AppCompatImageButton>(R.id.input_button)
                val touchPadImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.touchPadImage)
                val optionsImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.optionsImage)

                val buttonsLayout = view.requireChild<View>(R.id.buttonsLayout)
                val buttons = RemoteButtonsLayout(
                    root = buttonsLayout as ConstraintLayout,
                    volumeUp = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeUp),
                    volumeDown = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeDown),
                    mute = buttonsLayout.requireChild<AppCompatImageButton>(R.id.mute),
                    power = buttonsLayout.requireChild<AppCompatImageButton>(R.id.power),
                    ok = buttonsLayout.requireChild<AppCompatImageButton>(R.id.ok),
                    rewind = buttonsLayout.requireChild<AppCompatImageButton>(R.id.rewind),
                    play = buttonsLayout.requireChild<AppCompatImageButton>(R.id.play),
                    fastForward = buttonsLayout.requireChild<AppCompatImageButton>(R.id.fastForward),
                    settings = buttonsLayout.requireChild<AppCompatImageButton>(R.id.settings),
                    logo = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.logo),
                    channelImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.channelImage),
                    statusImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.status_image),
                    label1 = buttonsLayout.requireChild<View>(R.id.label1),
                    label2 = buttonsLayout.requireChild<View>(R.id.label2),
                    label3 = buttonsLayout.requireChild<View>(R.id.label3),
                    back = buttonsLayout.requireChild<AppCompatImageButton>(R.id.back),
                    menu = buttonsLayout.requireChild<View>(R.id.menu),
                    home = buttonsLayout.requireChild<AppCompatImageButton>(R.id.home),
                    layoutType = 0
                )

                val pa = view.requireChild<View>(R.id.label3)
                val controlPanel = ControlPanelBinding.bindWithImageButtons(view.requireChild<View>(R.id.controlPanel))
                view.requireChild<android.widget.LinearLayout>(R.id.controlsLayout)

                Ratio18x9Binding(
                    root = view,
                    inputButton = inputButton,
                    touchPadImage = touchPadImage,
                    optionsImage = optionsImage,
                    buttons = buttons,
                    pa = pa,
                    controlPanel = controlPanel
                )
            }
            // Same wiring again, using the 20:9 layout and layoutType 1.
            ScreenType.RATIO_20_9 -> {
                val view = inflater.inflate(R.layout.remote_20_9, container, false) as ConstraintLayout

                val inputButton = view.requireChild<AppCompatImageButton>(R.id.input_button)
                val touchPadImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.touchPadImage)
                val optionsImage = view.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.optionsImage)

                val buttonsLayout = view.requireChild<View>(R.id.buttonsLayout)
                val buttons = RemoteButtonsLayout(
                    root = buttonsLayout as ConstraintLayout,
                    volumeUp = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeUp),
                    volumeDown = buttonsLayout.requireChild<AppCompatImageButton>(R.id.volumeDown),
                    mute = buttonsLayout.requireChild<AppCompatImageButton>(R.id.mute),
                    power = buttonsLayout.requireChild<AppCompatImageButton>(R.id.power),
                    ok = buttonsLayout.requireChild<AppCompatImageButton>(R.id.ok),
                    rewind = buttonsLayout.requireChild<AppCompatImageButton>(R.id.rewind),
                    play = buttonsLayout.requireChild<AppCompatImageButton>(R.id.play),
                    fastForward = buttonsLayout.requireChild<AppCompatImageButton>(R.id.fastForward),
                    settings = buttonsLayout.requireChild<AppCompatImageButton>(R.id.settings),
                    logo = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.logo),
                    channelImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.channelImage),
                    statusImage = buttonsLayout.requireChild<androidx.appcompat.widget.AppCompatImageView>(R.id.status_image),
                    label1 = buttonsLayout.requireChild<View>(R.id.label1),
                    label2 = buttonsLayout.requireChild<View>(R.id.label2),
                    label3 = buttonsLayout.requireChild<View>(R.id.label3),
                    back = buttonsLayout.requireChild<AppCompatImageButton>(R.id.back),
                    menu = buttonsLayout.requireChild<View>(R.id.menu),
                    home = buttonsLayout.requireChild<AppCompatImageButton>(R.id.home),
                    layoutType = 1
                )

                val pa = view.requireChild<View>(R.id.label3)
                val controlPanel = ControlPanelBinding.bindWithImageButtons(view.requireChild<View>(R.id.controlPanel))
                view.requireChild<android.widget.LinearLayout>(R.id.controlsLayout)

                Ratio20x9Binding(
                    root = view,
                    inputButton = inputButton,
                    touchPadImage = touchPadImage,
                    optionsImage = optionsImage,
                    buttons = buttons,
                    pa = pa,
                    controlPanel = controlPanel
                )
            }
        }
        // Stored before returning, so onViewCreated, which the framework calls next with this
        // root, can reach the views through the getters.
        binding = inflatedBinding
        return inflatedBinding.root
    }

    /**
     * After this runs, every getter returns null until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs once per created view. Each control is styled for the current screenType and then given
     * its listener, and each ?. step is skipped when its getter returns null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observation is bound to viewLifecycleOwner, so it ends with the view. A re-created view
        // registers a fresh observer instead of stacking a second one on the fragment.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateUiForState(state)
        }

        // Copied to a local val so the null check smart-casts, since the property getter
        // re-evaluates binding on every read.
        val touchPadBinding = touchPadBinding
        if (touchPadBinding != null) {
            ButtonStyler.styleTouchPad(touchPadBinding.rokuTouchPad, screenType)
        }

        // The touch-pad image and the options image go through styleImage and send SELECT and INFO
        // respectively.
        touchPadImageView?.let { ButtonStyler.styleImage(it, screenType) }
        touchPadImageView?.setOnClickListener { sendKeyPress(KeyAction.SELECT, RemoteButton.Select) }

        optionsImageView?.let { ButtonStyler.styleImage(it, screenType) }
        optionsImageView?.setOnClickListener { sendKeyPress(KeyAction.INFO, RemoteButton.INFO) }

        inputButton?.let { ButtonStyler.styleInputButton(it, screenType) }
        // Unlike most controls, the input button gets a RemoteKeyClickListener built with this
        // fragment and a numeric argument, instead of a sendKeyPress lambda.
        inputButton?.setOnClickListener(RemoteKeyClickListener(this, 17))

        volumeUpButton?.let { ButtonStyler.styleButton(it, screenType) }
        volumeUpButton?.setOnClickListener { sendKeyPress(KeyAction.VOLUME_UP, RemoteButton.VolumeUp) }

        muteButton?.let { ButtonStyler.styleButton(it, screenType) }
        muteButton?.setOnClickListener { sendKeyPress(KeyAction.VOLUME_MUTE, RemoteButton.Mute) }

        powerButton?.let { ButtonStyler.styleButton(it, screenType) }
        powerButton?.setOnClickListener { sendKeyPress(KeyAction.POWER, RemoteButton.Power) }

        playButton?.let { ButtonStyler.styleButton(it, screenType) }
        playButton?.setOnClickListener { sendKeyPress(KeyAction.PLAY, RemoteButton.Play) }

        fastForwardButton?.let { ButtonStyler.styleButton(it, screenType) }
        fastForwardButton?.setOnClickListener { sendKeyPress(KeyAction.FWD, RemoteButton.FWD) }

        rewindButton?.let { ButtonStyler.styleButton(it, screenType) }
        rewindButton?.setOnClickListener { sendKeyPress(KeyAction.REV, RemoteButton.REV) }

        settingsButton?.let { ButtonStyler.styleButton(it, screenType) }
        settingsButton?.setOnClickListener { sendKeyPress(KeyAction.SETTINGS, RemoteButton.Setting) }

        // The logo is read straight from the binding, with one branch per layout class; it is only
        // styled and gets no listener.
        when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.logo?.let { ButtonStyler.styleIcon(it, screenType) }
            is Ratio18x9Binding -> b.buttons.logo?.let { ButtonStyler.styleIcon(it, screenType) }
            is Ratio20x9Binding -> b.buttons.logo?.let { ButtonStyler.styleIcon(it, screenType) }
            else -> null
        }

        channelImageView?.let { ButtonStyler.styleInfo(it, screenType) }
        statusImageView?.let { ButtonStyler.styleInfo(it, screenType) }

        // Back and home get both a click listener and a PressHighlightTouchListener, and neither
        // goes through ButtonStyler. The touch listener always returns false, so the click still
        // fires after the highlight is applied.
        backButton?.setOnClickListener { sendKeyPress(KeyAction.BACK, RemoteButton.Back) }
        backButton?.setOnTouchListener(PressHighlightTouchListener())
        homeButton?.setOnTouchListener(PressHighlightTouchListener())
        homeButton?.setOnClickListener { sendKeyPress(KeyAction.HOME, RemoteButton.Home) }

        okButton?.let { ButtonStyler.styleButton(it, screenType) }
        okButton?.setOnClickListener { sendKeyPress(KeyAction.SELECT, RemoteButton.Select) }

        volumeDownButton?.let { ButtonStyler.styleButton(it, screenType) }
        volumeDownButton?.setOnClickListener { sendKeyPress(KeyAction.VOLUME_DOWN, RemoteButton.VolumeDown) }

        // Attached only when the control panel, its rokuTouchPad and that view's root all resolve.
        // The DpadListener is constructed with this fragment.
        touchPadBinding?.rokuTouchPad?.root?.let { TransitionHelper(0).attach(it, DpadListener(this, 2)) }

        // The controls are cast to NavigationButtonsLayout. When they are absent, the directional
        // buttons are left without listeners.
        val controls = touchPadBinding?.controls as NavigationButtonsLayout?
        controls?.let { nav ->
            nav.navUp.setOnClickListener { sendKeyPress(KeyAction.UP, RemoteButton.Up) }
            // The centre button, the OK button and the touch-pad image all send KeyAction.SELECT
            // with RemoteButton.Select, so the three behave alike.
            nav.navOk.setOnClickListener { sendKeyPress(KeyAction.SELECT, RemoteButton.Select) }
            nav.navLeft.setOnClickListener { sendKeyPress(KeyAction.LEFT, RemoteButton.Left) }
            nav.navRight.setOnClickListener { sendKeyPress(KeyAction.RIGHT, RemoteButton.Right) }
            nav.navDown.setOnClickListener { sendKeyPress(KeyAction.DOWN, RemoteButton.Down) }
        }
    }

    /**
     * Returns true only when connection is non-null and its connected flag reads true. A null flag
     * counts as disconnected.
     */
    fun isDeviceConnected(): Boolean {
        if (connection != null && connection?.connected?.get() == true) {
            return true
        }
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // check must run while it is attached. The toast appears on every failed check.
        val context = requireContext()
        Toast.makeText(context, context.getString(R.string.device_not_connected), Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * This is the shared path for every lambda-based control. Feedback is triggered before the
     * SendKeyTask is created and handed to AppUtils.runInBackground. The task receives this
     * fragment along with both key values.
     */
    fun sendKeyPress(keyAction: KeyAction, remoteButton: RemoteButton) {
        vibrateIfEnabled()
        AppUtils.runInBackground(SendKeyTask(remoteButton, this, keyAction, 0))
    }

    private fun updateUiForState(state: Boolean) {}

    /**
     * Vibrates only when connection is non-null, its tvDevice is non-null and that device's
     * hapticFeedback flag is true. Any null along the way skips vibration silently, with no toast
     * as in isDeviceConnected.
     */
    fun vibrateIfEnabled() {
        val conn = connection
        if (conn != null) {
            val tvDevice = conn.tvDevice
            if (tvDevice != null) {
                if (tvDevice.hapticFeedback) {
                    AppUtils.vibrate(requireContext())
                }
            }
        }
    }

    /**
     * Tints the pressed view's background with one of two fixed color filters and removes the tint
     * on release or cancel. Every path returns false, so the view keeps handling the event,
     * including its click.
     */
    private inner class PressHighlightTouchListener : OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // The filter choice depends only on right padding: a value of zero selects the
                // first filter, and any other value selects the second.
                MotionEvent.ACTION_DOWN -> if (v.paddingRight == 0) {
                    v.background.setColorFilter(-1189895027, PorterDuff.Mode.SRC_IN)
                    return false
                } else {
                    v.background.setColorFilter(-1806421937, PorterDuff.Mode.SRC_IN)
                    return false
                }
                // invalidate() forces a redraw, so the cleared tint shows at once.
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    v.background.clearColorFilter()
                    v.invalidate()
                }
            }
            // Other actions, such as ACTION_MOVE, reach this line and leave any tint in place.
            return false
        }
    }

    /**
     * Read from getComponent() on every access. It is used both to choose the layout in
     * onCreateView and to style controls in onViewCreated.
     */
    val screenType: ScreenType
        get() = getComponent().screenType

    /**
     * Each view getter below follows this pattern: it matches the concrete binding class and
     * returns null when binding is null or of another class. Adding a fourth ratio class therefore
     * means extending every getter.
     */
    val touchPadBinding: ControlPanelBinding?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.controlPanel
            is Ratio18x9Binding -> b.controlPanel
            is Ratio20x9Binding -> b.controlPanel
            else -> null
        }

    /**
     * Its click sends SELECT, the same key the OK button sends.
     */
    val touchPadImageView: AppCompatImageView?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.touchPadImage
            is Ratio18x9Binding -> b.touchPadImage
            is Ratio20x9Binding -> b.touchPadImage
            else -> null
        }

    val optionsImageView: AppCompatImageView?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.optionsImage
            is Ratio18x9Binding -> b.optionsImage
            is Ratio20x9Binding -> b.optionsImage
            else -> null
        }

    /**
     * Styled with styleInputButton rather than the styleButton used for the other buttons.
     */
    val inputButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.inputButton
            is Ratio18x9Binding -> b.inputButton
            is Ratio20x9Binding -> b.inputButton
            else -> null
        }

    val volumeUpButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.volumeUp
            is Ratio18x9Binding -> b.buttons.volumeUp
            is Ratio20x9Binding -> b.buttons.volumeUp
            else -> null
        }

    val muteButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.mute
            is Ratio18x9Binding -> b.buttons.mute
            is Ratio20x9Binding -> b.buttons.mute
            else -> null
        }

    val powerButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.power
            is Ratio18x9Binding -> b.buttons.power
            is Ratio20x9Binding -> b.buttons.power
            else -> null
        }

    val playButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.play
            is Ratio18x9Binding -> b.buttons.play
            is Ratio20x9Binding -> b.buttons.play
            else -> null
        }

    val fastForwardButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.fastForward
            is Ratio18x9Binding -> b.buttons.fastForward
            is Ratio20x9Binding -> b.buttons.fastForward
            else -> null
        }

    val rewindButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.rewind
            is Ratio18x9Binding -> b.buttons.rewind
            is Ratio20x9Binding -> b.buttons.rewind
            else -> null
        }

    val settingsButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.settings
            is Ratio18x9Binding -> b.buttons.settings
            is Ratio20x9Binding -> b.buttons.settings
            else -> null
        }

    /**
     * Only styled through styleInfo, as is statusImageView; neither gets a listener.
     */
    val channelImageView: AppCompatImageView?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.channelImage
            is Ratio18x9Binding -> b.buttons.channelImage
            is Ratio20x9Binding -> b.buttons.channelImage
            else -> null
        }

    val statusImageView: AppCompatImageView?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.statusImage
            is Ratio18x9Binding -> b.buttons.statusImage
            is Ratio20x9Binding -> b.buttons.statusImage
            else -> null
        }

    /**
     * Read by onViewCreated for both its click listener and its highlight touch listener.
     */
    val backButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.back
            is Ratio18x9Binding -> b.buttons.back
            is Ratio20x9Binding -> b.buttons.back
            else -> null
        }

    /**
     * Typed as View rather than as a button, because onCreateView looks up the menu child as a
     * plain View.
     */
    val menuView: View?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.menu
            is Ratio18x9Binding -> b.buttons.menu
            is Ratio20x9Binding -> b.buttons.menu
            else -> null
        }

    val homeButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.home
            is Ratio18x9Binding -> b.buttons.home
            is Ratio20x9Binding -> b.buttons.home
            else -> null
        }

    val okButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.ok
            is Ratio18x9Binding -> b.buttons.ok
            is Ratio20x9Binding -> b.buttons.ok
            else -> null
        }

    /**
     * Wired last among the button-panel controls in onViewCreated. Like volumeUpButton, it goes
     * through styleButton before its click listener is set.
     */
    val volumeDownButton: AppCompatImageButton?
        get() = when (val b = binding) {
            is Ratio16x9Binding -> b.buttons.volumeDown
            is Ratio18x9Binding -> b.buttons.volumeDown
            is Ratio20x9Binding -> b.buttons.volumeDown
            else -> null
        }
}
