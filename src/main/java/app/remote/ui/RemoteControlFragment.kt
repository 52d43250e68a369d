/*
 * Builds the remote-control screen and wires it up. onCreateView picks one of three layouts from
 * the component's screen type, resolves every required view by hand, and wraps them in a binding
 * for that ratio; it throws as soon as a view is absent. onViewCreated passes that binding's views
 * to bindRemoteControls, which styles each view for the same screen type and attaches click, touch
 * and d-pad listeners that carry this fragment plus a numeric index. The binding field is the
 * state shared across these steps: it is set during view creation, read right after, and cleared
 * when the view is destroyed. onRemoteButtonClick and ensureConnected use the controller inherited
 * from CastBaseFragment to vibrate, queue a command task or report a missing connection.
 */
package app.remote.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.analytics.ButtonStyler
import app.analytics.TransitionHelper
import app.cast.base.CastBaseFragment
import app.ui.binding.ControlPanelBinding
import app.remote.ui.Remote16x9Binding
import app.remote.ui.Remote18x9Binding
import app.remote.ui.Remote20x9Binding
import app.remote.ui.RemoteButtonsBinding
import app.util.AppUtils
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction

/**
 * Extends CastBaseFragment, from which it takes controller and getComponent, both used below
 * without being declared here.
 */
class RemoteControlFragment : CastBaseFragment() {

    companion object {
        @JvmField
        val INIT_MARKER = 0
    }

    /**
     * Created lazily on first access and scoped to this fragment rather than to its view, so it
     * outlives a destroyed and recreated view.
     */
    val viewModel: ToggleViewModel by viewModels()
    /**
     * Holds whichever of the three ratio bindings onCreateView built, typed as ViewBinding so one
     * field serves every layout. It is null before onCreateView and after onDestroyView, which is
     * why onViewCreated reads it with a safe call.
     */
    var binding: ViewBinding? = null

    /**
     * Vibrates only when controller, its tvDevice and the hapticFeedback flag are all non-null and
     * the flag is true; a null at any step compares unequal to true and skips vibration.
     * requireContext runs only inside the branch but throws if the fragment is detached at that
     * moment.
     */
    fun performHapticFeedback() {
        if (controller?.tvDevice?.hapticFeedback == true) {
            AppUtils.vibrate(requireContext())
        }
    }

