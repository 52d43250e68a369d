/*
 * Shows an LG TV remote screen whose controller comes from LgServiceHolder. onCreateView inflates
 * one of three layout bindings based on the screen type, and the getters below pull the same-named
 * views out of whichever binding is active. onViewCreated then wires those views. Most buttons and
 * touch-pad gestures go through sendKey, which gives haptic feedback and passes the key to
 * RemoteActionLambda via AppUtils.sendAction. The power button instead calls
 * controller.toggleScreen once checkConnected passes. Every getter returns null until onCreateView
 * has set binding, so the wiring must run after it.
 */
package remote.lg.keys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import app.ui.binding.RemoteLayoutBinding
import app.util.AppUtils
import databinding.Ratio16x9Binding
import databinding.Ratio18x9Binding
import databinding.Ratio20x9Binding
import app.ui.binding.MultiLayoutBinding
import remote.DeviceAdapter
import app.analytics.ButtonStyler
import app.analytics.TransitionHelper
import callback.PagerCallback
import lg.tasks.LgServiceHolder
import app.samsung.remote.RemoteViewModel
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.BottomBarBinding
import remote.ui.RemoteActionLambda

class RemoteControlFragment2 : LgServiceHolder() {

    // One of the three aspect-ratio layouts, chosen in onCreateView
    var binding: RemoteLayoutBinding? = null
    /**
     * Scoped to this fragment through viewModels(); only its remoteState is read here, to reset
     * the radio button weights.
     */
    val viewModel: RemoteViewModel by viewModels()

