/*
 * Shows a remote-control screen for a connected TV session. It picks one of three layout bindings
 * by screen aspect ratio and reaches shared views through accessors that switch on the binding's
 * concrete type. onCreate sets up an optional banner, shows the current session's nickname, and
 * registers a connect listener that onDestroy removes. It then either shows the connected state or
 * starts a background connect, and wires click handlers plus observers for a favorites flag and
 * Wi-Fi state.
 */
package ldyt.tvremote.free.universal.control.ui.samsung

import app.ads.BannerAdController
import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.ui.binding.RemoteLayoutBinding
import app.network.ModuleCallback
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.ControlPanelBinding
import app.ui.binding.BackButtonBinding
import android.widget.TextView
import databinding.RemoteLayout169Binding
import databinding.RemoteLayout189Binding
import databinding.RemoteLayout209Binding
import app.search.ConfirmDialog2
import app.search.PopupDialog
import app.favorites.defaults.DefaultFavorites
import remote.DeviceActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.alretro.MainMenuClickListener
import app.alretro.StatusViewModel
import app.stream.ObserverAdapter
import app.support.UiCallback
import app.tv.ConnectionSession
import utils.CoroutineUtils
import app.net.wifi.NetworkStateMonitor

class SamsungMainActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created lazily by the viewModels delegate and scoped to this activity, so it survives
     * configuration changes.
     */
    val statusViewModel by viewModels<StatusViewModel>()
    var binding: RemoteLayoutBinding? = null
    /**
     * Dismissed in onDestroy if set, so the popup does not outlive the activity.
     */
    @JvmField var pairingHelper: PopupDialog? = null
    var deviceConnection: ConnectionSession? = null
    /**
     * One instance per activity, so onDestroy removes exactly the listener that onCreate added.
     */
    val deviceListener = DeviceActionHandler(this, 6)
    @JvmField var progressDialog: ConfirmDialog2? = null
    var mirrorController: BannerAdController? = null

    /**
     * Returns null while binding is unset or of another type, so callers use safe calls. The other
     * accessors follow the same pattern.
     */
    private fun getMenuButton(): AppCompatImageView? = when (val b = binding) {
        is RemoteLayout169Binding -> b.menuButton
        is RemoteLayout189Binding -> b.menuButton
        is RemoteLayout209Binding -> b.menuButton
        else -> null
    }

    fun getAnimationView(): LottieAnimationView? = when (val b = binding) {
        is RemoteLayout169Binding -> b.animationView
        is RemoteLayout189Binding -> b.animationView
        is RemoteLayout209Binding -> b.animationView
        else -> null
    }

    fun getContainer(): FrameLayout? = when (val b = binding) {
        is RemoteLayout169Binding -> b.container
        is RemoteLayout189Binding -> b.container
        is RemoteLayout209Binding -> b.container
        else -> null
    }

    fun getLogoView(): AppCompatImageView? = when (val b = binding) {
        is RemoteLayout169Binding -> b.logoView
        is RemoteLayout189Binding -> b.logoView
        is RemoteLayout209Binding -> b.logoView
        else -> null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The when has no else branch, so every ScreenType value maps to one of the three layouts
        // and binding holds a root view before setContentView.
        binding = when (universalViewModel().getScreenType()) {
            ScreenType.RATIO_16_9 -> RemoteLayout169Binding.inflate(layoutInflater)
            ScreenType.RATIO_18_9 -> RemoteLayout189Binding.inflate(layoutInflater)
            ScreenType.RATIO_20_9 -> RemoteLayout209Binding.inflate(layoutInflater)
        }

        setContentView(binding?.root)
        // The banner is built only when the "remote" position is visible and DefaultFavorites is
        // off. Otherwise the container is hidden, which frees its space.
        if (universalViewModel().isBannerPositionVisible("remote") && !DefaultFavorites.isEnabled()) {
            // If the layout has no container, mirrorController stays null and the calls below do
            // nothing.
            getContainer()?.let {
                mirrorController = BannerAdController(this, it)
            }
            mirrorController?.loadBanner()
            if (universalViewModel().isBannerPositionVisible("remote")) {
                mirrorController?.show()
            } else {
                mirrorController?.hide()
            }
        } else {
            getContainer()?.visibility = View.GONE
        }
        // Resets to the disconnected look first, with the animation hidden and the menu button
        // unselected, before the session state is known.
        observeRemoteState()
        val tvConnection = universalViewModel().getCurrentController()
        // Only a ConnectionSession gets a listener and nickname. Any other controller, including
        // null, just keeps the disconnected look.
        when (val device = tvConnection) {
            is ConnectionSession -> {
                this.deviceConnection = device
                device.addConnectListener(deviceListener)

                when (val b = binding) {
                    is RemoteLayout169Binding -> b.statusText
                    is RemoteLayout189Binding -> b.statusText
                    is RemoteLayout209Binding -> b.statusText
                    else -> null
                }?.text = device.tvDevice.nickname

                ((getFooterBinding()?.controls as ControlPanelBinding?)?.controls as TextView?)?.text =
                    getString(2131820688, device.tvDevice.nickname)

                // An already-connected session only switches the UI to the connected state.
                // Otherwise the click is logged with the device type and observeDevice starts a
                // connect.
                if (device.connected.get()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        getAnimationView()?.visibility = View.GONE
                        getMenuButton()?.isSelected = true
                    }
                } else {
                    AnalyticsTracker.logDeviceClick(device.tvDevice.deviceType.toString())
                    observeDevice()
                }
            }
            else -> observeRemoteState()
        }

        // Both flows become LiveData observed with this activity as lifecycle owner, so updates
        // stop after destroy. The Wi-Fi callback also receives the current controller.
        CoroutineUtils.toLiveData(DefaultFavorites.flagStateAlias).observe(
            this,
            ObserverAdapter(28, UiCallback(this, 24))
        )

        CoroutineUtils.toLiveData(NetworkStateMonitor.wifiStateAlias).observe(
            this,
            ObserverAdapter(28, ModuleCallback(9, tvConnection, this))
        )

        // Each MainMenuClickListener gets this activity and a distinct integer, so one class
        // serves the nav button, logo, footer back button and loading animation.
        when (val b = binding) {
            is RemoteLayout169Binding -> b.navButton
            is RemoteLayout189Binding -> b.navButton
            is RemoteLayout209Binding -> b.navButton
            else -> null
        }?.setOnClickListener(MainMenuClickListener(this, 0))

        getLogoView()?.setOnClickListener(MainMenuClickListener(this, 1))
        (getFooterBinding()?.header as BackButtonBinding?)?.root?.let { view ->
            view.setOnClickListener(MainMenuClickListener(this, 2))
        }

        when (val b = binding) {
            is RemoteLayout169Binding -> b.loadingAnimation
            is RemoteLayout189Binding -> b.loadingAnimation
            is RemoteLayout209Binding -> b.loadingAnimation
            else -> null
        }?.setOnClickListener(MainMenuClickListener(this, 3))
        // Registered with this activity as owner, so the callback is dropped when the activity is
        // destroyed.
        this@SamsungMainActivity.onBackPressedDispatcher.addCallback(SamsungBackCallback(this))
    }

    fun getFooterBinding(): ControlPanelBinding? = when (val b = binding) {
        is RemoteLayout169Binding -> b.footer
        is RemoteLayout189Binding -> b.footer
        is RemoteLayout209Binding -> b.footer
        else -> null
    }

    // Shows the connecting state on the main thread and connects in the background
    fun observeDevice() {
        // The two coroutines run independently. The animation starts on the main thread, while
        // connect runs on the IO dispatcher so blocking network work stays off the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            getAnimationView()?.visibility = View.VISIBLE
            getAnimationView()?.playAnimation()
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // Skipped when no session was stored, since observeDevice relies on onCreate having
            // set deviceConnection.
            deviceConnection?.connect()
        }
    }

    fun getLoadingAnimation(): LottieAnimationView? = when (val b = binding) {
        is RemoteLayout169Binding -> b.loadingAnimation
        is RemoteLayout189Binding -> b.loadingAnimation
        is RemoteLayout209Binding -> b.loadingAnimation
        else -> null
    }

    /**
     * Posts to the main dispatcher, so it is safe to call from listener callbacks on other
     * threads. The UI updates once the main thread runs the coroutine.
     */
    fun observeRemoteState() {
        lifecycleScope.launch(Dispatchers.Main) {
            getAnimationView()?.visibility = View.GONE
            getMenuButton()?.isSelected = false
        }
    }

    override fun onDestroy() {
        // Dialogs are dismissed, the listener detached and the banner destroyed before
        // super.onDestroy, so nothing holds or calls back into this activity afterwards.
        progressDialog?.dismiss()
        pairingHelper?.dismiss()
        deviceConnection?.removeConnectListener(deviceListener)
        mirrorController?.destroy()
        super.onDestroy()
    }
}