    /**
     * Every parameter is nullable and each one is skipped when null, so a missing view only loses
     * its control. With every view present, the click indices 0 through 17 each appear once: icon1
     * 0, button8 1, button9 2, button10 3, the five action buttons 4 to 8, icon2 9, button0 10,
     * and button1 to button7 11 to 17. button9 and button10 get listeners but no ButtonStyler
     * call.
     */
    fun bindRemoteControls(
        icon1: AppCompatImageView?,
        icon2: AppCompatImageView?,
        button0: AppCompatImageButton?,
        button1: AppCompatImageButton?,
        button2: AppCompatImageButton?,
        button3: AppCompatImageButton?,
        button4: AppCompatImageButton?,
        button5: AppCompatImageButton?,
        button6: AppCompatImageButton?,
        button7: AppCompatImageButton?,
        button8: AppCompatImageButton?,
        button9: AppCompatImageButton?,
        button10: AppCompatImageButton?,
        imageView: AppCompatImageView?,
        pressImage1: AppCompatImageView?,
        pressImage2: AppCompatImageView?,
        feedbackView: View?,
        controlPanelBinding: ControlPanelBinding?,
        screenType: ScreenType?
    ) {
        // The same controlPanelBinding is checked again at the end of the method to wire its
        // action buttons and the d-pad; styling the touch pad does not depend on that later step.
        if (controlPanelBinding != null) {
            ButtonStyler.styleTouchPad(controlPanelBinding.touchPad, screenType)
        }
        if (icon1 != null) {
            ButtonStyler.styleImage(icon1, screenType)
        }
        icon1?.setOnClickListener(ButtonClickListener(this, INIT_MARKER))
        if (icon2 != null) {
            ButtonStyler.styleImage(icon2, screenType)
        }
        icon2?.setOnClickListener(ButtonClickListener(this, 9))
        if (button0 != null) {
            ButtonStyler.styleButton(button0, screenType)
        }
        // button0 alone is styled with styleButton; the eight parameters after it all use
        // styleRoundButton, so swapping views among those slots changes indices but not styling.
        button0?.setOnClickListener(ButtonClickListener(this, 10))
        if (button1 != null) {
            ButtonStyler.styleRoundButton(button1, screenType)
        }
        button1?.setOnClickListener(ButtonClickListener(this, 11))
        if (button2 != null) {
            ButtonStyler.styleRoundButton(button2, screenType)
        }
        button2?.setOnClickListener(ButtonClickListener(this, 12))
        if (button3 != null) {
            ButtonStyler.styleRoundButton(button3, screenType)
        }
        button3?.setOnClickListener(ButtonClickListener(this, 13))
        if (button4 != null) {
            ButtonStyler.styleRoundButton(button4, screenType)
        }
        button4?.setOnClickListener(ButtonClickListener(this, 14))
        if (button5 != null) {
            ButtonStyler.styleRoundButton(button5, screenType)
        }
        button5?.setOnClickListener(ButtonClickListener(this, 15))
        if (button6 != null) {
            ButtonStyler.styleRoundButton(button6, screenType)
        }
        button6?.setOnClickListener(ButtonClickListener(this, 16))
        if (button7 != null) {
            ButtonStyler.styleRoundButton(button7, screenType)
        }
        button7?.setOnClickListener(ButtonClickListener(this, 17))
        if (button8 != null) {
            ButtonStyler.styleRoundButton(button8, screenType)
        }
        // Index 1 here breaks the run 10 to 17 used by the parameters before it, so the index is
        // not derivable from the parameter position.
        button8?.setOnClickListener(ButtonClickListener(this, 1))
        // imageView and the two press images are styled but get no click listeners; the press
        // images are handed to PressFeedbackListener below instead.
        if (imageView != null) {
            ButtonStyler.styleIcon(imageView, screenType)
        }
        if (pressImage1 != null) {
            ButtonStyler.styleFeedback(pressImage1, screenType)
        }
        if (pressImage2 != null) {
            ButtonStyler.styleFeedback(pressImage2, screenType)
        }
        // Both touch listeners share one feedbackView, while each has its own press image and
        // index, 0 or 1. On Android, an onTouch that returns true consumes the event before the
        // view's own handling, so the click listeners set next fire only when
        // PressFeedbackListener lets the touch through.
        button9?.setOnTouchListener(PressFeedbackListener(pressImage1, feedbackView, INIT_MARKER))
        button10?.setOnTouchListener(PressFeedbackListener(pressImage2, feedbackView, 1))
        button9?.setOnClickListener(ButtonClickListener(this, 2))
        button10?.setOnClickListener(ButtonClickListener(this, 3))
        // Without a control panel, indices 4 to 8 are never assigned and no d-pad listener exists.
        if (controlPanelBinding != null) {
            val actionButtonsBinding = controlPanelBinding.actionButtons
            actionButtonsBinding.actionButton1.setOnClickListener(ButtonClickListener(this, 4))
            actionButtonsBinding.actionButton2.setOnClickListener(ButtonClickListener(this, 5))
            actionButtonsBinding.actionButton3.setOnClickListener(ButtonClickListener(this, 6))
            actionButtonsBinding.actionButton4.setOnClickListener(ButtonClickListener(this, 7))
            actionButtonsBinding.actionButton5.setOnClickListener(ButtonClickListener(this, 8))
            // A new TransitionHelper is made on every call and is referenced here only long enough
            // to attach it; this class keeps no handle to it.
            val transitionHelper = TransitionHelper(0)
            val root = controlPanelBinding.touchPad.root
            // INIT_MARKER (0) here is the DpadListener's index, separate from the click index 0
            // held by icon1.
            transitionHelper.attach(root, DpadListener(this, INIT_MARKER))
        }
    }