    /**
     * Returns true only when a controller exists and its connected flag reads true. A null
     * controller, a null flag or false all show the connect_to_tv toast and return false, so
     * callers can just skip the action.
     */
    fun checkConnected(): Boolean {
        if (controller == null || controller?.connected?.get() != true) {
            val context = requireContext()
            Toast.makeText(
                context,
                context.getString(R.string.connect_to_tv), Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Vibrates only when the controller's tvDevice has hapticFeedback set to true. With no
     * controller or no tvDevice, the safe calls give null, the comparison is false and nothing
     * happens.
     */
    fun performHapticFeedback() {
        if (controller?.tvDevice?.hapticFeedback == true) {
            AppUtils.hapticFeedback(requireContext())
        }
    }

    /**
     * The same value picks the layout in onCreateView and is passed to every ButtonStyler call, so
     * styles match the inflated layout.
     */
    fun getScreenType() = getComponent().getScreenType()

    /**
     * Each getter casts again after the is-check because binding is a mutable var, which Kotlin
     * will not smart-cast. If binding is null or of another type, the getter returns null and the
     * caller's safe call skips the view.
     */
    val radioButtonFirst: RadioButton?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).buttonFirst
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).buttonFirst
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).buttonFirst
            else -> null
        }

    val radioButtonSecond: RadioButton?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).buttonSecond
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).buttonSecond
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).buttonSecond
            else -> null
        }

    val menuButton: AppCompatImageButton?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).menuButton
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).menuButton
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).menuButton
            else -> null
        }

    val powerButton: AppCompatImageButton?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).powerButton
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).powerButton
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).powerButton
            else -> null
        }

    val imageViewFirst: AppCompatImageView?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).imageViewFirst
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).imageViewFirst
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).imageViewFirst
            else -> null
        }

    val imageViewSecond: AppCompatImageView?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).imageViewSecond
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).imageViewSecond
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).imageViewSecond
            else -> null
        }

    val imageViewThird: AppCompatImageView?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).imageViewThird
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).imageViewThird
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).imageViewThird
            else -> null
        }

    /**
     * Gives both radio buttons weight 1, so they split their LinearLayout row equally. A button
     * that is missing is skipped.
     */
    fun setRadioWeights() {
        radioButtonFirst?.let { setButtonWeight(it, 1) }
        radioButtonSecond?.let { setButtonWeight(it, 1) }
    }

    // The layout depends on the device's screen aspect ratio
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when covers every ScreenType value, so binding is always assigned here. For example,
        // RATIO_18_9 inflates Ratio18x9Binding, and attachToParent is false because the fragment
        // attaches the returned root itself.
        binding = when (getScreenType()) {
            ScreenType.RATIO_16_9 -> Ratio16x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_18_9 -> Ratio18x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_20_9 -> Ratio20x9Binding.inflate(inflater, container, false)
        }
        // Safe to assert non-null because the exhaustive when above has just assigned binding.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each layout has its own radioGroup type, so the same AspectRatioCheckListener is
        // attached in each branch.
        when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).radioGroup.setOnCheckedChangeListener(AspectRatioCheckListener(this))
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).radioGroup.setOnCheckedChangeListener(AspectRatioCheckListener(this))
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).radioGroup.setOnCheckedChangeListener(AspectRatioCheckListener(this))
        }
        // The pager's page callback and child-fragment adapter are set only when the active layout
        // has a pager.
        pager?.registerOnPageChangeCallback(PagerCallback(this))
        pager?.adapter = DeviceAdapter(childFragmentManager, lifecycle)

        // The getter is evaluated again on each access, but binding does not change between the
        // check and the call, so the assertion holds.
        if (menuButton != null) {
            ButtonStyler.applyStyle(menuButton!!, getScreenType())
        }
        menuButton?.setOnClickListener {
            sendKey(
                KeyAction.MENU,
                RemoteButton.Menu
            )
        }

        // The power key turns the TV's screen off, or on again.
        powerButton?.setOnClickListener {
            performHapticFeedback()
            // Feedback comes before the connection check, so the tap is felt even when the toast
            // appears instead of toggling the screen.
            if (checkConnected()) controller?.toggleScreen()
        }

        // The first image view is volume down, the second volume up and the third channel up,
        // regardless of their order in the code.
        imageViewFirst?.let { ButtonStyler.applyIconStyle(it, getScreenType()) }
        imageViewFirst?.setOnClickListener {
            sendKey(
                KeyAction.VOLUME_DOWN,
                RemoteButton.VolumeDown
            )
        }

        imageViewThird?.let { ButtonStyler.applyIconStyle(it, getScreenType()) }
        imageViewThird?.setOnClickListener {
            sendKey(
                KeyAction.CHANNEL_UP,
                RemoteButton.CHANNEL_UP
            )
        }

        imageViewSecond?.let { ButtonStyler.applyIconStyle(it, getScreenType()) }
        imageViewSecond?.setOnClickListener {
            sendKey(
                KeyAction.VOLUME_UP,
                RemoteButton.VolumeUp
            )
        }

        this.touchPadBinding?.apply {
            // first is cast to BottomBarBinding and third to ActionButtonsBinding. Any other
            // binding in those slots throws ClassCastException here.
            ButtonStyler.applyTouchPadStyle(first as BottomBarBinding, getScreenType())

            (this.third as ActionButtonsBinding).actionButton2.setOnClickListener {
                // In the action pad, actionButton2 is Enter and buttons 3, 1, 4 and 5 are Up,
                // Down, Left and Right. The numbering does not follow the directions.
                sendKey(
                    KeyAction.ENTER,
                    RemoteButton.Select
                )
            }

            (this.third as ActionButtonsBinding).actionButton3.setOnClickListener {
                sendKey(
                    KeyAction.UP,
                    RemoteButton.Up
                )
            }

            (this.third as ActionButtonsBinding).actionButton1.setOnClickListener {
                sendKey(
                    KeyAction.DOWN,
                    RemoteButton.Down
                )
            }

            (this.third as ActionButtonsBinding).actionButton4.setOnClickListener {
                sendKey(
                    KeyAction.LEFT,
                    RemoteButton.Left
                )
            }

            (this.third as ActionButtonsBinding).actionButton5.setOnClickListener {
                sendKey(
                    KeyAction.RIGHT,
                    RemoteButton.Right
                )
            }

            // Swipes on the touch pad send the matching direction key
            TransitionHelper(0).attach((first as BottomBarBinding).root) { button ->
                sendKey(
                    touchKey(button),
                    button
                )
            }
        }

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emission sets both radio buttons back to weight 1, whatever the state value is.
        viewModel.remoteState.observe(viewLifecycleOwner) {
            setRadioWeights()
        }
    }

    /**
     * Haptic feedback runs even when no controller is set. The key then goes the way of
     * RemoteActionLambda 5: logged, sent only while connected (else a toast), then maybe an ad.
     */
    fun sendKey(action: KeyAction, key: RemoteButton) {
        // Feedback runs synchronously before the action is handed to AppUtils.sendAction.
        performHapticFeedback()
        AppUtils.sendAction {
            // The RemoteButton is passed along with its KeyAction. For a swipe it is the gesture
            // value such as TouchLeft, not Left.
            RemoteActionLambda(key, this, action, 5).invoke()
        }
    }

    /** The key a touch-pad gesture stands for (TransitionHelper names swipes TouchUp..TouchRight, a tap TouchOk). */
    private fun touchKey(button: RemoteButton): KeyAction = when (button) {
        // Only the four swipe values map to directions; for example, TouchLeft gives LEFT. Any
        // other button falls to the else branch and becomes ENTER.
        RemoteButton.TouchUp -> KeyAction.UP
        RemoteButton.TouchDown -> KeyAction.DOWN
        RemoteButton.TouchLeft -> KeyAction.LEFT
        RemoteButton.TouchRight -> KeyAction.RIGHT
        else -> KeyAction.ENTER
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun setButtonWeight(button: RadioButton, weight: Int) {
            // The cast assumes the button sits in a LinearLayout; other parent params throw
            // ClassCastException. Assigning layoutParams back makes the view request a new layout
            // with the new weight.
            val params = button.layoutParams as LinearLayout.LayoutParams
            params.weight = weight.toFloat()
            button.layoutParams = params
        }
    }

    /**
     * The ViewPager2 from the active layout, or null before inflation.
     */
    val pager: ViewPager2?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).pager
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).pager
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).pager
            else -> null
        }

    /**
     * The touch pad container whose first and third slots onViewCreated casts to BottomBarBinding
     * and ActionButtonsBinding.
     */
    val touchPadBinding: MultiLayoutBinding?
        get() = when (binding) {
            is Ratio16x9Binding -> (binding as Ratio16x9Binding).multiLayout
            is Ratio18x9Binding -> (binding as Ratio18x9Binding).multiLayout
            is Ratio20x9Binding -> (binding as Ratio20x9Binding).multiLayout
            else -> null
        }
}
