package searchdevice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.devicesearch.DelayResetCoroutine
import app.stream.AnyThreadLiveData
import app.discovery.DiscoveryManager
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.TvDevice

/**
 * State of the TV search screen: whether a search is running (it ends 10 s after it starts),
 * whether the screen is busy connecting, and whether a failed connect is retried; the connection
 * and saving calls go to the application's view model.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val searching = AnyThreadLiveData(false)

    /** The searching flag, as the screen observes it. */
    val results: LiveData<Boolean>
        get() = searching

    @JvmField
    val loading = AnyThreadLiveData(false)

    /** Busy while a connect runs (the same flag as [loading]). */
    val busy: MutableLiveData<Boolean>
        get() = loading

    /** Whether a failed connect is tried again instead of reported (off unless set). */
    @JvmField
    val autoReconnect = AnyThreadLiveData(false)

    var delayJob: Job? = null

    private val app: UniversalApplication
        get() = getApplication()

    /** Starts (or restarts) a search: discovery runs, and the searching flag clears after 10 s. */
    fun startSearch() {
        DiscoveryManager.startDiscovery()
        delayJob?.cancel()
        searching.value = true
        delayJob = viewModelScope.launch(Dispatchers.IO) {
            DelayResetCoroutine(this@SearchViewModel).run()
        }
    }

    // ---- the application's view model

    suspend fun saveTvDevice(device: TvDevice): TvDevice = app.getViewModel().saveTvDevice(device)

    fun switchController(controller: TvConnection?) = app.getViewModel().switchController(controller)

    fun getCurrentController(): TvConnection? = app.getViewModel().getCurrentController()

    val currentController: TvConnection?
        @JvmName("currentControllerValue") get() = getCurrentController()

    fun isDeviceConnectSuccessEnabled(): Boolean = app.getViewModel().isDeviceConnectSuccessEnabled()
}
