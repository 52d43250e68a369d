/*
 * Builds the key screen of an LG remote. It picks one of three layouts by screen aspect ratio,
 * binds that layout's eleven image buttons and three line views, and hands each button's click to
 * a RemoteColorKeyListener with its own index. onCreateView fills the shared binding property.
 * onViewCreated then reads it through the getButtonN accessors to style and wire the buttons, and
 * onDestroyView clears it, so the accessors give null outside that window. checkConnected, vibrate
 * and onViewCreated all query the connection returned by the inherited getController(). sendKey
 * vibrates and then hands a RemoteActionLambda to AppUtils.execute.
 */
package remote.lg.keys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.analytics.ButtonStyler
import app.tv.LgTvController
import app.tv.TvConnection
import app.ui.binding.Layout16x9Binding
import app.ui.binding.Layout18x9Binding
import app.ui.binding.Layout20x9Binding
import app.util.AppUtils
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.RemoteButton
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction
import lg.tasks.LgServiceHolder
import remote.ui.RemoteActionLambda

/**
 * The constructor takes no arguments. Everything the class uses comes from the inherited
 * LgServiceHolder (getController, getComponent) or from the view lifecycle callbacks below.
 */
class RemoteFragment(): LgServiceHolder() {
    /**
     * Holds a Layout16x9Binding, Layout18x9Binding or Layout20x9Binding, chosen in onCreateView.
     * It is null before onCreateView runs and again after onDestroyView, and every getButtonN
     * accessor treats null as "no button".
     */
    var binding: ViewBinding? = null

