/*
 * Shows a TV remote layout picked by the screen's aspect ratio, then styles its controls and
 * attaches key listeners to them. onCreateView inflates one of three layout bindings from
 * getScreenType() and stores it in binding. Each getter checks which of the three binding types is
 * held and returns the matching view, or null while nothing is inflated. onViewCreated uses those
 * getters to style views through ButtonStyler and to attach click and touch listeners, each with
 * an integer code. It must therefore run after onCreateView. sendKeyAction may trigger haptic
 * feedback and then passes the key action to a background task.
 */
package remote.lg.keys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import app.analytics.ButtonStyler
import app.ui.binding.Ratio16x9Binding
import app.ui.binding.Ratio18x9Binding
import app.ui.binding.Ratio20x9Binding
import remote.ui.RemoteActionLambda
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import lg.tasks.LgServiceHolder
import app.util.AppUtils
import remote.lg.keys.NavKeyClickListener as KeyClickListener

class RemoteControlFragment : LgServiceHolder() {

    /**
     * Null until onCreateView assigns it. It is typed as the shared ViewBinding supertype so one
     * field can hold any of the three layout variants, which is why every getter has to check the
     * type again.
     */
    var binding: ViewBinding? = null

    // Reads the button from whichever binding variant was inflated
    fun getSettingsButton(): AppCompatImageButton? {
        // Returns null before inflation. The else branch covers any ViewBinding that is not one of
        // the three ratio types, so the result is null there too.
        val b = binding ?: return null
        return when (b) {
            is Ratio16x9Binding -> b.settingsButton
            is Ratio18x9Binding -> b.settingsButton
            is Ratio20x9Binding -> b.settingsButton
            else -> null
        }
    }

    // Small helpers to read values from whichever binding variant we inflated
    fun getTouchpadView(): View? = binding?.let {
        // Follows the same null rules as the other getters but returns a plain View rather than a
        // button type.
        when (it) {
            is Ratio16x9Binding -> it.touchpadView
            is Ratio18x9Binding -> it.touchpadView
            is Ratio20x9Binding -> it.touchpadView
            else -> null
        }
    }

