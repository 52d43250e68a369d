/*
 * Shows a Samsung TV remote screen whose layout is one of three view bindings, picked in
 * onCreateView from the screen ratio and kept in binding. The many getters pull the view with the
 * same name out of whichever of the three bindings is present. They return null before inflation
 * or for any other binding type, so every use of them is null-safe. onViewCreated then styles
 * those views through ButtonStyler for the same screen type and wires click and touch listeners,
 * each given this fragment and an integer. sendKey buzzes when the session asks for haptics, then
 * hands a RemoteActionLambda to a background runner; ensureConnected guards on the session's
 * connected flag.
 */
package ldyt.tvremote.free.universal.control.ui.samsung.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import callbacks.RemoteStateCallback
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.ActionButtonsBinding
import app.ui.binding.BottomBarBinding
import app.ui.binding.GridButtonsBinding
import databinding.Ratio16x9Binding
import databinding.Ratio18x9Binding
import databinding.Ratio20x9Binding
import app.analytics.TransitionHelper
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys
import app.stream.ObserverAdapter
import app.samsung.BaseSamsungFragment
import remote.ui.ScrollSyncListener as ScrollChangeListener
import remote.ui.RemoteActionLambda
import app.analytics.ButtonStyler
import app.remote.ui.DpadListener
import tasks.PostedTask as ScrollViewRunnable
import app.samsung.remote.RemoteViewModel
import app.samsung.remote.SamsungRemoteButtonClickListener
import app.samsung.remote.SamsungRemoteNavClickListener
import app.samsung.remote.SamsungRemoteTouchListener
import app.util.AppUtils

/**
 * Extends BaseSamsungFragment, which supplies getSession() and getComponent(); both are called
 * afresh on every use here rather than cached in a field.
 */
class SamsungRemoteFragment : BaseSamsungFragment() {

    // Binding of the layout inflated for the current screen ratio
    var binding: ViewBinding? = null
    /**
     * Created through viewModels(), so the view model is scoped to this fragment and outlives view
     * recreation such as a rotation; only its remoteState is read in this class.
     */
    val viewModel: RemoteViewModel by viewModels()

    /**
     * Vibrates only when a session exists and its device has hapticFeedback equal to true; a null
     * session, a null device or a false flag all fall through without vibrating.
     */
    fun performHaptic() {
        if (getSession()?.device?.hapticFeedback == true)
            AppUtils.vibrate(requireContext())
    }

    /**
     * Read from the component on every access, and used both to choose the layout in onCreateView
     * and to style views in onViewCreated, so both steps see the same ratio only if the component
     * reports the same type each time.
     */
    val screenType: ScreenType
        get() = getComponent().getScreenType()

