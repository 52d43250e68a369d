/*
 * Builds a TV remote screen by inflating one of three aspect-ratio layouts, chosen from the app's
 * stored screen type, and keeping the resulting binding in `binding`. After that, onViewCreated
 * styles the views and wires click and touch listeners onto them. Each listener receives the
 * fragment itself and calls back into session, checkConnected and the view accessors. Button
 * presses end in sendKeyCode, which may vibrate and then hands a KeyPressTask to AppUtils.execute.
 * A view-model uiState value switches between showing the touch pad and showing the d-pad. Every
 * view accessor depends on onCreateView having run first and returns null before then.
 */
package remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.kunal52.remote.Remotemessage

import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType

import app.base.BaseFragment

import app.ui.binding.RemoteLayoutBinding

import app.ui.binding.ControlPanelBinding
import databinding.RemoteLayout16x9Binding
import databinding.RemoteLayout18x9Binding
import databinding.RemoteLayout20x9Binding
import app.ui.binding.BottomBarBinding as TouchPadBinding
import app.ui.binding.ActionButtonsBinding as TouchPadControlsBinding

import app.stream.ObserverAdapter

import app.analytics.ButtonStyler
import app.analytics.TransitionHelper


import tasks.PostedTask

import app.util.AppUtils

import androidx.viewbinding.ViewBindings

import app.stream.UniversalViewModel
import app.tv.AndroidTvSession

import remote.ui.RemoteActionLambda as KeyPressTask
import remote.ui.RemoteButtonClickListener as RemoteClickListener
import remote.ui.RemoteTouchListener
import remote.ui.ScrollSyncListener as ScrollListener
import remote.ui.WebCastHost

/**
 * Reaches shared app state through BaseFragment's getComponent. Most views are reached through the
 * nullable accessors below, so wiring code must tolerate null for any of them. screenType is read
 * again from the settings on each access rather than stored, so inflation and each styling call
 * query it separately.
 */
class RemoteControlFragment : BaseFragment() {

    @JvmField
    var binding: RemoteLayoutBinding? = null

    /**
     * A lazy delegate from viewModels(), scoped to this fragment by default. It is first resolved
     * when onViewCreated reads viewModel.value, so it must not be touched before the fragment is
     * attached.
     */
    @JvmField
    val viewModel: Lazy<WebCastHost> = viewModels<WebCastHost>()