    /**
     * Returns button0 of whichever layout binding is current, or null when binding is null or is
     * some other ViewBinding type. onViewCreated styles it with applyStyle and gives its clicks to
     * listener index 4.
     */
    fun getButton0() : AppCompatImageButton? {
        // binding is a mutable property, so Kotlin cannot smart-cast it after the is check, and
        // each branch casts again. All eleven accessors share this shape and differ only in the
        // field they read.
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button0
            is Layout18x9Binding -> (binding as Layout18x9Binding).button0
            is Layout20x9Binding -> (binding as Layout20x9Binding).button0
            else -> null
        }
    }

    /**
     * button1 of the current layout, or null with no binding. It is styled with applyStyle and
     * wired to listener index 0.
     */
    fun getButton1() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button1
            is Layout18x9Binding -> (binding as Layout18x9Binding).button1
            is Layout20x9Binding -> (binding as Layout20x9Binding).button1
            else -> null
        }
    }

    /**
     * button2 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 10, the last index used.
     */
    fun getButton2() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button2
            is Layout18x9Binding -> (binding as Layout18x9Binding).button2
            is Layout20x9Binding -> (binding as Layout20x9Binding).button2
            else -> null
        }
    }

    /**
     * button3 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 9.
     */
    fun getButton3() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button3
            is Layout18x9Binding -> (binding as Layout18x9Binding).button3
            is Layout20x9Binding -> (binding as Layout20x9Binding).button3
            else -> null
        }
    }

    /**
     * button4 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 6.
     */
    fun getButton4() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button4
            is Layout18x9Binding -> (binding as Layout18x9Binding).button4
            is Layout20x9Binding -> (binding as Layout20x9Binding).button4
            else -> null
        }
    }

    /**
     * button5 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 1, even though it is the fifth button styled in onViewCreated.
     */
    fun getButton5() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button5
            is Layout18x9Binding -> (binding as Layout18x9Binding).button5
            is Layout20x9Binding -> (binding as Layout20x9Binding).button5
            else -> null
        }
    }

    /**
     * button6 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 8.
     */
    fun getButton6() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button6
            is Layout18x9Binding -> (binding as Layout18x9Binding).button6
            is Layout20x9Binding -> (binding as Layout20x9Binding).button6
            else -> null
        }
    }

    /**
     * button7 of the current layout, or null. It is styled with applyStyle and wired to listener
     * index 2.
     */
    fun getButton7() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button7
            is Layout18x9Binding -> (binding as Layout18x9Binding).button7
            is Layout20x9Binding -> (binding as Layout20x9Binding).button7
            else -> null
        }
    }

    /**
     * button8 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 5.
     */
    fun getButton8() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button8
            is Layout18x9Binding -> (binding as Layout18x9Binding).button8
            is Layout20x9Binding -> (binding as Layout20x9Binding).button8
            else -> null
        }
    }

    /**
     * button9 of the current layout, or null. It is styled with applyKeyStyle and wired to
     * listener index 7.
     */
    fun getButton9() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button9
            is Layout18x9Binding -> (binding as Layout18x9Binding).button9
            is Layout20x9Binding -> (binding as Layout20x9Binding).button9
            else -> null
        }
    }

    /**
     * button10 of the current layout, or null. It is styled with applyStyle and wired to listener
     * index 3.
     */
    fun getButton10() : AppCompatImageButton? {
        return when(binding) {
            is Layout16x9Binding -> (binding as Layout16x9Binding).button10
            is Layout18x9Binding -> (binding as Layout18x9Binding).button10
            is Layout20x9Binding -> (binding as Layout20x9Binding).button10
            else -> null
        }
    }

    /**
     * Returns true only when a controller exists and its connected flag reads true. Otherwise it
     * shows a short toast with the not_sending_not_paired string and returns false.
     */
    fun checkConnected() : Boolean {
        // The != true test sends a missing controller, a null flag and a false flag into the same
        // branch. Example: a controller whose connected.get() gives false yields false != true,
        // which is true, so the toast shows and false is returned. A non-null controller must be a
        // TvConnection, or the cast throws ClassCastException.
        return if (getController() == null || (getController() as TvConnection?)?.connected?.get() != true) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this check only works while attached.
            val ctx = requireContext()
            Toast.makeText(ctx, ctx.getString(R.string.not_sending_not_paired), Toast.LENGTH_SHORT).show()
            false
        } else {
            true
        }
    }

    fun vibrate() {
        // Vibrates unless the connected device has haptic feedback turned off
        val tvDevice = (getController() as TvConnection?)?.tvDevice
        // With no controller, tvDevice is null and the phone still vibrates. Only a known device
        // whose hapticFeedback is false suppresses it.
        if (tvDevice == null || tvDevice.hapticFeedback) {
            // Needs an attached fragment for the same requireContext reason as checkConnected.
            AppUtils.vibrate(requireContext())
        }
    }

    /**
     * Reads the screen type from getComponent(), which comes from the inherited holder. It is
     * called once in onCreateView to choose the layout, and again for every button styled in
     * onViewCreated.
     */
    fun getScreenType(): ScreenType {
        return getComponent().getScreenType()
    }

    /**
     * Runs after onCreateView has set binding, so the accessors return real buttons here rather
     * than null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the controller is present and connected as the view appears, this asks it to list
        // inputs. The cast on the next line means a connected controller must also be an
        // LgTvController, or it throws ClassCastException.
        val connection = getController() as TvConnection?
        if(connection != null && connection.connected.get()) {
            (getController() as LgTvController?)?.listInputs()
        }
        // For each button, the style is applied first and the click listener is attached second.
        // If an accessor returns null, both steps are skipped without error.
        getButton1()?.let { it ->
            ButtonStyler.applyStyle(it, getScreenType())
        }
        // View ids do not follow the keys. Each button hands its click to RemoteColorKeyListener:
        // the four colour keys button1 green, button7 red, button10 yellow, button0 blue; then
        // button5 guide, button8 keyboard, button4 search, button9 input, button6 settings,
        // button3 menu, button2 info. All three layouts share these ids.
        getButton1()?.setOnClickListener {
            // A fresh RemoteColorKeyListener is built on every click with this fragment and index
            // 0, then handed the clicked view. No listener object outlives a single click.
            RemoteColorKeyListener(this, 0).onClick(it)
        }
        getButton7()?.let { it ->
            ButtonStyler.applyStyle(it, getScreenType())
        }
        // Clicks on button7 go to a new listener with index 2.
        getButton7()?.setOnClickListener {
                RemoteColorKeyListener(this, 2).onClick(it)
        }
        getButton10()?.let { it ->
            ButtonStyler.applyStyle(it, getScreenType())
        }
        // Clicks on button10 go to a new listener with index 3.
        getButton10()?.setOnClickListener {
                RemoteColorKeyListener(this, 3).onClick(it)
        }
        getButton0()?.let { it ->
            ButtonStyler.applyStyle(it, getScreenType())
        }
        // Only this click handler is wrapped in try/catch. Any Exception thrown by the index 4
        // listener is caught and dropped, so the click has no visible effect, while the other ten
        // buttons let exceptions propagate.
        getButton0()?.setOnClickListener {
            try {
                RemoteColorKeyListener(this, 4).onClick(it)
            }
            catch (e: Exception) {
            }
        }
        // From here on the buttons use applyKeyStyle: the guide, keyboard, search, input,
        // settings, menu and info keys.
        getButton5()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button5 go to index 1. That index sits between the colour-key indices 0 and 2,
        // even though this button is styled as a key button.
        getButton5()?.setOnClickListener {
            RemoteColorKeyListener(this, 1).onClick(it)
        }
        getButton8()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button8 go to a new listener with index 5.
        getButton8()?.setOnClickListener {
            RemoteColorKeyListener(this, 5).onClick(it)
        }
        getButton4()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button4 go to a new listener with index 6.
        getButton4()?.setOnClickListener {
            RemoteColorKeyListener(this, 6).onClick(it)
        }
        getButton9()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button9 go to a new listener with index 7.
        getButton9()?.setOnClickListener {
            RemoteColorKeyListener(this, 7).onClick(it)
        }
        getButton6()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button6 go to a new listener with index 8.
        getButton6()?.setOnClickListener {
            RemoteColorKeyListener(this, 8).onClick(it)
        }
        getButton3()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button3 go to a new listener with index 9.
        getButton3()?.setOnClickListener {
            RemoteColorKeyListener(this, 9).onClick(it)
        }
        getButton2()?.let { it ->
            ButtonStyler.applyKeyStyle(it, getScreenType())
        }
        // Clicks on button2 go to a new listener with index 10. Together with the handlers above,
        // each index from 0 to 10 is used exactly once.
        getButton2()?.setOnClickListener {
            RemoteColorKeyListener(this, 10).onClick(it)
        }
    }

    /**
     * Vibrates first, so feedback comes before the action is queued. It does not call
     * checkConnected.
     */
    fun sendKey(keyAction: KeyAction, remoteButton: RemoteButton) {
        vibrate()
        // Hands AppUtils.execute a RemoteActionLambda carrying the button, this fragment, the key
        // action and the value 3, in that argument order.
        AppUtils.execute(RemoteActionLambda(remoteButton, this, keyAction, 3))
    }

    /**
     * Builds the view by hand: it inflates the chosen layout, looks up every required child by id,
     * and stores the matching binding in binding before returning its root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen type is read once here, and the result alone decides which of the three
        // layouts is inflated.
        val type = getScreenType()

        // This when is an expression with no else branch, so its three branches must cover every
        // ScreenType value. Adding a value means adding a branch here.
        binding = when(type) {
            // Example: RATIO_20_9 inflates fragment_20x9 and yields a Layout20x9Binding, so
            // getButton7 later returns that binding's button7 and wires it to index 2.
            ScreenType.RATIO_20_9 -> {
                // Inflates with attachToRoot false, so the returned view is the layout's own root
                // and is not yet attached to container.
                val view = inflater.inflate(R.layout.fragment_20x9, container, false)
                // The lookups nest from button0 through button10 and then line1 to line3. Each
                // block runs only if the previous view was found. The first missing id throws
                // NullPointerException naming that id's resource: a layout that has button0 to
                // button3 but lacks button4 fails with the button4 name.
                val bind0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                bind0?.let {
                    val bind1 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button1)
                    bind1?.let {
                        val bind2 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button2)
                        bind2?.let {
                            val bind3 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button3)
                            bind3?.let {
                                val bind4 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button4)
                                bind4?.let {
                                    val bind5 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button5)
                                    bind5?.let {
                                        val bind6 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button6)
                                        bind6?.let {
                                            val bind7 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button7)
                                            bind7?.let {
                                                val bind8 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button8)
                                                bind8?.let {
                                                    val bind9 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button9)
                                                    bind9?.let {
                                                        val bind10 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button10)
                                                        bind10?.let {
                                                            // The three line views are looked up as plain View,
                                                            // not AppCompatImageButton, and are also required.
                                                            val bindLine1 = ViewBindings.findChildViewById<View>(view, R.id.line1)
                                                            bindLine1?.let {
                                                                val bindLine2 = ViewBindings.findChildViewById<View>(view, R.id.line2)
                                                                bindLine2?.let {
                                                                    val bindLine3 = ViewBindings.findChildViewById<View>(view, R.id.line3)
                                                                    bindLine3?.let {
                                                                        // The root is cast to ConstraintLayout, which throws
                                                                        // ClassCastException if the layout's root is another
                                                                        // type. This innermost block either returns the
                                                                        // binding or throws, so each trailing ?: fires only
                                                                        // when its own lookup returned null.
                                                                        Layout20x9Binding(view as ConstraintLayout, bind0,
                                                                            bind1, bind2, bind3, bind4, bind5,
                                                                            bind6, bind7, bind8, bind9, bind10,
                                                                            bindLine1, bindLine2, bindLine3
                                                                        )
                                                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line3)}")
                                                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line2)}")
                                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line1)}")
                                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button10)}")
                                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button9)}")
                                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button8)}")
                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button7)}")
                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button6)}")
                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button5)}")
                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button4)}")
                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button3)}")
                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button2)}")
                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button1)}")
                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
            }
            // Same chain as the 20:9 branch, run against fragment_18x9, producing a
            // Layout18x9Binding. A missing id throws the same NullPointerException with that id's
            // resource name.
            ScreenType.RATIO_18_9 -> {
                val view = inflater.inflate(R.layout.fragment_18x9, container, false)
                val bind0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                bind0?.let {
                    val bind1 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button1)
                    bind1?.let {
                        val bind2 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button2)
                        bind2?.let {
                            val bind3 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button3)
                            bind3?.let {
                                val bind4 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button4)
                                bind4?.let {
                                    val bind5 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button5)
                                    bind5?.let {
                                        val bind6 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button6)
                                        bind6?.let {
                                            val bind7 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button7)
                                            bind7?.let {
                                                val bind8 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button8)
                                                bind8?.let {
                                                    val bind9 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button9)
                                                    bind9?.let {
                                                        val bind10 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button10)
                                                        bind10?.let {
                                                            val bindLine1 = ViewBindings.findChildViewById<View>(view, R.id.line1)
                                                            bindLine1?.let {
                                                                val bindLine2 = ViewBindings.findChildViewById<View>(view, R.id.line2)
                                                                bindLine2?.let {
                                                                    val bindLine3 = ViewBindings.findChildViewById<View>(view, R.id.line3)
                                                                    bindLine3?.let {
                                                                        // The arguments are in the same order as in the
                                                                        // other two branches: root, button0 to button10,
                                                                        // then line1 to line3.
                                                                        Layout18x9Binding(view as ConstraintLayout, bind0,
                                                                            bind1, bind2, bind3, bind4, bind5,
                                                                            bind6, bind7, bind8, bind9, bind10,
                                                                            bindLine1, bindLine2, bindLine3
                                                                        )
                                                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line3)}")
                                                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line2)}")
                                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line1)}")
                                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button10)}")
                                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button9)}")
                                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button8)}")
                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button7)}")
                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button6)}")
                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button5)}")
                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button4)}")
                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button3)}")
                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button2)}")
                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button1)}")
                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
            }
            // Same chain again, against fragment_16x9, producing a Layout16x9Binding. All three
            // layouts must therefore contain every one of these fourteen ids.
            ScreenType.RATIO_16_9 -> {
                val view = inflater.inflate(R.layout.fragment_16x9, container, false)
                val bind0 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button0)
                bind0?.let {
                    val bind1 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button1)
                    bind1?.let {
                        val bind2 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button2)
                        bind2?.let {
                            val bind3 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button3)
                            bind3?.let {
                                val bind4 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button4)
                                bind4?.let {
                                    val bind5 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button5)
                                    bind5?.let {
                                        val bind6 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button6)
                                        bind6?.let {
                                            val bind7 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button7)
                                            bind7?.let {
                                                val bind8 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button8)
                                                bind8?.let {
                                                    val bind9 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button9)
                                                    bind9?.let {
                                                        val bind10 = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.button10)
                                                        bind10?.let {
                                                            val bindLine1 = ViewBindings.findChildViewById<View>(view, R.id.line1)
                                                            bindLine1?.let {
                                                                val bindLine2 = ViewBindings.findChildViewById<View>(view, R.id.line2)
                                                                bindLine2?.let {
                                                                    val bindLine3 = ViewBindings.findChildViewById<View>(view, R.id.line3)
                                                                    bindLine3?.let {
                                                                        // The root must again be a ConstraintLayout for this
                                                                        // cast to succeed.
                                                                        Layout16x9Binding(view as ConstraintLayout, bind0,
                                                                            bind1, bind2, bind3, bind4, bind5,
                                                                            bind6, bind7, bind8, bind9, bind10,
                                                                            bindLine1, bindLine2, bindLine3
                                                                        )
                                                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line3)}")
                                                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line2)}")
                                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.line1)}")
                                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button10)}")
                                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button9)}")
                                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button8)}")
                                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button7)}")
                                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button6)}")
                                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button5)}")
                                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button4)}")
                            } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button3)}")
                        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button2)}")
                    } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button1)}")
                } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.button0)}")
            }
        }

        // Every branch above either assigns a binding or throws, so binding is non-null at this
        // point and the !! cannot fail here.
        return binding!!.root
    }

    /**
     * After the view is destroyed, binding is set back to null. Accessors called afterwards return
     * null instead of buttons from the old view tree, and this property no longer refers to that
     * tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Because binding becomes null, a later onViewCreated can only get buttons after
        // onCreateView has built a new binding.
        binding = null
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
