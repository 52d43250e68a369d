/*
 * Runs a remote-control screen on one of three layouts, picked by the screen ratio: a ViewPager2
 * of DeviceAdapter pages, a tab switcher, an optional banner and top-bar views. The three binding
 * classes share no common view type, so the companion's getters pull each view out of whichever
 * binding is held, and they return null when none is set. onCreate adopts the session's controller
 * and wires up the observers, click handlers and back handling. startCollecting maps the view
 * model's state flow onto the views and calls loadDeviceInfo when a load succeeds, and onDestroy
 * dismisses the dialogs, removes the connect listener and destroys the banner.
 */
package ldyt.tvremote.free.universal.control.ui.lg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.lg.setting.LgSettingActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView
import app.ads.BannerAdController
import app.analytics.AnalyticsTracker
import app.ui.binding.BackButtonBinding
import bindings.Layout16x9Binding
import bindings.Layout18x9Binding
import bindings.Layout20x9Binding
import app.ui.binding.ControlPanelBinding
import app.net.wifi.NetworkStateMonitor
import app.search.ConfirmDialog2
import app.search.PopupDialog
import app.favorites.defaults.DefaultFavorites
import lgmain.LgMainViewModel
import remote.DeviceActionHandler
import remote.DeviceAdapter
import app.tv.LgTvController
import lg.tasks.LoadDeviceInfoTask
import lg.tasks.StartLoadingTask

class LgMainActivity : BaseActivity() {
    val viewModel by viewModels<LgMainViewModel>()

    /**
     * Set once in onCreate to one of three binding types. Every getter below switches on its type,
     * so a new layout variant must be added to each getter, or its views read as null.
     */
    private var binding: ViewBinding? = null

    /**
     * Set only when the session's current controller is an LgTvController. loadDeviceInfo passes
     * its tvDevice, which is null when this is unset, and onDestroy unregisters deviceListener
     * from it.
     */
    var connectedDevice: LgTvController? = null
    /**
     * Replaced in startCollecting on each platform switch, after the previous popup is dismissed.
     */
    @JvmField
    var pairingHelper: PopupDialog? = null
    @JvmField
    var dialog: ConfirmDialog2? = null
    /**
     * The same instance is added to the controller in onCreate and removed in onDestroy, so the
     * removal matches the registration.
     */
    val deviceListener = DeviceActionHandler(this, 4)

    /**
     * Stays null when neither the "remote" nor the "channel" banner position is visible, when
     * DefaultFavorites is enabled, or when no container view is found. Every use goes through ?.,
     * so in those cases nothing happens.
     */
    private var adBanner: BannerAdController? = null