    /**
     * Same pattern as every view getter below: binding?.let yields null before onCreateView, and
     * the else branch yields null for a ViewBinding other than the three ratio layouts. The
     * branches read the same property from each binding, which compiles only because all three
     * layouts declare that view.
     */
    fun getPrimaryIcon(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.primaryIcon
            is Ratio18x9Binding -> it.primaryIcon
            is Ratio20x9Binding -> it.primaryIcon
            else -> null
        }
    }

    fun getSecondaryIcon(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.secondaryIcon
            is Ratio18x9Binding -> it.secondaryIcon
            is Ratio20x9Binding -> it.secondaryIcon
            else -> null
        }
    }

    fun getTertiaryIcon(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.tertiaryIcon
            is Ratio18x9Binding -> it.tertiaryIcon
            is Ratio20x9Binding -> it.tertiaryIcon
            else -> null
        }
    }

    /**
     * Returns the touch-pad section as a MultiLayoutBinding; onViewCreated casts its first, second
     * and third parts to the bottom bar, the digit grid and the action-button row.
     */
    fun getTouchPadBinding(): MultiLayoutBinding? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.touchPadLayout
            is Ratio18x9Binding -> it.touchPadLayout
            is Ratio20x9Binding -> it.touchPadLayout
            else -> null
        }
    }

    fun getMenuButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.menuButton
            is Ratio18x9Binding -> it.menuButton
            is Ratio20x9Binding -> it.menuButton
            else -> null
        }
    }

    fun getTouchView(): View? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.touchView
            is Ratio18x9Binding -> it.touchView
            is Ratio20x9Binding -> it.touchView
            else -> null
        }
    }

    fun getExitButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.exitButton
            is Ratio18x9Binding -> it.exitButton
            is Ratio20x9Binding -> it.exitButton
            else -> null
        }
    }

    fun getBackButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.backButton
            is Ratio18x9Binding -> it.backButton
            is Ratio20x9Binding -> it.backButton
            else -> null
        }
    }

    fun getVolumeBar(): AppCompatSeekBar? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.volumeBar
            is Ratio18x9Binding -> it.volumeBar
            is Ratio20x9Binding -> it.volumeBar
            else -> null
        }
    }

    fun getNavigationView(): View? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.navigationView
            is Ratio18x9Binding -> it.navigationView
            is Ratio20x9Binding -> it.navigationView
            else -> null
        }
    }

    fun getHelpButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.helpButton
            is Ratio18x9Binding -> it.helpButton
            is Ratio20x9Binding -> it.helpButton
            else -> null
        }
    }

    fun getSourceButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.sourceButton
            is Ratio18x9Binding -> it.sourceButton
            is Ratio20x9Binding -> it.sourceButton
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

    fun getChannelUpButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.channelUpButton
            is Ratio18x9Binding -> it.channelUpButton
            is Ratio20x9Binding -> it.channelUpButton
            else -> null
        }
    }

    /**
     * A property rather than a function like its neighbours, but still evaluated on each read; it
     * is a separate view from getBackButton and receives a different listener in onViewCreated.
     */
    val backButtonForStyle: AppCompatImageButton?
        get() = binding?.let {
            when (it) {
                is Ratio16x9Binding -> it.backButtonForStyle
                is Ratio18x9Binding -> it.backButtonForStyle
                is Ratio20x9Binding -> it.backButtonForStyle
                else -> null
            }
        }

    /**
     * Haptic feedback runs on the calling thread first; then the button, this fragment, the key
     * and the constant 6 go into a RemoteActionLambda handed to AppUtils.runInBackground, so the
     * send itself happens in the background.
     */
    fun sendKey(keys: SamsungKeys, button: RemoteButton) {
        performHaptic()
        AppUtils.runInBackground(RemoteActionLambda(button, this, keys, 6))
    }

    fun getVolumeUpView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.volumeUpView
            is Ratio18x9Binding -> it.volumeUpView
            is Ratio20x9Binding -> it.volumeUpView
            else -> null
        }
    }

    fun getVolumeDownView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.volumeDownView
            is Ratio18x9Binding -> it.volumeDownView
            is Ratio20x9Binding -> it.volumeDownView
            else -> null
        }
    }

    fun getChannelDownView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.channelDownView
            is Ratio18x9Binding -> it.channelDownView
            is Ratio20x9Binding -> it.channelDownView
            else -> null
        }
    }

    fun getSettingsButton(): AppCompatImageButton? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.settingsButton
            is Ratio18x9Binding -> it.settingsButton
            is Ratio20x9Binding -> it.settingsButton
            else -> null
        }
    }

    fun getLogoView(): AppCompatImageView? = binding?.let {
        when (it) {
            is Ratio16x9Binding -> it.logoView
            is Ratio18x9Binding -> it.logoView
            is Ratio20x9Binding -> it.logoView
            else -> null
        }
    }

    /**
     * Returns true only when a session exists and its connected flag reads true; a missing session
     * or a false flag shows the not_connected toast and returns false. requireContext() throws if
     * the fragment is not attached, so this must be called while attached.
     */
    fun ensureConnected(): Boolean =
        if (getSession()?.connected?.get() == true) true
        else false.also {
            val context = requireContext()
            Toast.makeText(context, context.getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The when has no else branch, which compiles only because it covers every ScreenType
        // value; a new ratio needs a binding here and a branch in every getter, or those getters
        // return null for it.
        val bind = when (screenType) {
            ScreenType.RATIO_16_9 -> Ratio16x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_18_9 -> Ratio18x9Binding.inflate(inflater, container, false)
            ScreenType.RATIO_20_9 -> Ratio20x9Binding.inflate(inflater, container, false)
        }
        // Stored before returning so that onViewCreated, which runs next, and all the getters can
        // reach the inflated views.
        binding = bind
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scroll view is looked up inline rather than through a getter, and is null only when
        // binding is not one of the three ratio types.
        val scrollView: HorizontalScrollView? = when (val b = binding) {
            is Ratio16x9Binding -> b.scrollView
            is Ratio18x9Binding -> b.scrollView
            is Ratio20x9Binding -> b.scrollView
            else -> null
        }
        if (scrollView != null) {
            // Posted rather than run directly, so the runnable executes on a later pass of the
            // main thread's queue instead of inside onViewCreated; the constant 12 is passed
            // through as given.
            scrollView.post(ScrollViewRunnable(12, scrollView, this))
            // Registered on the view tree observer, which reports scroll changes anywhere in this
            // view tree, not only in scrollView; the listener keeps references to the scroll view
            // and this fragment.
            scrollView.viewTreeObserver.addOnScrollChangedListener(
                ScrollChangeListener(scrollView, this, 1)
            )
        }

        // Each view below is styled first and wired second; both steps call the getter again,
        // which returns the same view because binding does not change in between.
        backButtonForStyle?.let { ButtonStyler.styleHeaderButton(it, screenType) }
        // Across this method SamsungRemoteButtonClickListener receives each number from 0 to 29
        // exactly once, and SamsungRemoteNavClickListener and SamsungRemoteTouchListener each
        // receive 0 to 3 once, so reusing a number would give two views the same listener number.
        backButtonForStyle?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 0)
        )

        getChannelDownView()?.let { ButtonStyler.styleIconView(it, screenType) }
        getChannelDownView()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 10)
        )

        getPrimaryIcon()?.let { ButtonStyler.styleIconView(it, screenType) }
        getPrimaryIcon()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 21)
        )

        // The logo is an image view but goes to the nav listener, not the button-click listener.
        getLogoView()?.let { ButtonStyler.styleIconView(it, screenType) }
        getLogoView()?.setOnClickListener(
            SamsungRemoteNavClickListener(this, 0)
        )

        // Styled as an image button and sent to the nav listener with 1, unlike backButtonForStyle
        // above, which uses the button-click listener with 0.
        getBackButton()?.let { ButtonStyler.styleImageButton(it, screenType) }
        getBackButton()?.setOnClickListener(
            SamsungRemoteNavClickListener(this, 1)
        )

        // Help, source, menu and exit each get both a click listener and a touch listener in this
        // method; Android keeps the two in separate slots, so setting one does not replace the
        // other.
        getHelpButton()?.setOnClickListener(
            SamsungRemoteNavClickListener(this, 2)
        )


        (when (val b = binding) {
            is Ratio16x9Binding -> b.volumeBackground
            is Ratio18x9Binding -> b.volumeBackground
            is Ratio20x9Binding -> b.volumeBackground
            else -> null
        })?.let { ButtonStyler.styleRockerBackground(it, screenType) }

        // The volume rocker is styled as one background plus two icons; the up and down icons get
        // no listener in this method.
        getVolumeUpView()?.let { ButtonStyler.styleRockerIcon(it, screenType) }
        getVolumeDownView()?.let { ButtonStyler.styleRockerIcon(it, screenType) }


        getSourceButton()?.setOnClickListener(
            SamsungRemoteNavClickListener(this, 3)
        )

        getHelpButton()?.setOnTouchListener(
            SamsungRemoteTouchListener(this, 1)
        )
        getSourceButton()?.setOnTouchListener(
            SamsungRemoteTouchListener(this, 2)
        )

        getMenuButton()?.setOnTouchListener(
            SamsungRemoteTouchListener(this, 3)
        )

        getExitButton()?.setOnTouchListener(
            SamsungRemoteTouchListener(this, 0)
        )

        getMenuButton()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 1)
        )

        (when (val b = binding) {
            is Ratio16x9Binding -> b.channelBackground
            is Ratio18x9Binding -> b.channelBackground
            is Ratio20x9Binding -> b.channelBackground
            else -> null
        })?.let { ButtonStyler.styleRockerBackground(it, screenType) }
        // Styled as rocker icons in the same way as the volume icons, after the channel background
        // is styled.
        getSecondaryIcon()?.let { ButtonStyler.styleRockerIcon(it, screenType) }
        getTertiaryIcon()?.let { ButtonStyler.styleRockerIcon(it, screenType) }


        getExitButton()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 2)
        )


        getPowerButton()?.let { ButtonStyler.styleImageButton(it, screenType) }
        getPowerButton()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 3)
        )

        getChannelUpButton()?.let { ButtonStyler.styleImageButton(it, screenType) }
        getChannelUpButton()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 4)
        )

        getSettingsButton()?.let { ButtonStyler.styleImageButton(it, screenType) }
        getSettingsButton()?.setOnClickListener(
            SamsungRemoteButtonClickListener(this, 5)
        )


        (when (val b = binding) {
            is Ratio16x9Binding -> b.voiceButton
            is Ratio18x9Binding -> b.voiceButton
            is Ratio20x9Binding -> b.voiceButton
            else -> null
        })?.let {
            // Voice, ad, mute, captions and guide are reached inline and styled as function
            // buttons; each block is skipped as a whole when binding is not a ratio layout.
            ButtonStyler.styleFunctionButton(it, screenType)
            it.setOnClickListener(
                SamsungRemoteButtonClickListener(this, 6)
            )
        }

        (when (val b = binding) {
            is Ratio16x9Binding -> b.adButton
            is Ratio18x9Binding -> b.adButton
            is Ratio20x9Binding -> b.adButton
            else -> null
        })?.let {
            ButtonStyler.styleFunctionButton(it, screenType)

            it.setOnClickListener(
                SamsungRemoteButtonClickListener(this, 7)
            )
        }

        (when (val b = binding) {
            is Ratio16x9Binding -> b.muteButton
            is Ratio18x9Binding -> b.muteButton
            is Ratio20x9Binding -> b.muteButton
            else -> null
        })?.let {
            ButtonStyler.styleFunctionButton(it, screenType)
            it.setOnClickListener(
                SamsungRemoteButtonClickListener(this, 8)
            )
        }

        (when (val b = binding) {
            is Ratio16x9Binding -> b.captionsButton
            is Ratio18x9Binding -> b.captionsButton
            is Ratio20x9Binding -> b.captionsButton
            else -> null
        })?.let {
            ButtonStyler.styleFunctionButton(it, screenType)
            it.setOnClickListener(
                SamsungRemoteButtonClickListener(this, 9)
            )
        }

        (when (val b = binding) {
            is Ratio16x9Binding -> b.guideButton
            is Ratio18x9Binding -> b.guideButton
            is Ratio20x9Binding -> b.guideButton
            else -> null
        })?.let {
            ButtonStyler.styleFunctionButton(it, screenType)
            it.setOnClickListener(
                SamsungRemoteButtonClickListener(this, 11)
            )
        }

        // Skipped entirely when there is no touch-pad binding. Inside, the three parts are cast
        // with as, which throws ClassCastException if a layout puts another binding type in first,
        // second or third.
        getTouchPadBinding()?.let { mgr ->

            val touchPad = mgr.first as BottomBarBinding
            // Only the bottom bar goes through styleTouchPad; in the digit grid only the
            // channel-list and live-TV buttons get styling below.
            ButtonStyler.styleTouchPad(touchPad, screenType)

            (mgr.second as GridButtonsBinding).let { num ->
                num.button0.setOnClickListener(SamsungRemoteButtonClickListener(this, 12))
                // Buttons 0 to 8 (the digits 0 to 8) map to 12 to 20, but button 9 maps to 22, because
                // 21 is already used by the primary icon. Do not derive the id as 12 + digit.
                num.button1.setOnClickListener(SamsungRemoteButtonClickListener(this, 13))
                num.button2.setOnClickListener(SamsungRemoteButtonClickListener(this, 14))
                num.button3.setOnClickListener(SamsungRemoteButtonClickListener(this, 15))
                num.button4.setOnClickListener(SamsungRemoteButtonClickListener(this, 16))
                num.button5.setOnClickListener(SamsungRemoteButtonClickListener(this, 17))
                num.button6.setOnClickListener(SamsungRemoteButtonClickListener(this, 18))
                num.button7.setOnClickListener(SamsungRemoteButtonClickListener(this, 19))
                num.button8.setOnClickListener(SamsungRemoteButtonClickListener(this, 20))
                num.button9.setOnClickListener(SamsungRemoteButtonClickListener(this, 22))

                // The screen type is read from the component directly here instead of through
                // screenType, which reads the same source.
                num.remoteChList.let { btn ->
                    ButtonStyler.styleChannelListButton(btn, getComponent().getScreenType())
                    btn.setOnClickListener(SamsungRemoteButtonClickListener(this, 23))
                }

                // Picks one of three live-TV drawables by ratio, for example the 42 variant on an
                // 18:9 layout; like onCreateView, the when covers every ScreenType without an
                // else.
                num.remoteLiveTv.let { btn ->
                    btn.setImageResource(
                        when (getComponent().getScreenType()) {
                            ScreenType.RATIO_16_9 -> R.drawable.ic_live_tv_24
                            ScreenType.RATIO_18_9 -> R.drawable.ic_live_tv_42
                            ScreenType.RATIO_20_9 -> R.drawable.ic_live_tv_44
                        }
                    )
                    // The tint is applied after setImageResource, so it acts on the drawable just
                    // set.
                    ButtonStyler.applyIconTint(btn)
                    btn.setOnClickListener(SamsungRemoteButtonClickListener(this, 24))
                }
            }

            // The row of five is the D-pad: Down, OK, Up, Left, Right (the listener's kinds 25 to 29).
            (mgr.third as ActionButtonsBinding).let { b ->
                b.actionButton1.setOnClickListener(SamsungRemoteButtonClickListener(this, 25))
                b.actionButton2.setOnClickListener(SamsungRemoteButtonClickListener(this, 26))
                b.actionButton3.setOnClickListener(SamsungRemoteButtonClickListener(this, 27))
                b.actionButton4.setOnClickListener(SamsungRemoteButtonClickListener(this, 28))
                b.actionButton5.setOnClickListener(SamsungRemoteButtonClickListener(this, 29))
            }

            // Attaches a DpadListener, built with this fragment and 3, to the bottom bar's root
            // through a TransitionHelper built with 0; both numbers are passed through as given.
            TransitionHelper(0).attach(touchPad.root, DpadListener(this, 3))
        }
        // Observing with viewLifecycleOwner ties updates to the view rather than the fragment, so
        // they stop when the view is destroyed and a recreated view registers again here; the
        // callback gets this fragment and 25, wrapped in an ObserverAdapter built with 29.
        viewModel.remoteState.observe(
            viewLifecycleOwner,
            ObserverAdapter(29, RemoteStateCallback(this, 25))
        )
    }


    companion object {
        /** Read by the shared key task (remote.ui.RemoteActionLambda) as the page's first index. */
        const val DEFAULT_INDEX = 0
    }

}