    fun getMicButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.micButton
            is Ratio18x9Binding -> it.micButton
            is Ratio20x9Binding -> it.micButton
            else -> null
        }
    }

    fun getPowerButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.powerButton
            is Ratio18x9Binding -> it.powerButton
            is Ratio20x9Binding -> it.powerButton
            else -> null
        }
    }

    fun getHomeButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.homeButton
            is Ratio18x9Binding -> it.homeButton
            is Ratio20x9Binding -> it.homeButton
            else -> null
        }
    }

    fun getBackView(): View? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.backView
            is Ratio18x9Binding -> it.backView
            is Ratio20x9Binding -> it.backView
            else -> null
        }
    }

    fun getVolumeUpButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.volumeUpButton
            is Ratio18x9Binding -> it.volumeUpButton
            is Ratio20x9Binding -> it.volumeUpButton
            else -> null
        }
    }

    /**
     * Typed as an image button despite its View suffix. onViewCreated gives it both click code 9
     * and touch code 2.
     */
    fun getDpadCenterView(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.dpadCenterView
            is Ratio18x9Binding -> it.dpadCenterView
            is Ratio20x9Binding -> it.dpadCenterView
            else -> null
        }
    }

    fun getMuteButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.muteButton
            is Ratio18x9Binding -> it.muteButton
            is Ratio20x9Binding -> it.muteButton
            else -> null
        }
    }

    fun getInfoButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.infoButton
            is Ratio18x9Binding -> it.infoButton
            is Ratio20x9Binding -> it.infoButton
            else -> null
        }
    }

    /**
     * Asks the component again on every call. Inflation and every ButtonStyler call in
     * onViewCreated go through it, so styling follows whatever ratio it reports at that moment.
     */
    fun getScreenType(): ScreenType {
        return getComponent().getScreenType()
    }

    fun getChannelUpButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.channelUpButton
            is Ratio18x9Binding -> it.channelUpButton
            is Ratio20x9Binding -> it.channelUpButton
            else -> null
        }
    }

    fun getInputSourceButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.inputSourceButton
            is Ratio18x9Binding -> it.inputSourceButton
            is Ratio20x9Binding -> it.inputSourceButton
            else -> null
        }
    }

    fun getChannelDownButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.channelDownButton
            is Ratio18x9Binding -> it.channelDownButton
            is Ratio20x9Binding -> it.channelDownButton
            else -> null
        }
    }

    fun getVolumeDownButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.volumeDownButton
            is Ratio18x9Binding -> it.volumeDownButton
            is Ratio20x9Binding -> it.volumeDownButton
            else -> null
        }
    }

    /**
     * Applies haptic feedback if the device has it enabled, then hands the key action
     * to a background task.
     */
    fun sendKeyAction(action: KeyAction, button: RemoteButton) {
        // A missing controller or device counts as haptics disabled, so the key action is still
        // sent, just without feedback.
        val hapticEnabled = getController()?.tvDevice?.hapticFeedback ?: false

        if (hapticEnabled) {
            // requireContext throws IllegalStateException when the fragment is not attached, and
            // that happens before the background hand-off below is reached.
            AppUtils.performHaptic(requireContext())
        }
        // Haptics run on the calling thread first. Only after that is the work queued, with the
        // button, this fragment, the action and the fixed value 4 passed to RemoteActionLambda.
        AppUtils.runInBackground(RemoteActionLambda(button, this, action, 4))
    }

    fun getLeftArrowView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.leftArrowView
            is Ratio18x9Binding -> it.leftArrowView
            is Ratio20x9Binding -> it.leftArrowView
            else -> null
        }
    }

    fun getRightArrowView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.rightArrowView
            is Ratio18x9Binding -> it.rightArrowView
            is Ratio20x9Binding -> it.rightArrowView
            else -> null
        }
    }

    fun getUpArrowView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.upArrowView
            is Ratio18x9Binding -> it.upArrowView
            is Ratio20x9Binding -> it.upArrowView
            else -> null
        }
    }

    fun getDownArrowView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.downArrowView
            is Ratio18x9Binding -> it.downArrowView
            is Ratio20x9Binding -> it.downArrowView
            else -> null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The when has no else branch because it covers every ScreenType, so a new enum value
        // would stop this compiling until a layout is added. For example, RATIO_18_9 inflates
        // Ratio18x9Binding, and every getter then takes its second branch.
        binding = when (getScreenType()) {
            ScreenType.RATIO_16_9 -> Ratio16x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_18_9 -> Ratio18x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_20_9 -> Ratio20x9Binding.inflate(inflater, container, false)
        }
        // binding was assigned a non-null inflated value just above, so the !! cannot throw here.
        // Passing false to inflate leaves attaching the root to the fragment machinery.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // From here on binding is set, so the getters return real views instead of null.
        super.onViewCreated(view, savedInstanceState)

        // The click codes in this method run from 0 to 11, each used once: power 0, channel up 1,
        // volume down 2, channel down 3, mute 4, input source 5, home 6, info 7, volume up 8, dpad
        // center 9, settings 10 and mic 11.
        getPowerButton()?.let { ButtonStyler.styleButton(it, getScreenType()) }
        getPowerButton()?.setOnClickListener(KeyClickListener(this, 0))

        getHomeButton()?.let { ButtonStyler.styleButton(it, getScreenType()) }
        getHomeButton()?.setOnClickListener(KeyClickListener(this, 6))

        getInfoButton()?.let { ButtonStyler.styleButton(it, getScreenType()) }
        getInfoButton()?.setOnClickListener(KeyClickListener(this, 7))

        // Volume up gets a click code but, unlike volume down, is not passed to ButtonStyler.
        getVolumeUpButton()?.setOnClickListener(KeyClickListener(this, 8))

        // menuIconView has no getter, so it is read here with the same three-way type check and a
        // null fallback.
        val menuIconView = binding?.let {
            when (it) {
                is Ratio16x9Binding -> it.menuIconView
                is Ratio18x9Binding -> it.menuIconView
                is Ratio20x9Binding -> it.menuIconView
                else -> null
            }
        }
        menuIconView?.let { ButtonStyler.styleIcon(it, getScreenType()) }

        // The four arrow views are only styled; no listeners are attached to them.
        getLeftArrowView()?.let { ButtonStyler.styleArrow(it, getScreenType()) }
        getRightArrowView()?.let { ButtonStyler.styleArrow(it, getScreenType()) }

        getDpadCenterView()?.setOnClickListener(KeyClickListener(this, 9))

        getSettingsButton()?.setOnClickListener(KeyClickListener(this, 10))

        val infoIconView = binding?.let {
            when (it) {
                is Ratio16x9Binding -> it.infoIconView
                is Ratio18x9Binding -> it.infoIconView
                is Ratio20x9Binding -> it.infoIconView
                else -> null
            }
        }
        infoIconView?.let { ButtonStyler.styleIcon(it, getScreenType()) }

        getUpArrowView()?.let { ButtonStyler.styleArrow(it, getScreenType()) }
        getDownArrowView()?.let { ButtonStyler.styleArrow(it, getScreenType()) }

        // The mic button gets click code 11 here and touch code 0 below.
        getMicButton()?.setOnClickListener(KeyClickListener(this, 11))

        // Touch handlers for the buttons that react to being held
        getVolumeUpButton()?.setOnTouchListener(NavKeyTouchListener(this, 1))
        // Touch codes 0 to 3 are numbered separately from click codes, so touch code 2 here has
        // nothing to do with click code 2 on volume down. A touch listener does not remove the
        // click listener set earlier, but whether the click still fires depends on what
        // NavKeyTouchListener returns from onTouch.
        getDpadCenterView()?.setOnTouchListener(NavKeyTouchListener(this, 2))
        getSettingsButton()?.setOnTouchListener(NavKeyTouchListener(this, 3))
        getMicButton()?.setOnTouchListener(NavKeyTouchListener(this, 0))

        // The getter is called twice, once to style and once to attach the listener. Both calls
        // resolve through the same binding, so they return the same view.
        getChannelUpButton()?.let {
            ButtonStyler.styleButton(it, getScreenType())
        }
        getChannelUpButton()?.setOnClickListener(KeyClickListener(this, 1))

        getVolumeDownButton()?.let {
            ButtonStyler.styleButton(it, getScreenType())
        }
        getVolumeDownButton()?.setOnClickListener(KeyClickListener(this, 2))

        getChannelDownButton()?.let {
            ButtonStyler.styleButton(it, getScreenType())
        }
        getChannelDownButton()?.setOnClickListener(KeyClickListener(this, 3))

        getMuteButton()?.let {
            ButtonStyler.styleButton(it, getScreenType())
        }
        getMuteButton()?.setOnClickListener(KeyClickListener(this, 4))

        getInputSourceButton()?.let {
            ButtonStyler.styleButton(it, getScreenType())
        }
        getInputSourceButton()?.setOnClickListener(KeyClickListener(this, 5))
    }

    /**
     * As a const val, Kotlin callers inline it, and Java sees it as a static field on the fragment
     * class.
     */
    companion object {
        /** Class-initialisation marker the Java key listeners read (NavKeyClickListener, NavKeyTouchListener). */
        const val INITIAL_STATE2 = 0
    }
}
