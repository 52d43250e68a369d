/*
 * Hosts the Android TV remote screen, built on one of three layout bindings chosen by screen
 * aspect ratio. Every view accessor finds the same-named view by checking which binding class is
 * held. onCreate sets up the banner, then attaches to the current controller when it is an
 * AndroidTvSession, launching either the content or the loading coroutine according to the
 * connection state. It then wires click handlers and the pager. The companion's applyTabState is
 * the shared path for page switches, including the back-press callback. onDestroy undoes the
 * listener, banner and Cast session set up here.
 */
package ldyt.tvremote.free.universal.control.ui.android

import remote.ActivityClickListener
import remote.ActivityHolder
import remote.EnablePinInputLambda
import remote.ShowLoadingAction
import remote.ShowContentAction
import remote.DeviceActionHandler
import remote.DeviceAdapter
import remote.LoadingViewModel
import remote.ResetViewAction
import app.ui.binding.RemoteLayoutBinding
import app.search.ConfirmDialog2
import app.search.PopupDialog
import utils.CoroutineUtils
import app.coroutines.CoroutineBuilders
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView
import app.stream.ObserverAdapter as LambdaObserver
import app.ads.BannerAdController
import app.favorites.defaults.DefaultFavorites
import app.network.ModuleCallback
import app.tv.AndroidTvSession
import app.ui.binding.BackButtonBinding
import app.ui.binding.ControlPanelBinding
import app.ui.binding.RemoteHomeCopyBinding as RemoteHome18Binding
import app.ui.binding.RemoteHomeAltBinding
import app.ui.binding.RemoteHomeBinding
import app.analytics.AnalyticsTracker
import app.net.wifi.NetworkStateMonitor

class AndroidMainActivity : BaseActivity() {
    /**
     * Null until onCreate assigns it, so any accessor called earlier returns null; callers
     * therefore reach views only through null-checked calls.
     */
    var binding: RemoteLayoutBinding? = null
    /**
     * Set only when the current controller is an AndroidTvSession at creation; otherwise it stays
     * null.
     */
    var castSession: AndroidTvSession? = null
    @JvmField var remoteController: PopupDialog? = null
    @JvmField var confirmDialog: ConfirmDialog2? = null
    /**
     * Created only when a banner position is visible, DefaultFavorites is off and the frame layout
     * exists; every use is a null-checked call, so without a banner those calls do nothing.
     */
    var overlayController: BannerAdController? = null

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes.
     */
    val viewModel: LoadingViewModel by viewModels()