    companion object {
        private const val DEFAULT_PAGE = 0

        /**
         * Each getter below returns the same-named view from whichever layout binding is held, or
         * null before onCreate assigns it.
         */
        private fun LgMainActivity.getTopBar() = when(val binding = binding) {
            is Layout16x9Binding -> binding.topBar
            is Layout18x9Binding -> binding.topBar
            is Layout20x9Binding -> binding.topBar
            else -> null
        }

        private fun LgMainActivity.getTitleView() = when(val binding = binding) {
            is Layout16x9Binding -> binding.titleView
            is Layout18x9Binding -> binding.titleView
            is Layout20x9Binding -> binding.titleView
            else -> null
        }

        private fun LgMainActivity.getIconView() = when(val binding = binding) {
            is Layout16x9Binding -> binding.iconView
            is Layout18x9Binding -> binding.iconView
            is Layout20x9Binding -> binding.iconView
            else -> null
        }

        private fun LgMainActivity.getAnimationView() = when(val binding = binding) {
            is Layout16x9Binding -> binding.animationView
            is Layout18x9Binding -> binding.animationView
            is Layout20x9Binding -> binding.animationView
            else -> null
        }

        private fun LgMainActivity.getTabSwitcher() = when(val binding = binding) {
            is Layout16x9Binding -> binding.tabView
            is Layout18x9Binding -> binding.tabView
            is Layout20x9Binding -> binding.tabView
            else -> null
        }

        private fun LgMainActivity.getPager() = when(val binding = binding) {
            is Layout16x9Binding -> binding.pager
            is Layout18x9Binding -> binding.pager
            is Layout20x9Binding -> binding.pager
            else -> null
        }

        private fun LgMainActivity.getContainer() = when(val binding = binding) {
            is Layout16x9Binding -> binding.bannerContainer
            is Layout18x9Binding -> binding.bannerContainer
            is Layout20x9Binding -> binding.bannerContainer
            else -> null
        }

        private fun LgMainActivity.getBackButton() = when(val binding = binding) {
            is Layout16x9Binding -> binding.backButton
            is Layout18x9Binding -> binding.backButton
            is Layout20x9Binding -> binding.backButton
            else -> null
        }

        private fun LgMainActivity.getRemoteButton() = when(val binding = binding) {
            is Layout16x9Binding -> binding.remoteButton
            is Layout18x9Binding -> binding.remoteButton
            is Layout20x9Binding -> binding.remoteButton
            else -> null
        }

        private fun LgMainActivity.getRemoteAnimation() = when(val binding = binding) {
            is Layout16x9Binding -> binding.remoteAnimation
            is Layout18x9Binding -> binding.remoteAnimation
            is Layout20x9Binding -> binding.remoteAnimation
            else -> null
        }

        /**
         * Shows or hides the banner, moves the pager, then swaps the remote button and the remote
         * animation. The animation takes the button's place only on page 0 with DefaultFavorites
         * off and the "remote_icon" pro flag on, and the button becomes INVISIBLE so it keeps its
         * space. Position 1 gives animation GONE and button VISIBLE.
         */
        @JvmStatic fun LgMainActivity.selectPage(position: Int, needShowBanner: Boolean) {
            if (needShowBanner) adBanner?.show() else adBanner?.hide()
            getPager()?.setCurrentItem(position)

            if (position == DEFAULT_PAGE && !DefaultFavorites.isEnabled() && universalViewModel().isProEnabled("remote_icon")) {
                getRemoteAnimation()?.visibility = View.VISIBLE
                getRemoteButton()?.visibility = View.INVISIBLE
            } else {
                getRemoteAnimation()?.visibility = View.GONE
                getRemoteButton()?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when covers all three ratios, so binding is non-null afterwards, which the !! below
        // relies on.
        binding = when(universalViewModel().getScreenType()) {
            ScreenType.RATIO_16_9 -> inflateBinding(R.layout.layout_16_9, ::Layout16x9Binding)
            ScreenType.RATIO_18_9 -> inflateBinding(R.layout.layout_18_9, ::Layout18x9Binding)
            ScreenType.RATIO_20_9 -> inflateBinding(R.layout.layout_20_9, ::Layout20x9Binding)
        }

        setContentView(binding!!.root)
        // The banner is created only when a remote or channel position is visible and
        // DefaultFavorites is off. Its first visibility follows "remote" because the pager starts
        // on page 0. If only "channel" is visible, the banner loads hidden until tab 1 is
        // selected.
        if ((universalViewModel().isBannerPositionVisible("remote") || universalViewModel().isBannerPositionVisible("channel")) && !DefaultFavorites.isEnabled()) {
            getContainer()?.let { adBanner = BannerAdController(this, it) }
            adBanner?.loadBanner()
            if (universalViewModel().isBannerPositionVisible("remote")) adBanner?.show() else adBanner?.hide()
        } else {
            getContainer()?.visibility = View.GONE
        }

        startCollecting()

        // Any other controller type is ignored: connectedDevice stays null, and no listener, title
        // or device load is set up.
        val sessionDevice = universalViewModel().getCurrentController()
        if (sessionDevice != null && sessionDevice is LgTvController) {
            connectedDevice = sessionDevice
            sessionDevice.addConnectListener(deviceListener)

            getTitleView()?.text = sessionDevice.tvDevice.nickname
            ((getTopBar()?.controls as ControlPanelBinding?)?.controls as TextView?)?.text =
                getString(R.string.connected_to, sessionDevice.tvDevice.nickname)

            // An already connected controller gets LoadDeviceInfoTask on the main thread.
            // Otherwise the click is logged and loadDeviceInfo starts loading.
            if (sessionDevice.connected.get()) {
                lifecycleScope.launch(Dispatchers.Main) { LoadDeviceInfoTask(this@LgMainActivity).run() }
            } else {
                AnalyticsTracker.logDeviceClick(sessionDevice.tvDevice.deviceType.toString())
                loadDeviceInfo()
            }
        }

        // The observer follows the activity lifecycle. When enabled, the empty animation is set
        // and hidden. Otherwise the arrow animation uses the same page-0 and "remote_icon" rule as
        // selectPage. playAnimation runs in both branches.
        DefaultFavorites.flagState.asLiveData().observe(this) { enabled ->
            getRemoteAnimation()?.apply {
                if (enabled) {
                    setAnimation(R.raw.remote_empty)
                    visibility = View.GONE
                } else {
                    setAnimation(R.raw.lottie_arrow_1)
                    // A missing pager counts as page 0.
                    val show = (getPager()?.currentItem ?: DEFAULT_PAGE) == DEFAULT_PAGE && universalViewModel().isProEnabled("remote_icon")
                    visibility = if (show) View.VISIBLE else View.GONE
                    getRemoteButton()?.visibility = if (show) View.INVISIBLE else View.VISIBLE
                }
                playAnimation()
            }
        }

        // Each false emission replaces the previous dialog (it is dismissed first), so the field
        // holds the only one for onDestroy. Confirming closes the screen.
        NetworkStateMonitor.wifiStateAlias.asLiveData().observe(this) {
            if (!it) {
                // No dialog is shown while the activity is already finishing.
                if (!isFinishing) {
                    dialog?.dismiss()
                    dialog = ConfirmDialog2(this, getString(R.string.connection_lost))
                        .onPositiveClick { this.finish() }
                        .also { it.show() }
                }
            }
        }

        // This goes through the dispatcher, so the callback registered below decides between
        // closing a fragment and finishing.
        getBackButton()?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        getRemoteButton()?.setOnClickListener { universalViewModel().launchProPhysicalRemoteIntent(this) }

        getIconView()?.setOnClickListener { startActivity(Intent(this, LgSettingActivity::class.java)) }

        (getTopBar()?.header as BackButtonBinding?)?.root?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // User swiping is turned off below, so tab selection and selectPage are the only ways the
        // page changes.
        getTabSwitcher()?.setListener(object : RemoteTabView.TabSwitcherListener{
            override fun onSelected(position: Int) {
                // The banner follows the tab's position ("remote", "channel", "cast"), as TabClickListener does.
                selectPage(position, universalViewModel().isBannerPositionVisible(when (position) { DEFAULT_PAGE -> "remote"; 1 -> "channel"; else -> "cast" }))
            }

            override fun onTabClicked(position: Int) {
            }
        })

        // Tapping the animation returns to page 0 with the banner hidden, whatever the banner
        // positions say, and moves the tab indicator. Without a tab switcher it does nothing.
        getRemoteAnimation()?.setOnClickListener {
            getTabSwitcher()?.let {
                selectPage(0, needShowBanner = false)
                it.setSelectedWithAnimation(0)
            }
        }

        // Back press handling for BaseActivity-based screen
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // The collection tab is page 1 when DefaultFavorites is on, and page 0 otherwise. On
            // that tab, an open home page or collection is cleared and the activity stays. With
            // the flag off, page 0 with a collection open clears it, while page 1 finishes. A
            // non-DeviceAdapter adapter also finishes.
            override fun handleOnBackPressed() {
                (getPager()?.adapter as? DeviceAdapter)?.let { adapter ->
                    val cur = getPager()?.currentItem ?: 0
                    val isCollectionTab = if (DefaultFavorites.isEnabled()) cur == 1 else cur == 0
                    if (isCollectionTab) {
                        if (adapter.isHomePageOpened) { adapter.clearTopFragment(); return }
                        if (adapter.isCollectionOpened) { adapter.clearTopFragment(); return }
                    }
                }
                finish()
            }
        })

        // The adapter is attached after the listeners, and the first page is set without
        // animation.
        getPager()?.isUserInputEnabled = false
        getPager()?.adapter = DeviceAdapter(this)
        getPager()?.setCurrentItem(DEFAULT_PAGE, false)
    }