    /**
     * Vibrates first, so feedback comes before the task is even handed over. Then passes the
     * button, this fragment, the action and the literal 1 to RemoteCommandTask and runs it through
     * AppUtils.execute. Both arguments may be null and are forwarded unchecked.
     */
    fun onRemoteButtonClick(remoteAction: RemoteAction?, remoteButton: RemoteButton?) {
        performHapticFeedback()
        AppUtils.execute(RemoteCommandTask(remoteButton, this, remoteAction, 1))
    }

    /**
     * Returns true only when controller.connected reports true; a null controller or null flag
     * counts as disconnected. In that case it shows the short not-connected toast and returns
     * false. Nothing here retries or reconnects, and requireContext means it must run while the
     * fragment is attached.
     */
    fun ensureConnected(): Boolean {
        if (controller?.connected?.get() != true) {
            Toast.makeText(requireContext(), requireContext().getString(R.string.remote_not_connected_hint), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Inflates one layout per screen type, then resolves each view by ID. It throws a
     * NullPointerException naming the resource of the first ID not found, so a layout change that
     * drops or renames an ID fails here rather than later. The result is stored in binding before
     * its root is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when has no else; used as an expression, the compiler accepts it only because these
        // three branches cover every ScreenType value, so a new value needs a new branch here and
        // in onViewCreated.
        val binding = when (getComponent().screenType()) {
            ScreenType.RATIO_16_9 -> {
                // attachToRoot is false because the fragment manager adds the returned root to
                // container itself.
                val view = inflater.inflate(R.layout.remote_layout, container, false)
                // findChildViewById skips the given view and searches its children's subtrees in
                // order, returning the first match. button0 is looked up on the outer view,
                // outside the buttons container.
                val button0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
                // The buttons container is resolved first because the ten buttons, three images
                // and four feedback views below are searched only inside it.
                val buttonsRoot = ViewBindings.findChildViewById<View>(view, R.id.buttons)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttons)}")
                val button1 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button1)}")
                val button2 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button2)}")
                val button3 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button3)}")
                val button4 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button4)}")
                val button5 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button5)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button5)}")
                val button6 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button6)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button6)}")
                val button7 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button7)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button7)}")
                val button8 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button8)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button8)}")
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.image2)}")
                val pressImage1 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image1)}")
                val pressImage2 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image2)}")
                // All four bg_feedback views are required here, though onViewCreated passes only
                // the binding's feedbackView4 on to bindRemoteControls.
                val feedbackView = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback1)}")
                val feedbackView2 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback2)}")
                val feedbackView3 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback3)}")
                val button9 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button9)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button9)}")
                val feedbackView4 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback4)}")
                val button10 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button10)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button10)}")
                // RemoteButtonsBinding takes its views by position, so this order must match its
                // constructor: root, button1 to button8, image2, both press images, bg_feedback1
                // to bg_feedback3, then button9, bg_feedback4 and button10. The cast throws
                // ClassCastException if the buttons root is not a ConstraintLayout.
                val buttonsBinding = RemoteButtonsBinding(
                    buttonsRoot as ConstraintLayout,
                    button1,
                    button2,
                    button3,
                    button4,
                    button5,
                    button6,
                    button7,
                    button8,
                    imageView,
                    pressImage1,
                    pressImage2,
                    feedbackView,
                    feedbackView2,
                    feedbackView3,
                    button9,
                    feedbackView4,
                    button10
                )
                // icon1 and icon2 live on the outer view, outside the buttons container.
                val icon1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon1)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon1)}")
                val icon2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon2)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon2)}")
                // This bg_feedback3 lookup runs on the outer view rather than on buttonsRoot.
                // Because the search returns the first match in child order, which view it yields
                // depends on where bg_feedback3 sits in the layout tree.
                val feedbackView5 = ViewBindings.findChildViewById<View>(view, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bg_feedback3)}")
                val controlPanelView = ViewBindings.findChildViewById<View>(view, R.id.i_components)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.i_components)}")
                // The control panel binding built from i_components supplies the touch pad and
                // action buttons that bindRemoteControls styles and wires.
                val controlPanelBinding = ControlPanelBinding.bindWithButtons(controlPanelView)
                // The LinearLayout result is discarded; the lookup only makes inflation fail when
                // icn_includes is absent.
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.icn_includes)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icn_includes)}")
                // The root cast throws ClassCastException unless the inflated top view is a
                // ConstraintLayout.
                Remote16x9Binding(
                    view as ConstraintLayout,
                    button0,
                    buttonsBinding,
                    icon1,
                    icon2,
                    feedbackView5,
                    controlPanelBinding
                )
            }

            // Same lookups and checks as the RATIO_16_9 branch, against the 18:9 layout. Every ID
            // must exist here too, and a change to one branch's lookups needs the same change in
            // the other two.
            ScreenType.RATIO_18_9 -> {
                val view = inflater.inflate(R.layout.remote_layout_18_9, container, false)
                val button0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
                val buttonsRoot = ViewBindings.findChildViewById<View>(view, R.id.buttons)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttons)}")
                val button1 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button1)}")
                val button2 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button2)}")
                val button3 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button3)}")
                val button4 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button4)}")
                val button5 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button5)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button5)}")
                val button6 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button6)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button6)}")
                val button7 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button7)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button7)}")
                val button8 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button8)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button8)}")
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.image2)}")
                val pressImage1 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image1)}")
                val pressImage2 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image2)}")
                val feedbackView = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback1)}")
                val feedbackView2 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback2)}")
                val feedbackView3 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback3)}")
                val button9 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button9)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button9)}")
                val feedbackView4 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback4)}")
                val button10 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button10)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button10)}")
                // Same positional order as in the RATIO_16_9 branch.
                val buttonsBinding = RemoteButtonsBinding(
                    buttonsRoot as ConstraintLayout,
                    button1,
                    button2,
                    button3,
                    button4,
                    button5,
                    button6,
                    button7,
                    button8,
                    imageView,
                    pressImage1,
                    pressImage2,
                    feedbackView,
                    feedbackView2,
                    feedbackView3,
                    button9,
                    feedbackView4,
                    button10
                )
                val icon1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon1)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon1)}")
                val icon2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon2)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon2)}")
                // As in RATIO_16_9, bg_feedback3 is looked up again from the outer view for the
                // outer binding.
                val feedbackView5 = ViewBindings.findChildViewById<View>(view, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bg_feedback3)}")
                val controlPanelView = ViewBindings.findChildViewById<View>(view, R.id.i_components)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.i_components)}")
                val controlPanelBinding = ControlPanelBinding.bindWithButtons(controlPanelView)
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.icn_includes)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icn_includes)}")
                // A distinct binding type per layout lets onViewCreated tell the layouts apart by
                // a type check alone.
                Remote18x9Binding(
                    view as ConstraintLayout,
                    button0,
                    buttonsBinding,
                    icon1,
                    icon2,
                    feedbackView5,
                    controlPanelBinding
                )
            }

            // Third copy of the same lookups, against the 20:9 layout.
            ScreenType.RATIO_20_9 -> {
                val view = inflater.inflate(R.layout.remote_layout_20_9, container, false)
                val button0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
                val buttonsRoot = ViewBindings.findChildViewById<View>(view, R.id.buttons)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttons)}")
                val button1 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button1)}")
                val button2 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button2)}")
                val button3 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button3)}")
                val button4 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button4)}")
                val button5 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button5)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button5)}")
                val button6 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button6)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button6)}")
                val button7 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button7)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button7)}")
                val button8 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button8)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button8)}")
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.image2)}")
                val pressImage1 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image1)}")
                val pressImage2 = ViewBindings.findChildViewById<AppCompatImageView>(buttonsRoot, R.id.press_image2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.press_image2)}")
                val feedbackView = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback1)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback1)}")
                val feedbackView2 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback2)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback2)}")
                val feedbackView3 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback3)}")
                val button9 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button9)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button9)}")
                val feedbackView4 = ViewBindings.findChildViewById<View>(buttonsRoot, R.id.bg_feedback4)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.bg_feedback4)}")
                val button10 = ViewBindings.findChildViewById<AppCompatImageButton>(buttonsRoot, R.id.button10)
                    ?: throw NullPointerException("Missing required view with ID: ${buttonsRoot.resources.getResourceName(R.id.button10)}")
                val buttonsBinding = RemoteButtonsBinding(
                    buttonsRoot as ConstraintLayout,
                    button1,
                    button2,
                    button3,
                    button4,
                    button5,
                    button6,
                    button7,
                    button8,
                    imageView,
                    pressImage1,
                    pressImage2,
                    feedbackView,
                    feedbackView2,
                    feedbackView3,
                    button9,
                    feedbackView4,
                    button10
                )
                val icon1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon1)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon1)}")
                val icon2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon2)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icon2)}")
                val feedbackView5 = ViewBindings.findChildViewById<View>(view, R.id.bg_feedback3)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bg_feedback3)}")
                val controlPanelView = ViewBindings.findChildViewById<View>(view, R.id.i_components)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.i_components)}")
                val controlPanelBinding = ControlPanelBinding.bindWithButtons(controlPanelView)
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.icn_includes)
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.icn_includes)}")
                // Like the other branches, this value becomes the result of the when and so the
                // stored binding.
                Remote20x9Binding(
                    view as ConstraintLayout,
                    button0,
                    buttonsBinding,
                    icon1,
                    icon2,
                    feedbackView5,
                    controlPanelBinding
                )
            }

        }
        // Stored before returning so that onViewCreated, which the framework calls after this
        // returns, finds it.
        this.binding = binding
        return binding.root
    }

    /**
     * Dispatches on the concrete binding type so each layout is wired with its own ScreenType; the
     * three calls differ only in that argument. The buttons are not passed in layout numbering
     * order. buttons.button4 fills the button3 slot (index 13) and buttons.button3 the button4
     * slot (14). buttons.button8 gets 15, buttons.button6 16, buttons.button5 17 and
     * buttons.button7 1. Reordering these arguments changes which control sends which index.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The when is a statement, so a binding of any other type matches no branch and leaves
            // the view unwired without error.
            when (this) {
                is Remote16x9Binding -> bindRemoteControls(icon1, icon2, button0, buttons.button1, buttons.button2, buttons.button4, buttons.button3, buttons.button8, buttons.button6, buttons.button5, buttons.button7, buttons.button9, buttons.button10, buttons.imageView, buttons.pressImage1, buttons.pressImage2, buttons.feedbackView4, controlPanel, ScreenType.RATIO_16_9)
                is Remote18x9Binding -> bindRemoteControls(icon1, icon2, button0, buttons.button1, buttons.button2, buttons.button4, buttons.button3, buttons.button8, buttons.button6, buttons.button5, buttons.button7, buttons.button9, buttons.button10, buttons.imageView, buttons.pressImage1, buttons.pressImage2, buttons.feedbackView4, controlPanel, ScreenType.RATIO_18_9)
                is Remote20x9Binding -> bindRemoteControls(icon1, icon2, button0, buttons.button1, buttons.button2, buttons.button4, buttons.button3, buttons.button8, buttons.button6, buttons.button5, buttons.button7, buttons.button9, buttons.button10, buttons.imageView, buttons.pressImage1, buttons.pressImage2, buttons.feedbackView4, controlPanel, ScreenType.RATIO_20_9)
            }
        }
        // Observing with viewLifecycleOwner ties the subscription to the view. It ends when the
        // view is destroyed and is registered again on the next onViewCreated.
        viewModel.state.observe(viewLifecycleOwner) { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the destroyed layout's views are no longer held while the
        // fragment itself lives on; binding stays null until the next onCreateView.
        binding = null
    }
}