    // Registered on the current Android TV session and removed again in onDestroy
    val sessionListener = DeviceActionHandler(this, 0)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The aspect-ratio category picks the layout; for example, RATIO_18_9 inflates
        // RemoteHomeCopyBinding, imported under the alias RemoteHome18Binding.
        val screenType = universalViewModel().getScreenType()
        val binding: RemoteLayoutBinding = when (screenType) {
            ScreenType.RATIO_16_9 -> RemoteHomeAltBinding.inflate(layoutInflater, null, false)
            ScreenType.RATIO_18_9 -> RemoteHome18Binding.inflate(layoutInflater, null, false)
            ScreenType.RATIO_20_9 -> RemoteHomeBinding.inflate(layoutInflater, null, false)
        }
        this.binding = binding
        setContentView(binding.root)
        val sharedViewModel = universalViewModel()
        // The banner is loaded if any of the remote, channel or cast positions is visible and
        // DefaultFavorites is off, but it is shown only when the remote position is visible; with
        // only cast visible, it loads and stays hidden. Otherwise its frame is removed from the
        // layout.
        if ((sharedViewModel.isBannerPositionVisible("remote") || sharedViewModel.isBannerPositionVisible("channel") || sharedViewModel.isBannerPositionVisible("cast")) && !DefaultFavorites.isEnabled()) {
            val layout = getLayout()
            if (layout != null) {
                overlayController = BannerAdController(this, layout)
            }
            overlayController?.loadBanner()
            if (universalViewModel().isBannerPositionVisible("remote")) {
                overlayController?.show()
            } else {
                overlayController?.hide()
            }
        } else {
            getLayout()?.visibility = View.GONE
        }
        startRemoteCollector()
        val current = universalViewModel().getCurrentController()
        // Only an AndroidTvSession gets the connect listener, the header title and the bottom-bar
        // text; any other controller, or none, goes to the else branch.
        if (current != null && current is AndroidTvSession) {
            val session = current
            castSession = session
            session.addConnectListener(sessionListener)
            val viewBinding = this.binding
            val title: TextView? = when (viewBinding) {
                is RemoteHomeAltBinding -> viewBinding.title
                is RemoteHome18Binding -> viewBinding.title
                is RemoteHomeBinding -> viewBinding.title
                else -> null
            }
            title?.setText(session.tvDevice.nickname)
            // The bottom bar's controls text is a string resource formatted with the device
            // nickname.
            val overlayBinding = getOverlayBinding()
            if (overlayBinding != null) {
                val controlsPanel = overlayBinding.controls as ControlPanelBinding?
                if (controlsPanel != null) {
                    val textView = controlsPanel.controls as TextView?
                    textView?.setText(getString(2131820688, session.tvDevice.nickname))
                }
            }
            // When already connected, the content view is shown directly; otherwise the device
            // type is logged and startCastCollectors shows loading and starts the background work.
            if (session.remote.isConnected) {
                CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, 0, ShowContentAction(this, null), 2)
            } else {
                AnalyticsTracker.logDeviceClick(session.tvDevice.deviceType.toString())
                startCastCollectors()
            }
        } else {
            startRemoteCollector()
        }
        // Once DefaultFavorites' flag becomes true, the banner is hidden and its frame removed,
        // even if it was set up above; false or null changes nothing.
        CoroutineUtils.asLiveData(DefaultFavorites.flagState).observe(this, LambdaObserver(1) { if (it == true) { overlayController?.hide(); getLayout()?.visibility = View.GONE } })
        // Wi-Fi state changes go to a ModuleCallback holding the controller captured above and
        // this activity.
        CoroutineUtils.asLiveData(NetworkStateMonitor.wifiState).observe(this, LambdaObserver(1, ModuleCallback(5, current, this)))
        // The cast tab (the keyboard slot) is shown exactly when Google Cast could be set up (billingReady).
        if (universalViewModel().billingReady.get()) {
            val remoteTabView = getRemoteTabView()
            if (remoteTabView != null) {
                remoteTabView.binding.keyboardTab.visibility = View.VISIBLE
            }
        } else {
            val remoteTabView2 = getRemoteTabView()
            if (remoteTabView2 != null) {
                remoteTabView2.binding.keyboardTab.visibility = View.GONE
            }
        }
        val viewBinding2 = this.binding
        val backView: View? = when (viewBinding2) {
            is RemoteHomeAltBinding -> viewBinding2.iconStart
            is RemoteHome18Binding -> viewBinding2.iconStart
            is RemoteHomeBinding -> viewBinding2.iconStart
            else -> null
        }
        // All click handlers share ActivityClickListener, told apart by integer code: 0 is the
        // header start icon, 1 the remote button, 2 the bottom-bar back button, 3 the hint
        // animation and 4 the end icon.
        backView?.setOnClickListener(ActivityClickListener(this, 0))
        getRemoteButton()?.setOnClickListener(ActivityClickListener(this, 1))
        val controlsPanel = getOverlayBinding()
        if (controlsPanel != null) {
            val backBtn = controlsPanel.header as BackButtonBinding?
            backBtn?.root?.setOnClickListener(ActivityClickListener(this, 2))
        }
        // Tab selections go to ActivityHolder with code 0.
        getRemoteTabView()?.setListener(ActivityHolder(this, 0))
        getHintAnimation()?.setOnClickListener(ActivityClickListener(this, 3))
        getIconView(this)?.setOnClickListener(ActivityClickListener(this, 4))
        // Back on the start page finishes the activity. On any other page it returns to the start
        // page with the banner hidden, so leaving from a later page takes two presses.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = if (getPager()?.currentItem == START_PAGE) finish() else applyTabState(this@AndroidMainActivity, START_PAGE, false)
        })
        // Swiping is disabled, so pages change only through setCurrentItem calls such as the one
        // in applyTabState.
        getPager()?.isUserInputEnabled = false
        // The adapter must be set first, because ViewPager2 ignores setCurrentItem while it has no
        // adapter.
        getPager()?.adapter = DeviceAdapter(this)
        getPager()?.setCurrentItem(START_PAGE, false)
    }

    /**
     * Shows the loading state, then passes this activity to EnablePinInputLambda inside an
     * IO-dispatcher coroutine in lifecycleScope, which is cancelled when the activity is
     * destroyed.
     */
    fun startCastCollectors() {
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, 0, ShowLoadingAction(this, null), 2)
        lifecycleScope.launch(Dispatchers.IO) { EnablePinInputLambda(this@AndroidMainActivity) }
    }

    /**
     * onCreate calls this before checking the controller and again when no AndroidTvSession is
     * current.
     */
    fun startRemoteCollector() {
        CoroutineBuilders.launch(lifecycleScope, Dispatchers.Main, 0, ResetViewAction(this, null), 2)
    }

    public override fun onDestroy() {
        // The dialogs are dismissed before the window goes away.
        confirmDialog?.dismiss()
        remoteController?.dismiss()
        // The listener is removed through the view model's current controller; when none is
        // current, nothing is removed.
        val current = universalViewModel().getCurrentController()
        current?.removeConnectListener(sessionListener)
        overlayController?.destroy()
        try {
            // Ends the shared Cast session without stopping playback on the receiver (false).
            // getSharedInstance can throw when Cast is unavailable, so any failure is only printed
            // and onDestroy still reaches super.
            CastContext.getSharedInstance(this).sessionManager.endCurrentSession(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * The frame holding the banner; this and each accessor below return null when binding is unset
     * or of another class.
     */
    fun getLayout(): FrameLayout? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.frame
            is RemoteHome18Binding -> viewBinding.frame
            is RemoteHomeBinding -> viewBinding.frame
            else -> null
        }
    }

    /**
     * Its header holds the back button wired with click code 2, and its controls panel holds the
     * nickname text.
     */
    fun getOverlayBinding(): ControlPanelBinding? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.bottomBar
            is RemoteHome18Binding -> viewBinding.bottomBar
            is RemoteHomeBinding -> viewBinding.bottomBar
            else -> null
        }
    }

    /**
     * applyTabState swaps this button with the hint animation, making it INVISIBLE rather than
     * GONE so its space stays reserved.
     */
    fun getRemoteButton(): AppCompatImageView? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.iconTop
            is RemoteHome18Binding -> viewBinding.iconTop
            is RemoteHomeBinding -> viewBinding.iconTop
            else -> null
        }
    }

    /**
     * Holds keyboardTab, whose visibility onCreate sets from billingReady.
     */
    fun getRemoteTabView(): RemoteTabView? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.remoteTab
            is RemoteHome18Binding -> viewBinding.remoteTab
            is RemoteHomeBinding -> viewBinding.remoteTab
            else -> null
        }
    }

    fun getPager(): ViewPager2? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.pager
            is RemoteHome18Binding -> viewBinding.pager
            is RemoteHomeBinding -> viewBinding.pager
            else -> null
        }
    }

    /**
     * The hint animation that applyTabState shows in place of the remote button.
     */
    fun getHintAnimation(): LottieAnimationView? {
        val viewBinding = binding
        return when (viewBinding) {
            is RemoteHomeAltBinding -> viewBinding.animationEnd
            is RemoteHome18Binding -> viewBinding.animationEnd
            is RemoteHomeBinding -> viewBinding.animationEnd
            else -> null
        }
    }

    companion object {
        /**
         * Index of the pager's first page; back presses return here before finishing.
         */
        const val START_PAGE = 0

        @JvmStatic
        fun getIconView(activity: AndroidMainActivity): AppCompatImageView? {
            val viewBinding = activity.binding
            return when (viewBinding) {
                is RemoteHomeAltBinding -> viewBinding.iconEnd
                is RemoteHome18Binding -> viewBinding.iconEnd
                is RemoteHomeBinding -> viewBinding.iconEnd
                else -> null
            }
        }

        @JvmStatic
        fun getLottieView(activity: AndroidMainActivity): LottieAnimationView? {
            val viewBinding = activity.binding
            return when (viewBinding) {
                is RemoteHomeAltBinding -> viewBinding.animationStart
                is RemoteHome18Binding -> viewBinding.animationStart
                is RemoteHomeBinding -> viewBinding.animationStart
                else -> null
            }
        }

        // Switches the pager page; the hint animation replaces the remote button only on the start page
        @JvmStatic
        fun applyTabState(activity: AndroidMainActivity, position: Int, showBanner: Boolean) {
            // The banner follows showBanner on every call, and the back-press path passes false.
            if (showBanner) {
                activity.overlayController?.show()
            } else {
                activity.overlayController?.hide()
            }
            // The one-argument overload smooth-scrolls to the page.
            activity.getPager()?.setCurrentItem(position)
            // The hint shows only on the start page, with DefaultFavorites off and the remote_icon
            // pro flag on. For example, position 1 always hides the hint and shows the remote
            // button.
            if (position != START_PAGE || DefaultFavorites.isEnabled() || !activity.universalViewModel().isProEnabled("remote_icon")) {
                activity.getHintAnimation()?.visibility = View.GONE
                activity.getRemoteButton()?.visibility = View.VISIBLE
            } else {
                activity.getHintAnimation()?.visibility = View.VISIBLE
                activity.getRemoteButton()?.visibility = View.INVISIBLE
            }
        }
    }
}
