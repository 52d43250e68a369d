/*
 * Runs the Fire TV remote screen. onCreate picks one of three layouts from the screen aspect ratio
 * and stores its binding. The widget getters below switch over that binding type, so the rest of
 * the code never needs to know which layout is in use. The screen shows one of three connection
 * states (idle, connecting, connected), and onCreate chooses the first one from the current
 * controller. selectPage switches pager pages together with banner and icon visibility. The
 * connect listener and banner created in onCreate are released in onDestroy.
 */
package ldyt.tvremote.free.universal.control.ui.fire

import androidx.lifecycle.lifecycleScope
import app.ads.BannerAdController
import app.analytics.AnalyticsTracker
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import firemain.FireBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.RemoteLayoutBinding
import app.network.ModuleCallback
import com.airbnb.lottie.LottieAnimationView
import remote.DeviceActionHandler
import remote.DeviceAdapter
import remote.ActivityHolder
import app.coroutines.CoroutineBuilders
import app.tv.FireTvController
import app.search.ConfirmDialog2
import app.search.PopupDialog
import app.favorites.defaults.DefaultFavorites
import firemain.FireMainClickListener
import firemain.MainViewModel
import app.fire.coroutines.StartLoadingCoroutine
import utils.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.support.UiCallback
import app.ui.binding.BackButtonBinding
import app.ui.binding.ControlPanelBinding
import app.ui.binding.MainActivityBinding
import layouts.RemoteHomeBinding
import app.ui.binding.RemoteHomeCopyBinding
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView
import app.net.wifi.NetworkStateMonitor
import app.stream.ObserverAdapter

/**
 * binding is assigned only in onCreate, so every widget getter returns null before that or for any
 * binding type not matched in its when.
 */
class FireMainActivity : BaseActivity() {

