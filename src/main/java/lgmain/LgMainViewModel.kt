package lgmain

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.net.wifi.NetworkStateMonitor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.TvDevice

/**
 * What the LG remote screen (LgMainActivity) shows: the loading animation while connecting, the
 * connected device's name, a wifi connection that came back (the screen then connects again),
 * and the popup that asks to pair on another platform.
 */
data class LgMainState(
    val isLoading: Boolean = false,
    val isConnected: Boolean = false,
    val nickname: String = "",
    val device: TvDevice? = null,
    val isSuccess: Boolean = false,
    val isSwitchPlatform: Boolean = false,
    val platform: String = "",
)

/**
 * State of the LG remote screen. StartLoadingTask raises loadingState while it connects;
 * LoadDeviceInfoTask marks the device connected; a wifi connection that comes back after being
 * lost sets isSuccess until the screen calls resetWifiState. Nothing in the app asks for the
 * platform popup (isSwitchPlatform), so it stays off; updateStateForPair and stopScan clear it.
 */
class LgMainViewModel : ViewModel() {

    @JvmField
    val loadingState = MutableStateFlow(false)

    private val mutableState = MutableStateFlow(LgMainState())
    val state: StateFlow<LgMainState> = mutableState

    init {
        viewModelScope.launch {
            loadingState.collect { loading -> mutableState.update { it.copy(isLoading = loading) } }
        }
        viewModelScope.launch {
            var lost = false
            NetworkStateMonitor.wifiStateAlias.collect { connected ->
                if (!connected) {
                    lost = true
                } else if (lost) {
                    lost = false
                    mutableState.update { it.copy(isSuccess = true) }
                }
            }
        }
    }

    /** The device the screen is about to connect to: its name shows while connecting. */
    fun showDevice(device: TvDevice?) {
        mutableState.update { it.copy(device = device, nickname = device?.nickname ?: "") }
    }

    fun onConnected(device: TvDevice) {
        loadingState.value = false
        mutableState.update { it.copy(isConnected = true, device = device, nickname = device.nickname) }
    }

    fun resetWifiState() {
        mutableState.update { it.copy(isSuccess = false) }
    }

    fun updateStateForPair() {
        mutableState.update { it.copy(isSwitchPlatform = false) }
    }

    fun stopScan() {
        mutableState.update { it.copy(isSwitchPlatform = false, platform = "") }
    }
}