    /**
     * Picks the layout from screenType and binds every required child by hand. If any id is
     * missing, requireChild throws before binding is assigned, so a failed inflation leaves the
     * field as it was. For example, when the settings report RATIO_18_9, only the second branch
     * runs and binding ends up a RemoteLayout18x9Binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The when has no else branch and is used as an expression, so it compiles only because
        // these three cases cover every ScreenType. A new screen type needs its own branch and
        // layout here.
        val layoutBinding: RemoteLayoutBinding = when (screenType) {
            ScreenType.RATIO_16_9 -> {
                // attachToRoot is false because the fragment framework attaches the returned root
                // to the container itself.
                val root = inflater.inflate(2131492975, container, false)
                // The constructor arguments are positional, so the order of these lookups must
                // match the binding's parameter order exactly. Each cast throws ClassCastException
                // if the layout uses a different widget class for that id, and entries without a
                // cast are kept as plain View.
                RemoteLayout16x9Binding(
                    root as ConstraintLayout,
                    requireChild(root, 2131296398) as AppCompatImageButton,
                    requireChild(root, 2131296403) as AppCompatImageButton,
                    requireChild(root, 2131296426) as HorizontalScrollView,
                    requireChild(root, 2131296427) as AppCompatSeekBar,
                    requireChild(root, 2131296428),
                    requireChild(root, 2131296429),
                    requireChild(root, 2131296430),
                    requireChild(root, 2131296431),
                    requireChild(root, 2131296432),
                    requireChild(root, 2131296433),
                    requireChild(root, 2131296434),
                    requireChild(root, 2131296435),
                    requireChild(root, 2131296497) as AppCompatImageButton,
                    requireChild(root, 2131296498),
                    requireChild(root, 2131296499) as AppCompatImageButton,
                    requireChild(root, 2131296637) as AppCompatImageButton,
                    requireChild(root, 2131296670) as AppCompatImageButton,
                    requireChild(root, 2131296972) as AppCompatImageButton,
                    requireChild(root, 2131296980) as AppCompatImageButton,
                    // the inner container is required too, though the binding does not keep it
                    (requireChild(root, 2131296990) as AppCompatImageButton).also { requireChild(root, 2131297027) },
                    requireChild(root, 2131297028) as AppCompatImageView,
                    requireChild(root, 2131297029) as AppCompatImageView,
                    requireChild(root, 2131297030) as AppCompatImageView,
                    requireChild(root, 2131297033) as AppCompatImageView,
                    requireChild(root, 2131297040) as AppCompatImageButton,
                    requireChild(root, 2131297042) as AppCompatImageButton,
                    requireChild(root, 2131297045) as AppCompatImageButton,
                    requireChild(root, 2131297051) as AppCompatImageButton,
                    requireChild(root, 2131297054) as AppCompatImageView,
                    requireChild(root, 2131297055) as AppCompatImageView,
                    requireChild(root, 2131297056) as AppCompatImageView,
                    requireChild(root, 2131297057) as AppCompatImageView,
                    requireChild(root, 2131297151),
                    // the surrounding row is required too, though the binding does not keep it
                    ControlPanelBinding.bind(requireChild(root, 2131297278)).also { requireChild(root, 2131297279) },
                    requireChild(root, 2131297321) as AppCompatImageButton,
                    requireChild(root, 2131297320),
                    requireChild(root, 2131297323) as AppCompatImageButton
                )
            }
            // Uses the same ids in the same order as the 16:9 branch; only the inflated layout and
            // the binding class differ. A view added to one layout therefore has to be added to
            // all three layouts and all three branches.
            ScreenType.RATIO_18_9 -> {
                val root = inflater.inflate(2131492976, container, false)
                RemoteLayout18x9Binding(
                    root as ConstraintLayout,
                    requireChild(root, 2131296398) as AppCompatImageButton,
                    requireChild(root, 2131296403) as AppCompatImageButton,
                    requireChild(root, 2131296426) as HorizontalScrollView,
                    requireChild(root, 2131296427) as AppCompatSeekBar,
                    requireChild(root, 2131296428),
                    requireChild(root, 2131296429),
                    requireChild(root, 2131296430),
                    requireChild(root, 2131296431),
                    requireChild(root, 2131296432),
                    requireChild(root, 2131296433),
                    requireChild(root, 2131296434),
                    requireChild(root, 2131296435),
                    requireChild(root, 2131296497) as AppCompatImageButton,
                    requireChild(root, 2131296498),
                    requireChild(root, 2131296499) as AppCompatImageButton,
                    requireChild(root, 2131296637) as AppCompatImageButton,
                    requireChild(root, 2131296670) as AppCompatImageButton,
                    requireChild(root, 2131296972) as AppCompatImageButton,
                    requireChild(root, 2131296980) as AppCompatImageButton,
                    (requireChild(root, 2131296990) as AppCompatImageButton).also { requireChild(root, 2131297027) },
                    requireChild(root, 2131297028) as AppCompatImageView,
                    requireChild(root, 2131297029) as AppCompatImageView,
                    requireChild(root, 2131297030) as AppCompatImageView,
                    requireChild(root, 2131297033) as AppCompatImageView,
                    requireChild(root, 2131297040) as AppCompatImageButton,
                    requireChild(root, 2131297042) as AppCompatImageButton,
                    requireChild(root, 2131297045) as AppCompatImageButton,
                    requireChild(root, 2131297051) as AppCompatImageButton,
                    requireChild(root, 2131297054) as AppCompatImageView,
                    requireChild(root, 2131297055) as AppCompatImageView,
                    requireChild(root, 2131297056) as AppCompatImageView,
                    requireChild(root, 2131297057) as AppCompatImageView,
                    requireChild(root, 2131297151),
                    ControlPanelBinding.bind(requireChild(root, 2131297278)).also { requireChild(root, 2131297279) },
                    requireChild(root, 2131297321) as AppCompatImageButton,
                    requireChild(root, 2131297320),
                    requireChild(root, 2131297323) as AppCompatImageButton
                )
            }
            // Third variant with the identical lookup list. Keep it in step with the two branches
            // above, because the accessors expect the same members on every binding class.
            ScreenType.RATIO_20_9 -> {
                val root = inflater.inflate(2131492977, container, false)
                RemoteLayout20x9Binding(
                    root as ConstraintLayout,
                    requireChild(root, 2131296398) as AppCompatImageButton,
                    requireChild(root, 2131296403) as AppCompatImageButton,
                    requireChild(root, 2131296426) as HorizontalScrollView,
                    requireChild(root, 2131296427) as AppCompatSeekBar,
                    requireChild(root, 2131296428),
                    requireChild(root, 2131296429),
                    requireChild(root, 2131296430),
                    requireChild(root, 2131296431),
                    requireChild(root, 2131296432),
                    requireChild(root, 2131296433),
                    requireChild(root, 2131296434),
                    requireChild(root, 2131296435),
                    requireChild(root, 2131296497) as AppCompatImageButton,
                    requireChild(root, 2131296498),
                    requireChild(root, 2131296499) as AppCompatImageButton,
                    requireChild(root, 2131296637) as AppCompatImageButton,
                    requireChild(root, 2131296670) as AppCompatImageButton,
                    requireChild(root, 2131296972) as AppCompatImageButton,
                    requireChild(root, 2131296980) as AppCompatImageButton,
                    (requireChild(root, 2131296990) as AppCompatImageButton).also { requireChild(root, 2131297027) },
                    requireChild(root, 2131297028) as AppCompatImageView,
                    requireChild(root, 2131297029) as AppCompatImageView,
                    requireChild(root, 2131297030) as AppCompatImageView,
                    requireChild(root, 2131297033) as AppCompatImageView,
                    requireChild(root, 2131297040) as AppCompatImageButton,
                    requireChild(root, 2131297042) as AppCompatImageButton,
                    requireChild(root, 2131297045) as AppCompatImageButton,
                    requireChild(root, 2131297051) as AppCompatImageButton,
                    requireChild(root, 2131297054) as AppCompatImageView,
                    requireChild(root, 2131297055) as AppCompatImageView,
                    requireChild(root, 2131297056) as AppCompatImageView,
                    requireChild(root, 2131297057) as AppCompatImageView,
                    requireChild(root, 2131297151),
                    ControlPanelBinding.bind(requireChild(root, 2131297278)).also { requireChild(root, 2131297279) },
                    requireChild(root, 2131297321) as AppCompatImageButton,
                    requireChild(root, 2131297320),
                    requireChild(root, 2131297323) as AppCompatImageButton
                )
            }
        }
        // Assigned only after every lookup and cast has succeeded, so the accessors never see a
        // partially built binding.
        binding = layoutBinding
        // The root is the inflated ConstraintLayout. This returned view is what later arrives as
        // the view parameter of onViewCreated.
        return layoutBinding.root
    }

    // Looks up a child view of the inflated layout and fails with its resource name when it is absent
    private fun requireChild(root: View, id: Int): View =
        ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Every accessor below follows this pattern. It reads binding once into a local so the smart
     * cast holds, then returns null both before inflation and for any RemoteLayoutBinding
     * implementation other than the three layout classes.
     */
    val backButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.backButton
            is RemoteLayout18x9Binding -> currentBinding.backButton
            is RemoteLayout20x9Binding -> currentBinding.backButton
            else -> null
        }

    val homeButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.homeButton
            is RemoteLayout18x9Binding -> currentBinding.homeButton
            is RemoteLayout20x9Binding -> currentBinding.homeButton
            else -> null
        }

    val menuButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.menuButton
            is RemoteLayout18x9Binding -> currentBinding.menuButton
            is RemoteLayout20x9Binding -> currentBinding.menuButton
            else -> null
        }

    val statusIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.statusIcon
            is RemoteLayout18x9Binding -> currentBinding.statusIcon
            is RemoteLayout20x9Binding -> currentBinding.statusIcon
            else -> null
        }

    val micIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.micIcon
            is RemoteLayout18x9Binding -> currentBinding.micIcon
            is RemoteLayout20x9Binding -> currentBinding.micIcon
            else -> null
        }

    val volumeIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.volumeIcon
            is RemoteLayout18x9Binding -> currentBinding.volumeIcon
            is RemoteLayout20x9Binding -> currentBinding.volumeIcon
            else -> null
        }

    val muteIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.muteIcon
            is RemoteLayout18x9Binding -> currentBinding.muteIcon
            is RemoteLayout20x9Binding -> currentBinding.muteIcon
            else -> null
        }

    /**
     * Returns the nested ControlPanelBinding built in onCreateView. Its root visibility is toggled
     * by the uiState observer, and its header and controls are wired in onViewCreated.
     */
    val touchPadBinding: ControlPanelBinding?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.controlPanel
            is RemoteLayout18x9Binding -> currentBinding.controlPanel
            is RemoteLayout20x9Binding -> currentBinding.controlPanel
            else -> null
        }

    val okButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.okButton
            is RemoteLayout18x9Binding -> currentBinding.okButton
            is RemoteLayout20x9Binding -> currentBinding.okButton
            else -> null
        }

    /**
     * A plain View rather than a button. Its visibility is always set opposite to the touch pad's
     * by the uiState observer.
     */
    val dpadView: View?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.dpadView
            is RemoteLayout18x9Binding -> currentBinding.dpadView
            is RemoteLayout20x9Binding -> currentBinding.dpadView
            else -> null
        }

    val infoButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.infoButton
            is RemoteLayout18x9Binding -> currentBinding.infoButton
            is RemoteLayout20x9Binding -> currentBinding.infoButton
            else -> null
        }

    val powerButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.powerButton
            is RemoteLayout18x9Binding -> currentBinding.powerButton
            is RemoteLayout20x9Binding -> currentBinding.powerButton
            else -> null
        }

    val inputButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.inputButton
            is RemoteLayout18x9Binding -> currentBinding.inputButton
            is RemoteLayout20x9Binding -> currentBinding.inputButton
            else -> null
        }

    /**
     * Exposed like the other views, but onViewCreated attaches no listener to it.
     */
    val volumeSeekBar: AppCompatSeekBar?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.volumeSeekBar
            is RemoteLayout18x9Binding -> currentBinding.volumeSeekBar
            is RemoteLayout20x9Binding -> currentBinding.volumeSeekBar
            else -> null
        }

    val backgroundView: View?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.backgroundView
            is RemoteLayout18x9Binding -> currentBinding.backgroundView
            is RemoteLayout20x9Binding -> currentBinding.backgroundView
            else -> null
        }

    val playButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.playButton
            is RemoteLayout18x9Binding -> currentBinding.playButton
            is RemoteLayout20x9Binding -> currentBinding.playButton
            else -> null
        }

    val navUpButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.navUpButton
            is RemoteLayout18x9Binding -> currentBinding.navUpButton
            is RemoteLayout20x9Binding -> currentBinding.navUpButton
            else -> null
        }

    val navDownButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.navDownButton
            is RemoteLayout18x9Binding -> currentBinding.navDownButton
            is RemoteLayout20x9Binding -> currentBinding.navDownButton
            else -> null
        }

    val rewindButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.rewindButton
            is RemoteLayout18x9Binding -> currentBinding.rewindButton
            is RemoteLayout20x9Binding -> currentBinding.rewindButton
            else -> null
        }

    val pauseButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.pauseButton
            is RemoteLayout18x9Binding -> currentBinding.pauseButton
            is RemoteLayout20x9Binding -> currentBinding.pauseButton
            else -> null
        }

    val fastForwardButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.fastForwardButton
            is RemoteLayout18x9Binding -> currentBinding.fastForwardButton
            is RemoteLayout20x9Binding -> currentBinding.fastForwardButton
            else -> null
        }

    val settingsButton: AppCompatImageButton?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.settingsButton
            is RemoteLayout18x9Binding -> currentBinding.settingsButton
            is RemoteLayout20x9Binding -> currentBinding.settingsButton
            else -> null
        }

    val leftIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.leftIcon
            is RemoteLayout18x9Binding -> currentBinding.leftIcon
            is RemoteLayout20x9Binding -> currentBinding.leftIcon
            else -> null
        }

    val rightIcon: AppCompatImageView?
        get() = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.rightIcon
            is RemoteLayout18x9Binding -> currentBinding.rightIcon
            is RemoteLayout20x9Binding -> currentBinding.rightIcon
            else -> null
        }

    /**
     * Computed on every read from appSettings(), so a change in the stored screen type only
     * affects layout choice at the next onCreateView. Styling calls made after that change would
     * already see the new value.
     */
    val screenType: ScreenType
        get() = appSettings().getScreenType()

    /** The settings and state of the app (screen type, current TV). */
    fun appSettings(): UniversalViewModel = getComponent()

    /** The current TV when it is an Android TV; the remote/ui listeners reach it as getSession(). */
    fun session(): AndroidTvSession? = getComponent().getCurrentController() as? AndroidTvSession

    /**
     * Returns the same value as session(), queried fresh on each call. The current controller may
     * change between two calls.
     */
    fun getSession(): AndroidTvSession? = session()

    /** checkConnected under the name the remote/ui listeners call. */
    fun isConnectedOrToast(): Boolean = checkConnected()

    /**
     * Returns true only when the current controller is an AndroidTvSession whose remote reports
     * connected. In every other case it shows a short toast and returns false, so a caller can
     * bail out with a single check. session() is called twice, and only the second result is the
     * one tested for a connection.
     */
    fun checkConnected(): Boolean {
        if (session() != null) {
            val currentSession = session()
            if (currentSession != null && currentSession.remote.isConnected()) {
                return true
            }
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the check fails. A listener firing after detach would crash here instead of showing the
        // toast.
        val context = requireContext()
        // Toast.LENGTH_SHORT is the platform's short duration constant. The message text comes
        // from a string resource of this app.
        Toast.makeText(context, context.getString(2131821084), Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Vibrates only when three things hold: a current AndroidTvSession exists, it has a tvDevice,
     * and that device's hapticFeedback flag is true. With no session, a non-Android-TV controller
     * or a null device, the method does nothing.
     */
    fun performHapticFeedback() {
        val currentSession = session()
        if (currentSession != null) {
            val device = currentSession.tvDevice
            if (device != null && device.hapticFeedback) {
                AppUtils.vibrate(requireContext())
            }
        }
    }

    /**
     * Vibration runs before the task is handed to AppUtils.execute, so the feedback happens
     * regardless of how the key send later turns out. The button, this fragment and the key code
     * all travel into the KeyPressTask together, with 0 as its last argument.
     */
    fun sendKeyCode(keyCode: Remotemessage.RemoteKeyCode, remoteButton: RemoteButton) {
        performHapticFeedback()
        AppUtils.execute(KeyPressTask(remoteButton, this, keyCode, 0))
    }

    /**
     * Runs after onCreateView has set binding. Every view here is reached with ?., so a missing
     * view skips its styling and listeners instead of throwing. Casts inside the touch-pad block
     * are the exception and still throw on a mismatch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The scroll view has no accessor property, so it is pulled from the concrete binding
        // inline using the same is-check pattern.
        val hScrollView = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.scrollView
            is RemoteLayout18x9Binding -> currentBinding.scrollView
            is RemoteLayout20x9Binding -> currentBinding.scrollView
            else -> null
        }

        // post queues the PostedTask on the view's message queue, so it runs after the current
        // layout pass rather than immediately. The scroll-changed listener is registered on the
        // view tree observer, which reports scrolls anywhere in that tree.
        hScrollView?.let { scrollView ->
            scrollView.post(PostedTask(11, scrollView, this))
            scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(scrollView, this, 0))
        }

        // Each view is styled before its listener is set. Each RemoteClickListener gets this
        // fragment plus an integer, and across this method the click listeners use 0 through 21,
        // each exactly once. A new button therefore needs an unused number.
        settingsButton?.let { ButtonStyler.styleSettingsButton(it, screenType) }
        settingsButton?.setOnClickListener(RemoteClickListener(this, 0))

        val actionButton = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.actionButton
            is RemoteLayout18x9Binding -> currentBinding.actionButton
            is RemoteLayout20x9Binding -> currentBinding.actionButton
            else -> null
        }
        // The action button gets a click listener but no ButtonStyler call, unlike the buttons
        // below it.
        actionButton?.setOnClickListener(RemoteClickListener(this, 8))

        // Both icons use ButtonStyler.styleIcon, while the buttons that follow use styleButton.
        statusIcon?.let { ButtonStyler.styleIcon(it, screenType) }
        statusIcon?.setOnClickListener(RemoteClickListener(this, 15))
        micIcon?.let { ButtonStyler.styleIcon(it, screenType) }
        micIcon?.setOnClickListener(RemoteClickListener(this, 16))
        powerButton?.let { ButtonStyler.styleButton(it, screenType) }
        powerButton?.setOnClickListener(RemoteClickListener(this, 17))
        inputButton?.let { ButtonStyler.styleButton(it, screenType) }
        inputButton?.setOnClickListener(RemoteClickListener(this, 18))
        playButton?.let { ButtonStyler.styleButton(it, screenType) }
        playButton?.setOnClickListener(RemoteClickListener(this, 19))
        // navUpButton gets a click listener here without styling. It also receives a touch
        // listener further down.
        navUpButton?.setOnClickListener(RemoteClickListener(this, 20))

        val toggleButton = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.toggleButton
            is RemoteLayout18x9Binding -> currentBinding.toggleButton
            is RemoteLayout20x9Binding -> currentBinding.toggleButton
            else -> null
        }
        // The toggle button is styled but has no listener attached in this method.
        toggleButton?.let { ButtonStyler.styleToggle(it, screenType) }

        // Both side icons share the styleSideIcon treatment. The volume and mute icons below get
        // the same treatment.
        leftIcon?.let { ButtonStyler.styleSideIcon(it, screenType) }
        rightIcon?.let { ButtonStyler.styleSideIcon(it, screenType) }
        navDownButton?.setOnClickListener(RemoteClickListener(this, 21))

        // navUpButton, navDownButton, okButton and infoButton each get both a touch listener and a
        // click listener. On Android, a touch listener that returns true consumes the event, which
        // keeps the click listener from firing. The touch listener integers 3, 0, 1 and 2 are each
        // used once.
        navUpButton?.setOnTouchListener(RemoteTouchListener(this, 3))

        navDownButton?.setOnTouchListener(RemoteTouchListener(this, 0))

        okButton?.setOnTouchListener(RemoteTouchListener(this, 1))

        infoButton?.setOnTouchListener(RemoteTouchListener(this, 2))

        // okButton's click listener is set after its touch listener. Setting one does not replace
        // the other, because the two are separate slots on a View.
        okButton?.setOnClickListener(RemoteClickListener(this, 1))

        val toggleIcon = when (val currentBinding = binding) {
            is RemoteLayout16x9Binding -> currentBinding.toggleIcon
            is RemoteLayout18x9Binding -> currentBinding.toggleIcon
            is RemoteLayout20x9Binding -> currentBinding.toggleIcon
            else -> null
        }
        // The toggle icon gets the same styleToggle treatment as the toggle button.
        toggleIcon?.let { ButtonStyler.styleToggle(it, screenType) }
        volumeIcon?.let { ButtonStyler.styleSideIcon(it, screenType) }
        muteIcon?.let { ButtonStyler.styleSideIcon(it, screenType) }
        // infoButton's click listener uses 2, the same number as its touch listener. The two
        // listener classes are separate, so the same value does not collide.
        infoButton?.setOnClickListener(RemoteClickListener(this, 2))
        rewindButton?.let { ButtonStyler.styleButton(it, screenType) }
        rewindButton?.setOnClickListener(RemoteClickListener(this, 3))
        pauseButton?.let { ButtonStyler.styleButton(it, screenType) }
        pauseButton?.setOnClickListener(RemoteClickListener(this, 4))
        fastForwardButton?.let { ButtonStyler.styleButton(it, screenType) }
        fastForwardButton?.setOnClickListener(RemoteClickListener(this, 5))
        backButton?.let { ButtonStyler.styleButton(it, screenType) }
        backButton?.setOnClickListener(RemoteClickListener(this, 6))
        homeButton?.let { ButtonStyler.styleButton(it, screenType) }
        homeButton?.setOnClickListener(RemoteClickListener(this, 7))
        menuButton?.let { ButtonStyler.styleButton(it, screenType) }
        // menuButton uses 9. The value 8 went to the action button earlier, which keeps the click
        // numbers unique.
        menuButton?.setOnClickListener(RemoteClickListener(this, 9))

        // Runs only when a control panel binding exists. header and controls are cast to the
        // aliased binding types, and a mismatch throws ClassCastException during view creation.
        touchPadBinding?.let { padBinding ->
            val touchPad = padBinding.header as TouchPadBinding
            ButtonStyler.styleTouchPad(touchPad, screenType)

            val controlsBinding = padBinding.controls as TouchPadControlsBinding
            // These five controls take click numbers 10 through 14 and get no ButtonStyler call
            // here. The whole touch pad is styled once through styleTouchPad instead.
            controlsBinding.previousButton.setOnClickListener(RemoteClickListener(this, 10))
            controlsBinding.volumeDownButton.setOnClickListener(RemoteClickListener(this, 11))
            controlsBinding.volumeUpButton.setOnClickListener(RemoteClickListener(this, 12))
            controlsBinding.channelUpButton.setOnClickListener(RemoteClickListener(this, 13))
            controlsBinding.channelDownButton.setOnClickListener(RemoteClickListener(this, 14))

            // A new TransitionHelper is created on each view creation and attached to the touch
            // pad's root after the pad has been styled.
            TransitionHelper(0).attach(touchPad.root, AdPlacement(this))
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // with the new view after a recreation. A value of exactly true shows the pad and hides
        // the d-pad. false, null or any other value hides the pad and shows the d-pad, so this
        // observer never leaves both visible. For example, a value of null leaves the d-pad
        // visible.
        viewModel.value.uiState.observe(viewLifecycleOwner, ObserverAdapter(4) { val pad = it == true; touchPadBinding?.root?.visibility = if (pad) View.VISIBLE else View.GONE; dpadView?.visibility = if (pad) View.GONE else View.VISIBLE })
    }

    /**
     * DEFAULT_INDEX is a compile-time constant, so Kotlin callers get the value inlined at their
     * call sites.
     */
    companion object {
        /** The index the remote/ui listeners read before acting (their "ignored" local). */
        const val DEFAULT_INDEX = 0
    }
}
