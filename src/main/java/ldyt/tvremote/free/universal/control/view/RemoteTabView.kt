/*
 * Shows a bar of remote, apps, keyboard and touchpad tabs whose background and visible set come
 * from XML attributes, and it keeps the current tab across state save and restore. Selecting a tab
 * marks the tab and its icon selected and shows its label only while selected. TabClickListener
 * instances get this view and positions 0 to 3. onTabClicked forwards a position to the
 * TabSwitcherListener, and setSelectedWithAnimation lets the caller change which tab is shown.
 */
package ldyt.tvremote.free.universal.control.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.RemoteTabBinding
import ldyt.tvremote.free.universal.control.R

class RemoteTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {


    companion object {
        /**
         * With flags 0, setupTabs hides the apps, keyboard and touchpad tabs, leaving only the
         * remote tab.
         */
        const val DEFAULT_TAB_FLAGS = 0
    }

    val binding: RemoteTabBinding

    /** The screen told about a tab tap (an ActivityHolder of Android, Fire, Roku). */
    @JvmField
    var listener: ActivityTarget? = null



    /**
     * This value is what onSaveInstanceState stores. It starts as Remote and changes only in
     * setSelectedWithAnimation and onRestoreInstanceState.
     */
    @JvmField
    var currentTab: RemoteTab

    init {
        // Passing this as the parent gives the child proper layout params; attaching happens
        // through addView so that binding can wrap the child.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_remote_tab, this, false)
        addView(view)
        binding = RemoteTabBinding.bind(view)
        currentTab = RemoteTab.Remote
        // 读取自定义属性
        if (attrs != null) {
            // When attrs is null none of this runs, so the background, tab visibility, the remote
            // tab's selection and the click listeners all keep the layout's defaults.
            val themeAttrs = context.obtainStyledAttributes(attrs, R.styleable.RemoteTabView)
            // Index 0 and index 1 of the styleable array give the theme and the tab flags; missing
            // attributes give 0 and DEFAULT_TAB_FLAGS.
            val themeType = themeAttrs.getInt(0, 0)
            val tabsFlags = themeAttrs.getInt(1, DEFAULT_TAB_FLAGS)
            themeAttrs.recycle()

            // Themes 2 and 1 each pick a background; any other value, including the default 0,
            // gives bg_toolbar.
            binding.root.setBackgroundResource(
                when (themeType) {
                    2 -> R.drawable.bg_image_theme
                    1 -> R.drawable.bg_toolbar_green
                    else -> R.drawable.bg_toolbar
                }
            )

            // Example: flags 5 (1 plus 4) shows apps and touchpad and hides keyboard; setupTabs
            // never changes the remote tab.
            setupTabs(tabsFlags)

            // Only the remote tab is set here; the other tabs keep the selected state the layout
            // gives them.
            setRemoteTabSelected(true)

            // These positions match setSelectedWithAnimation: 0 remote, 1 apps, 2 keyboard, 3
            // touchpad.
            binding.remoteTab.setOnClickListener(TabClickListener(this, 0))


            binding.appTab.setOnClickListener(TabClickListener(this, 1))

            binding.keyboardTab.setOnClickListener(TabClickListener(this, 2))

            binding.touchpadTab.setOnClickListener(TabClickListener(this, 3))

        }
    }

    /**
     * Each setXTabSelected method sets the selected state on the tab and its icon and uses GONE
     * for an unselected label, so unselected tabs take no label space.
     */
    fun setRemoteTabSelected(select: Boolean) {
        binding.remoteTab.isSelected = select
        binding.remoteIcon.isSelected = select
        binding.remoteLabel.visibility = if (select) View.VISIBLE else View.GONE
    }

    fun setAppTabSelected(select: Boolean) {
        binding.appTab.isSelected = select
        binding.appIcon.isSelected = select
        binding.appLabel.visibility = if (select) View.VISIBLE else View.GONE
    }

    fun setTouchpadTabSelected(select: Boolean) {
        binding.touchpadTab.isSelected = select
        binding.touchpadIcon.isSelected = select
        binding.touchpadLabel.visibility = if (select) View.VISIBLE else View.GONE
    }