    val viewModel: MainViewModel by viewModels()
    /**
     * Set only when the current controller is a FireTvController, so onDestroy can remove the
     * listener from the same object it was added to.
     */
    var fireDevice: FireTvController? = null
    /**
     * Holds one of MainActivityBinding, RemoteHomeBinding or RemoteHomeCopyBinding, depending on
     * the screen type.
     */
    var binding: RemoteLayoutBinding? = null
    /**
     * A single instance is kept so that addConnectListener and removeConnectListener receive the
     * same object.
     */
    val sessionListener: DeviceActionHandler = DeviceActionHandler(this, 3)
    /**
     * Created lazily by showConnecting and reused on later calls; onDestroy dismisses it and sets
     * it back to null.
     */
    @JvmField
    var loadingDialog: PopupDialog? = null
    /**
     * Never created in this class; showConnected, showIdle and onDestroy only dismiss it when it
     * is set.
     */
    @JvmField
    var alertDialog: ConfirmDialog2? = null
    /**
     * Stays null when no banner position is visible, when DefaultFavorites is enabled, or when the
     * frame is missing; every use goes through ?. so it is then a no-op.
     */
    var bannerAd: BannerAdController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenType = universalViewModel.screenType
        // This when has no else branch, so its three ratios must cover every ScreenType. A new
        // binding type would also need a branch in each getter, because the getters would
        // otherwise return null.
        binding = when (screenType) {
            ScreenType.RATIO_16_9 -> {
                val v = layoutInflater.inflate(R.layout.remote_fragment, null, false)
                MainActivityBinding.bind(v)
            }
            ScreenType.RATIO_18_9 -> {
                val v = layoutInflater.inflate(R.layout.remote_fragment_copy, null, false)
                RemoteHomeBinding.bind(v)
            }
            ScreenType.RATIO_20_9 -> {
                val v = layoutInflater.inflate(R.layout.remote_fragment_edited, null, false)
                RemoteHomeCopyBinding.bind(v)
            }
        }
        // The !! cannot fail here, because the exhaustive when above has just assigned binding.
        setContentView(binding!!.root)
        // The banner loads if any of the four positions is visible, but it is shown only for
        // "remote". For example, with only "channel" visible, the banner is loaded but hidden, so
        // selectPage can show it later.
        if ((universalViewModel.isBannerPositionVisible("remote") || universalViewModel.isBannerPositionVisible("channel") || universalViewModel.isBannerPositionVisible("cast") || universalViewModel.isBannerPositionVisible("mirror")) && !DefaultFavorites.isEnabled()) {
            // With no frame, bannerAd stays null, and the load, show and hide calls below do
            // nothing.
            layout?.let {
                bannerAd = BannerAdController(this, it)
            }
            bannerAd?.loadBanner()
            if (universalViewModel.isBannerPositionVisible("remote")) {
                bannerAd?.show()
            } else {
                bannerAd?.hide()
            }
        } else {
            layout?.visibility = View.GONE
        }
        // Swiping is disabled, so pages change only through setCurrentItem in selectPage and
        // onConfigurationChanged.
        pager?.isUserInputEnabled = false
        pager?.adapter = DeviceAdapter(this)
        // Resets the panels to the idle state before the controller check overrides it.
        showIdle()
        val device = universalViewModel.currentController
        // Smart cast; for any other controller type, fireDevice stays null and the screen remains
        // idle.
        if (device is FireTvController) {
            fireDevice = device
            fireDevice?.addConnectListener(sessionListener)
            when (binding) {
                is MainActivityBinding -> {
                    (binding as MainActivityBinding).title.text = device.tvDevice.nickname
                }
                is RemoteHomeBinding -> {
                    (binding as RemoteHomeBinding).title.text = device.tvDevice.nickname
                }
                is RemoteHomeCopyBinding -> {
                    (binding as RemoteHomeCopyBinding).title.text = device.tvDevice.nickname
                }
                else -> {}
            }
            // The connected message, built with the device nickname, goes into the status panel's
            // controls text view.
            val ctrl = statusPanel?.controls as ControlPanelBinding?
            (ctrl?.controls as TextView?)?.text = getString(R.string.you_are_connected_to, device.tvDevice.nickname)
            // Already connected skips the loading dialog. Otherwise the device type is logged and
            // the connecting state starts.
            if (device.connected.get()) {
                showConnected()
            } else {
                AnalyticsTracker.logDeviceClick(device.tvDevice.deviceType.toString())
                showConnecting()
            }
        } else {
            showIdle()
        }
        // toLiveData lets these flows be observed with the activity as lifecycle owner, so the
        // observers stop when it is destroyed.
        CoroutineUtils.toLiveData(DefaultFavorites.flagState).observe(this, ObserverAdapter(8, UiCallback(this, 8)))
        // device is passed as read above, so it may be null or a controller that is not a Fire TV
        // controller.
        CoroutineUtils.toLiveData(NetworkStateMonitor.wifiState).observe(this, ObserverAdapter(8, ModuleCallback(6, device, this)))
        // The start action view is named differently in the 16:9/20:9 layouts and the 18:9 layout.
        val actionView: View? = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).iconStart
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).actionButton
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).iconStart
            }
            else -> null
        }
        // Each view gets its own FireMainClickListener built with a different integer from 0 to 4.
        actionView?.setOnClickListener(FireMainClickListener(this, 0))
        remoteIcon?.setOnClickListener(FireMainClickListener(this, 1))
        remoteTab?.setListener(ActivityHolder(this, 1))
        animationView?.setOnClickListener(FireMainClickListener(this, 2))
        iconView?.setOnClickListener(FireMainClickListener(this, 4))
        (statusPanel?.header as BackButtonBinding?)?.root?.setOnClickListener(FireMainClickListener(this, 3))
        onBackPressedDispatcher.addCallback(FireBackPressedCallback(this))
    }

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun selectPage(activity: FireMainActivity, page: Int, addAds: Boolean) {
            if (addAds) {
                activity.bannerAd?.show()
            } else {
                activity.bannerAd?.hide()
            }
            activity.pager?.setCurrentItem(page)
            if (page == 0) {
                if (!DefaultFavorites.isEnabled() && activity.universalViewModel.isProEnabled("remote_icon")) {
                    activity.animationView?.visibility = View.VISIBLE
                    activity.remoteIcon?.visibility = View.INVISIBLE
                } else {
                    activity.animationView?.visibility = View.GONE
                    activity.remoteIcon?.visibility = View.VISIBLE
                }
            } else {
                activity.animationView?.visibility = View.GONE
                activity.remoteIcon?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Maps to closeIcon in the 16:9 layout and to iconTop in the two other layouts.
     */
    val remoteIcon: AppCompatImageView?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).closeIcon
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).iconTop
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).iconTop
            }
            else -> null
        }

    /**
     * Shows the loading dialog and the status panel with the connection text. It hides the remote
     * tabs and marks the end icon as not selected.
     */
    fun showConnecting() {
        if (loadingDialog == null) {
            val message = getString(R.string.connecting_message)
            loadingDialog = PopupDialog(this, message)
        }
        loadingDialog?.show()
        loadingAnimation?.visibility = View.VISIBLE
        iconView?.visibility = View.GONE
        (statusPanel?.header as BackButtonBinding?)?.root?.visibility = View.GONE
        val tvRemoteContainer = statusPanel?.controls as ControlPanelBinding?
        tvRemoteContainer?.root?.visibility = View.VISIBLE
        remoteTab?.visibility = View.INVISIBLE
        iconView?.isSelected = false
        // lifecycleScope cancels this IO coroutine when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = StartLoadingCoroutine(this, null))
    }

    /**
     * Undoes showConnecting: dismisses both dialogs, hides the status panel and reveals the tabs.
     * The selected end icon marks the connected state.
     */
    fun showConnected() {
        loadingDialog?.dismiss()
        alertDialog?.dismiss()
        loadingAnimation?.visibility = View.GONE
        iconView?.visibility = View.VISIBLE
        (statusPanel?.header as BackButtonBinding?)?.root?.visibility = View.GONE
        val tvRemoteContainer = statusPanel?.controls as ControlPanelBinding?
        tvRemoteContainer?.root?.visibility = View.GONE
        remoteTab?.visibility = View.VISIBLE
        iconView?.isSelected = true
    }

    /**
     * Differs from the connected state by showing the back header and hiding the tabs. A later
     * showConnecting can then take over from this state.
     */
    fun showIdle() {
        loadingDialog?.dismiss()
        alertDialog?.dismiss()
        (statusPanel?.header as BackButtonBinding?)?.root?.visibility = View.VISIBLE
        val tvRemoteContainer = statusPanel?.controls as ControlPanelBinding?
        tvRemoteContainer?.root?.visibility = View.GONE
        remoteTab?.visibility = View.INVISIBLE
        iconView?.visibility = View.VISIBLE
        loadingAnimation?.visibility = View.GONE
        iconView?.isSelected = false
    }

    /**
     * Frame that hosts the banner; it is set to GONE in onCreate when no banner is used.
     */
    val layout: FrameLayout?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).frame
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).frame
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).frame
            }
            else -> null
        }

    val iconView: AppCompatImageView?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).iconEnd
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).iconEnd
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).iconEnd
            }
            else -> null
        }

    /**
     * The 20:9 layout names this panel bottomBar; the header and controls casts in the show
     * methods rely on its contents.
     */
    val statusPanel: ControlPanelBinding?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).controlPanel
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).controlPanel
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).bottomBar
            }
            else -> null
        }

    /**
     * The 20:9 layout names this animation animationStart; it is visible only while connecting.
     */
    val loadingAnimation: LottieAnimationView?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).loadingAnimation
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).loadingAnimation
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).animationStart
            }
            else -> null
        }

    val remoteTab: RemoteTabView?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).tabView
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).tabView
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).remoteTab
            }
            else -> null
        }

    val pager: ViewPager2?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).pager
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).pager
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).pager
            }
            else -> null
        }

    /**
     * The 20:9 layout names this animation animationEnd; selectPage and its click listener use it.
     */
    val animationView: LottieAnimationView?
        get() = when (binding) {
            is MainActivityBinding -> {
                (binding as MainActivityBinding).emptyAnimation
            }
            is RemoteHomeBinding -> {
                (binding as RemoteHomeBinding).emptyAnimation
            }
            is RemoteHomeCopyBinding -> {
                (binding as RemoteHomeCopyBinding).animationEnd
            }
            else -> null
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Returns to the first page without a smooth-scroll animation after any configuration
        // change.
        pager?.setCurrentItem(0, false)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog windows are not left attached to a
        // destroyed activity.
        alertDialog?.dismiss()
        // Cleared so that nothing after destruction dismisses or shows a dialog bound to this
        // activity.
        alertDialog = null
        loadingDialog?.dismiss()
        loadingDialog = null
        // Removes the listener added in onCreate, so the controller no longer calls a handler
        // built for this destroyed activity.
        fireDevice?.removeConnectListener(sessionListener)
        // Released before super.onDestroy, while the banner's frame still belongs to a live
        // activity.
        bannerAd?.destroy()
        super.onDestroy()
    }
}