    /**
     * The two coroutines are independent: showDevice runs on the main thread, StartLoadingTask on
     * IO, and nothing orders them.
     */
    fun loadDeviceInfo() {
        lifecycleScope.launch(Dispatchers.Main) { viewModel.showDevice(connectedDevice?.tvDevice) }
        lifecycleScope.launch(Dispatchers.IO) { StartLoadingTask(this@LgMainActivity).run() }
    }

    /**
     * collect does not return, so this coroutine lives until lifecycleScope is cancelled when the
     * activity is destroyed.
     */
    fun startCollecting() {
        lifecycleScope.launch (Dispatchers.Main) {
            viewModel.state.collect { state ->
                getAnimationView()?.isInvisible = !state.isLoading
                getIconView()?.isVisible = !state.isLoading

                // The title changes only when connected, and an empty nickname falls back to the
                // device name. The "connected to" text below is always rebuilt from the current
                // title, even when not connected.
                if (state.isConnected) {
                    getTitleView()?.text = if (state.nickname.isEmpty()) state.device?.name else state.nickname
                }
                ((getTopBar()?.controls as ControlPanelBinding?)?.controls as TextView?)?.text =
                    getString(R.string.connected_to, getTitleView()?.text)

                // Every emission with isSuccess starts a load, and resetWifiState is called right
                // after it.
                if (state.isSuccess) {
                    loadDeviceInfo()
                    viewModel.resetWifiState()
                }

                // For any platform other than "lgwebos", the previous popup is dismissed, a new
                // one is shown and the pairing state is updated. The finally block stops the scan
                // even if showing the popup throws.
                if (state.isSwitchPlatform && state.platform != "lgwebos") {
                    try {
                        pairingHelper?.dismiss()
                        pairingHelper = PopupDialog(this@LgMainActivity, state.platform)
                        pairingHelper?.show()
                        viewModel.updateStateForPair()
                    } finally {
                        viewModel.stopScan()
                    }
                }
            }
        }
    }