    fun setKeyboardTabSelected(select: Boolean) {
        binding.keyboardTab.isSelected = select
        binding.keyboardIcon.isSelected = select
        binding.keyboardLabel.visibility = if (select) View.VISIBLE else View.GONE
    }

    /**
     * Selects tab [position] (0 remote, 1 apps, 2 keyboard, 3 touchpad) the way a tap shows it,
     * with the label change animated (LG: tapping the remote animation returns to page 0). The
     * listeners are not told: the caller has already moved the page.
     */
    fun setSelectedWithAnimation(position: Int) {
        // This must run before the changes below so the framework records the old state and
        // animates the labels appearing and disappearing inside the root.
        android.transition.TransitionManager.beginDelayedTransition(binding.root)
        // A position outside the enum's range throws here, before any tab changes.
        currentTab = RemoteTab.entries[position]
        setRemoteTabSelected(position == 0)
        setAppTabSelected(position == 1)
        setKeyboardTabSelected(position == 2)
        setTouchpadTabSelected(position == 3)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    public override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        // Only the ordinal is saved and restore maps it back through RemoteTab.entries, so the
        // enum order must match between save and restore.
        ss.tabIndex = currentTab.ordinal
        return ss
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other Parcelable goes to the superclass unchanged, and the tab stays as init left
        // it.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
        } else {
            super.onRestoreInstanceState(state.superState)
            currentTab = RemoteTab.entries[state.tabIndex]
            // Exactly one tab ends up selected, with no transition, and the listeners are not
            // called.
            when (currentTab) {
                RemoteTab.Remote -> {
                    setRemoteTabSelected(true)
                    setAppTabSelected(false)
                    setKeyboardTabSelected(false)
                    setTouchpadTabSelected(false)
                }

                RemoteTab.App -> {
                    setRemoteTabSelected(false)
                    setAppTabSelected(true)
                    setKeyboardTabSelected(false)
                    setTouchpadTabSelected(false)
                }

                RemoteTab.Keyboard -> {
                    setRemoteTabSelected(false)
                    setAppTabSelected(false)
                    setKeyboardTabSelected(true)
                    setTouchpadTabSelected(false)
                }

                RemoteTab.Touchpad -> {
                    setRemoteTabSelected(false)
                    setAppTabSelected(false)
                    setKeyboardTabSelected(false)
                    setTouchpadTabSelected(true)
                }
            }
        }
    }

    private fun setupTabs(flags: Int) {
        // Bit 1 controls apps, bit 2 keyboard and bit 4 touchpad; a clear bit hides that tab with
        // GONE.
        binding.appTab.visibility = if (flags and 1 == 0) View.GONE else View.VISIBLE
        binding.keyboardTab.visibility = if (flags and 2 == 0) View.GONE else View.VISIBLE
        binding.touchpadTab.visibility = if (flags and 4 == 0) View.GONE else View.VISIBLE
    }

    /** Told which tab was tapped (LG). */
    interface TabSwitcherListener {
        fun onSelected(position: Int)
        fun onTabClicked(position: Int)
    }

    /**
     * This is separate from listener; each setListener overload sets only its own field.
     */
    private var switcherListener: TabSwitcherListener? = null

    fun setListener(listener: ActivityTarget?) {
        this.listener = listener
    }

    fun setListener(listener: TabSwitcherListener?) {
        switcherListener = listener
    }

    /** A tab was tapped (TabClickListener): the LG listener hears it. */
    fun onTabClicked(tab: Int) {
        // The listener gets onTabClicked and then onSelected with the same position. With no
        // listener set, nothing happens, and currentTab and the tab looks are never changed here.
        switcherListener?.onTabClicked(tab)
        switcherListener?.onSelected(tab)
    }

    /**
     * Carries the tab ordinal alongside the superclass's saved state.
     */
    class SavedState : BaseSavedState {

        var tabIndex: Int = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> = object : Parcelable.Creator<SavedState?> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val state = SavedState(parcel)
                    // This is read after the super constructor has consumed its part, which
                    // matches writeToParcel: super state first, then tabIndex.
                    state.tabIndex = parcel.readInt()
                    return state
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(tabIndex)
        }
    }
}
