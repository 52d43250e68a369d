package ldyt.tvremote.free.universal.control.ui.search

import remote.DeviceActionHandler
import app.search.ConfirmDialog2
import app.search.LoadingDialog
import app.search.PopupDialog
import app.search.ToastHelper
import utils.CoroutineUtils
import app.main.handlers.NativeAdListener
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.stream.UniversalViewModel
import app.ads.NativeAdRepository
import app.favorites.defaults.DefaultFavorites
import searchdevice.DeviceAdapter
import searchdevice.DeviceClickListener
import app.devicesearch.FunctionObserver
import app.devicesearch.SearchClickListener
import app.devicesearch.SearchObserver
import searchdevice.SearchViewModel
import app.devicesearch.SelectedDeviceCheck
import app.devicesearch.ValueWrapper
import app.tv.LgTvController
import app.tv.TvConnection
import app.ui.binding.ButtonBarBinding
import app.ui.binding.DrawerContentBinding
import app.ui.binding.SettingsBinding
import app.discovery.DiscoveryManager
import app.analytics.AnalyticsTracker
import app.net.wifi.NetworkStateMonitor
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchDeviceActivity : BaseActivity() {

    companion object {
        const val NONE :Int  = 0

        // Retries in the background when enabled and the device is not an LG TV; otherwise reports the failure.
        @JvmStatic
        fun onConnectError(activity: SearchDeviceActivity, connection: TvConnection, message: String) {
            // A null autoReconnect value counts as disabled.
            if (activity.viewModel.autoReconnect.value == true && connection !is LgTvController) {
                // The listener is attached before connect starts, so the result of this attempt
                // reaches it.
                connection.addConnectListener(activity.connectListener)
                // Runs off the main thread and is cancelled with the activity's lifecycle.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    connection.connect()
                }
            } else {
                AnalyticsTracker.logConnectFailed(connection, message)
                activity.dialog?.dismiss()
                activity.popupDialog?.dismiss()
                val alertDialog: LoadingDialog? = activity.alertDialog
                // The toast appears only when no loading dialog is visible.
                if (alertDialog == null || !alertDialog.isShowing) {
                    ToastHelper(activity, 0).show()
                }
            }
        }

        /** A connect that failed on this screen (the connect-result handlers' name for [onConnectError]). */
        @JvmStatic
        fun handleConnectResult(activity: SearchDeviceActivity, connection: TvConnection, message: String) =
            onConnectError(activity, connection, message)
    }

    var binding: SettingsBinding? = null
    val viewModel: SearchViewModel by viewModels()
    // Bound reference to isConnectDevice(TvDevice)
    @JvmField
    val deviceAdapter =
        DeviceAdapter(
            SelectedDeviceCheck(
                1,
                this,
                SearchDeviceActivity::class.java,
                "isConnectDevice",
                "isConnectDevice(Lldyt/tvremote/free/universal/control/bean/TvDevice;)Z",
                0
                )
        )

    var dialog: ConfirmDialog2? = null
    var popupDialog: PopupDialog? = null
    var pendingRequest: TvConnection? = null

    var alertDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            val appViewModel: UniversalViewModel = universalViewModel()
            // The flag is read before it is cleared, so the first-open event fires on one launch
            // only.
            val isFirstOpenSearch: Boolean = appViewModel.prefs.sharedPreferences.getBoolean("isFirstOpenSearch", true)
            appViewModel.prefs.putBoolean("isFirstOpenSearch", false)
            if (isFirstOpenSearch) {
                AnalyticsTracker.logSingularEvent("un_an_first_open_search_device", LinkedHashMap<String, Any>())
            }
            AnalyticsTracker.logSingularEvent("un_an_open_search_device", LinkedHashMap<String, Any>())
        val binding = SettingsBinding.inflate(layoutInflater)

            // Kept in a field so onDestroy can null it.
            this.binding = binding
            this.setContentView(binding.getRoot())

        // Each observer is tied to this activity's lifecycle and stops when it is destroyed.
        CoroutineUtils.toLiveData(DefaultFavorites.flagStateAlias).observe(
            this, FunctionObserver(
                NONE,
                SearchObserver(this, 0)
            )
        );
        CoroutineUtils.toLiveData(NetworkStateMonitor.wifiStateAlias).observe(
            this, FunctionObserver(NONE,
                SearchObserver(this, 1)
            )
        );
            CoroutineUtils.toLiveData(DiscoveryManager.devices)
                .observe(this, FunctionObserver(NONE, SearchObserver(this, 2)));
            viewModel.results.observe(this, FunctionObserver(NONE, SearchObserver(this, 3)));

            val drawerContentBinding: DrawerContentBinding? = binding.deviceList
            val contentList: RecyclerView? = drawerContentBinding?.resultsList
            // The layout manager is set before the adapter is attached.
            val layoutManager0 = LinearLayoutManager(this)
            if (contentList != null) {
                contentList.setLayoutManager(layoutManager0)
            }
            val drawerContentBinding2: DrawerContentBinding? = binding.deviceList
            val contentList2: RecyclerView? = drawerContentBinding2?.resultsList
            if (contentList2 != null) {
                contentList2.adapter = this.deviceAdapter
            }
            val drawerContentBinding3: DrawerContentBinding? = binding.deviceList
            val sidebar: SmartRefreshLayout? = drawerContentBinding3?.refreshLayout
            if (sidebar != null) {
                // Skipped when the layout has no second panel or sidebar.
                sidebar.setOnRefreshListener(ValueWrapper(this))
            }
            this.deviceAdapter.onItemClick = DeviceClickListener(this)
            binding.closeIcon?.setOnClickListener(SearchClickListener(this, 0))
            binding.icon?.setOnClickListener(SearchClickListener(this, 1))
            val buttonBar3: ButtonBarBinding? = binding.retryBar
            if (buttonBar3 != null) {
                val button4: androidx.appcompat.widget.AppCompatButton? = buttonBar3.button
                if (button4 != null) {
                    button4.setOnClickListener(SearchClickListener(this, 2))
                }
            }
            val buttonBar4: ButtonBarBinding? = binding.helpBar
            if (buttonBar4 != null) {
                val button5: androidx.appcompat.widget.AppCompatButton? = buttonBar4.button
                if (button5 != null) {
                    button5.setOnClickListener(SearchClickListener(this, 3))
                }
            }
            binding.navigationToolbar?.setNavigationOnClickListener(SearchClickListener(this, 4))
        // Back always finishes this screen, with no other handling.
        onBackPressedDispatcher.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@SearchDeviceActivity.finish()
            }
        })
        val isEnabled = DefaultFavorites.isEnabled()
        // Ads load only when DefaultFavorites is off and the search position is visible; otherwise
        // the listener is told at once that there is no ad.
        if (!isEnabled && universalViewModel().isNativePositionVisible("search")) {
            NativeAdRepository.setListener(nativeAdListener)
        } else {
            nativeAdListener.onUnableToLoadAd()
        }

    }

    /**
     * Property initializers run at construction, so this exists before onCreate uses it.
     */
    val nativeAdListener = NativeAdListener(this, 1)

    /**
     * The same instance must be passed to add and remove, so it is created once per activity.
     */
    val connectListener = DeviceActionHandler(this, 7)

    override fun onDestroy() {
        binding = null
        // The listener is detached first, so no later callback reaches this activity.
        pendingRequest?.removeConnectListener(connectListener)
        // A connected pendingRequest stays connected; only one that never connected is
        // disconnected.
        if ((pendingRequest == null) || !(pendingRequest !!.isConnected())) {
            pendingRequest?.disconnect()
        }
        // Clears the repository's reference to this activity's listener.
        NativeAdRepository.listener = null
        super.onDestroy()
    }

}