    // Inflates a screen layout and binds its views; a missing view fails with its resource name
    private fun <T : ViewBinding> inflateBinding(
        layoutId: Int,
        create: (View, FrameLayout, TextView, AppCompatImageView, AppCompatImageView, AppCompatImageView,
                 ConstraintLayout, ViewPager2, LottieAnimationView, LottieAnimationView, ControlPanelBinding, RemoteTabView) -> T
    ): T {
        // The layout is inflated with no parent, so it is attached only when setContentView
        // receives its root.
        val root = layoutInflater.inflate(layoutId, null, false)
        // The block yields the id of the first view not found, checked in the listed order. If
        // every view is found, return create(...) leaves the function directly, so reaching the
        // throw always means a lookup failed.
        val missingId = run {
            val container = ViewBindings.findChildViewById<FrameLayout>(root, 2131296333) ?: return@run 2131296333
            // This view and the Toolbar below are only checked for presence and are not passed on.
            ViewBindings.findChildViewById<AppBarLayout>(root, 2131296385) ?: return@run 2131296385
            val firstIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131296398) ?: return@run 2131296398
            val secondIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131296563) ?: return@run 2131296563
            val topBarView = ViewBindings.findChildViewById<View>(root, 2131296561) ?: return@run 2131296561
            // The top bar is bound from its view through bindWithHeader, and the header and
            // controls read in onCreate come from it.
            val topBar = ControlPanelBinding.bindWithHeader(topBarView)
            val titleText = ViewBindings.findChildViewById<TextView>(root, 2131296565) ?: return@run 2131296565
            val firstAnimation = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131296726) ?: return@run 2131296726
            // A root that is not a ConstraintLayout fails here with a ClassCastException rather
            // than the missing-view message.
            val rootLayout = root as ConstraintLayout
            val thirdIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131296794) ?: return@run 2131296794
            val tabView = ViewBindings.findChildViewById<RemoteTabView>(root, 2131297215) ?: return@run 2131297215
            ViewBindings.findChildViewById<Toolbar>(root, 2131297272) ?: return@run 2131297272
            val plainView = ViewBindings.findChildViewById<View>(root, 2131297304) ?: return@run 2131297304
            val pager = ViewBindings.findChildViewById<ViewPager2>(root, 2131297310) ?: return@run 2131297310
            val secondAnimation = ViewBindings.findChildViewById<LottieAnimationView>(root, 2131297317) ?: return@run 2131297317
            // Arguments go to the binding constructor by position, so this order must match every
            // constructor passed as create.
            return create(plainView, container, titleText, firstIcon, secondIcon, thirdIcon,
                rootLayout, pager, firstAnimation, secondAnimation, topBar, tabView)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    /**
     * The dialogs are dismissed and the connect listener removed before the activity goes away, so
     * none keeps a reference to it.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        pairingHelper?.dismiss()
        connectedDevice?.removeConnectListener(deviceListener)
        // The banner is destroyed only if it was created, before super.onDestroy runs.
        adBanner?.destroy()
        super.onDestroy()
    }
}
