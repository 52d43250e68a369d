/*
 * Binds the 18:9 remote layout into one object that offers its keys under their layout roles and
 * under alias names. bind locates the key block, wraps its children in a RemoteButtonsLayout, and
 * then finds the screen-level views and the d-pad panel. It throws with the resource name of the
 * first required view that is missing. Optional keys are filled afterwards and remain null when
 * absent.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import ldyt.tvremote.free.universal.control.R

/**
 * The 18:9 remote screen (layout remote_18_9): the input key, the touchpad and options
 * images, the key block, the label under it and the d-pad panel. The Roku remote builds it from
 * its own lookups; {@link #inflate} inflates and binds the layout for the LG remote, which reads
 * the same keys under its own names (the properties below the constructor).
 */
class Ratio18x9Binding(
    root: ConstraintLayout,
    val inputButton: AppCompatImageButton,
    val touchPadImage: AppCompatImageView,
    val optionsImage: AppCompatImageView,
    val buttons: RemoteButtonsLayout,
    val pa: View,
    val controlPanel: ControlPanelBinding,
) : RemoteLayoutBinding {

    /**
     * Private, so the root is reached only through getRoot.
     */
    private val rootView: ConstraintLayout = root

    override fun getRoot(): ConstraintLayout = rootView

    /**
     * These aliases are getters with no backing field that read through buttons on each call. For
     * example, muteButton returns buttons.mute.
     */
    val inputSourceButton: AppCompatImageButton get() = inputButton
    val touchpadView: View get() = touchPadImage
    val settingsButton: AppCompatImageButton get() = buttons.settings
    val powerButton: AppCompatImageButton get() = buttons.power
    val homeButton: AppCompatImageButton get() = buttons.home
    val backView: View get() = buttons.back
    val muteButton: AppCompatImageButton get() = buttons.mute
    val volumeUpButton: AppCompatImageButton get() = buttons.volumeUp
    val volumeDownButton: AppCompatImageButton get() = buttons.volumeDown
    val dpadCenterView: AppCompatImageButton get() = buttons.ok

    /** The keys only the LG layout has; null on a binding built without them. */
    var micButton: AppCompatImageButton? = null
        private set
    var infoButton: AppCompatImageButton? = null
        private set
    var channelUpButton: AppCompatImageButton? = null
        private set
    var channelDownButton: AppCompatImageButton? = null
        private set
    var leftArrowView: AppCompatImageView? = null
        private set
    var rightArrowView: AppCompatImageView? = null
        private set
    var upArrowView: AppCompatImageView? = null
        private set
    var downArrowView: AppCompatImageView? = null
        private set
    var menuIconView: AppCompatImageView? = null
        private set
    var infoIconView: AppCompatImageView? = null
        private set

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Ratio18x9Binding {
            // Attach is false so the parent supplies layout params while the view is added by hand
            // below. If attachToParent is true and parent is null, the !! throws a
            // NullPointerException.
            val root = inflater.inflate(R.layout.remote_18_9, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): Ratio18x9Binding {
            // Found before its keys because they are searched only within it. A key with one of
            // these ids that sits outside buttonsLayout is treated as missing.
            val buttonsLayout = require<ConstraintLayout>(view, R.id.buttonsLayout)
            // Arguments are evaluated in written order, so the exception names the first missing
            // key in this list. This screen passes layoutType 0, while 16:9 passes 2 and 20:9
            // passes 1.
            val buttons = RemoteButtonsLayout(
                root = buttonsLayout,
                volumeUp = require(buttonsLayout, R.id.volumeUp),
                volumeDown = require(buttonsLayout, R.id.volumeDown),
                mute = require(buttonsLayout, R.id.mute),
                power = require(buttonsLayout, R.id.power),
                ok = require(buttonsLayout, R.id.ok),
                rewind = require(buttonsLayout, R.id.rewind),
                play = require(buttonsLayout, R.id.play),
                fastForward = require(buttonsLayout, R.id.fastForward),
                settings = require(buttonsLayout, R.id.settings),
                logo = require(buttonsLayout, R.id.logo),
                channelImage = require(buttonsLayout, R.id.channelImage),
                statusImage = require(buttonsLayout, R.id.status_image),
                label1 = require(buttonsLayout, R.id.label1),
                label2 = require(buttonsLayout, R.id.label2),
                label3 = require(buttonsLayout, R.id.label3),
                back = require(buttonsLayout, R.id.back),
                menu = require(buttonsLayout, R.id.menu),
                home = require(buttonsLayout, R.id.home),
                layoutType = 0,
            )
            // The root cast is the first of these arguments, so a root of another type fails after
            // the key block is bound but before input_button is searched. pa is looked up from the
            // whole screen rather than from buttonsLayout, so it is the first label3 found.
            val binding = Ratio18x9Binding(
                root = view as ConstraintLayout,
                inputButton = require(view, R.id.input_button),
                touchPadImage = require(view, R.id.touchPadImage),
                optionsImage = require(view, R.id.optionsImage),
                buttons = buttons,
                pa = require(view, R.id.label3),
                controlPanel = ControlPanelBinding.bindWithImageButtons(require(view, R.id.controlPanel)),
            )
            // These keys are optional: findChildViewById returns null for an id this layout lacks,
            // and nothing is thrown. Their private setters leave this the only place they are
            // assigned.
            binding.micButton = ViewBindings.findChildViewById(view, R.id.mic_button)
            binding.infoButton = ViewBindings.findChildViewById(view, R.id.info_button)
            binding.channelUpButton = ViewBindings.findChildViewById(view, R.id.channel_up_button)
            binding.channelDownButton = ViewBindings.findChildViewById(view, R.id.channel_down_button)
            binding.leftArrowView = ViewBindings.findChildViewById(view, R.id.left_arrow)
            binding.rightArrowView = ViewBindings.findChildViewById(view, R.id.right_arrow)
            binding.upArrowView = ViewBindings.findChildViewById(view, R.id.up_arrow)
            binding.downArrowView = ViewBindings.findChildViewById(view, R.id.down_arrow)
            binding.menuIconView = ViewBindings.findChildViewById(view, R.id.menu_icon)
            binding.infoIconView = ViewBindings.findChildViewById(view, R.id.info_icon)
            return binding
        }

        /**
         * Finds a required view and returns it as the caller's expected type, or throws a
         * NullPointerException with the id's name, such as package:id/power. The cast is
         * unchecked, so a view of the wrong class surfaces as a ClassCastException at the point of
         * use.
         */
        private fun <T : View> require(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
