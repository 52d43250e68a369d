package app.cast.fire

import app.analytics.AnalyticsTracker
import android.util.Log
import app.firetv.CastController
import com.google.gson.Gson
import app.discovery.DiscoveryManager
import app.tv.FireTvController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException
import ldyt.tvremote.free.universal.control.bean.WebCastLink
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction

object FireCastManager {
    const val TAG = "FireCastWebUtil"

    lateinit var controller: FireTvController
    /**
     * Created on the first getCastClient call, then reused.
     */
    private val castClientLazy = lazy { CastController() }

    /**
     * Starts hidden with an empty state; fetchStatus reports "None" while disconnected.
     */
    val castStatusFlow = MutableStateFlow(CastStatus("", isVisibility = false))

    // 管理器 Scope (Job 掛在這裡)
    @JvmField val scope = CoroutineScope(Dispatchers.IO)

    @JvmField
    val pendingLinks = ArrayList<FireDeviceRef>()

    var pollJob: Job? = null
    var lastStatus: CastStatus? = null

    init {
        // Starts on first access to FireCastManager and runs until the flow completes.
        scope.launch {
            DiscoveryManager.castClients.collect(RokuDeviceMapCollector.INSTANCE)
        }
    }

    /**
     * 點擊投播
     */
    fun onCastClicked(webCastLink: WebCastLink) {
        Log.i(TAG, "clickCastFile")

        // TV連接檢查
        if (!this.getCastClient().isConnected()) {
            // After pairing the TV's app list is read and the receiver launched when installed
            // (RokuCastAction 0), as the file cast does after pairing.
            controller.startPairing {
                RokuCastAction(webCastLink, 0).invoke()
            }
            return
        }

        val g = this.getCastClient().hasToken()
        if (g) {
            val status = this.castStatusFlow.value
            // When the receiver shows, the link is sent to it from the IO scope; otherwise Home is
            // pressed and the receiver launched first.
            if (status.isVisibility) {
                this.scope.launch(Dispatchers.IO) {
                    FireCastCoroutine(webCastLink, null).invoke(this, null)
                }
            } else {
                launchReceiverWithHome(webCastLink)
            }
        } else {
            // No token yet: connects to the receiver for one, then sends the link.
            this.scope.launch(Dispatchers.IO) {
                FireReceiverCoroutine(webCastLink, null).invoke(this, null)
            }
        }
    }

    // Accessor for CastController
    @JvmStatic
    fun getCastClient(): CastController = castClientLazy.value

    /**
     * Launch Receiver
     */
    @JvmStatic
    fun launchReceiver(link: WebCastLink) {
        Log.i(TAG, "launchReceiver")
        scope.launch(Dispatchers.Main) {
            FireActivityUpdateCoroutine().run()
        }
        // Once launched, waits until the receiver is found or shows (10 s watchdog), then casts again; failure does nothing.
        controller.launchReceiver({ RokuCastAction(link, 1).invoke() }, {})
    }

    /**
     * 回主頁
     */
    @JvmStatic
    fun launchReceiverWithHome(link: WebCastLink) {
        Log.i(TAG, "launchReceiverWithHome")
        // Both outcomes call launchReceiver, so a failed Home press still casts.
        controller.sendRemoteActionWithCallback(RemoteAction.Home, { launchReceiver(link) }, { launchReceiver(link) })
    }

    /**
     * Fetch Cast Status
     */
    @JvmStatic
    fun startPolling() {
        // At most one poll loop; a finished or cancelled job is replaced.
        if (pollJob?.isActive == true) return
        pollJob = scope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    // One check per 500 ms plus fetch time; only cancelling pollJob stops it.
                    fetchStatus { castStatusFlow.value = it }
                    delay(500)
                }
            }
        }
    }

    suspend fun fetchStatus(callback: (CastStatus) -> Unit) {
        if (!this.getCastClient().isConnected()) {
            lastStatus = null
            callback(CastStatus("None", isVisibility = false))
            return
        }
        // Connected but not casting: report None, then try a silent reconnect; a throw drops the
        // client.
        if (!this.getCastClient().hasToken()) {
            try {
                lastStatus = null
                callback(CastStatus("None", isVisibility = false))
                this.getCastClient().connectSilently { }
            } catch (e: Exception) {
                e.printStackTrace()
                this.getCastClient().client = null
            }
            return
        }
        try {
            // A null query result counts as None.
            val status = this.getCastClient().getCastState() ?: CastStatus("None", isVisibility = false)
            Log.i(TAG, "status " + Gson().toJson(status))
            val previous = lastStatus
            // Identical statuses are dropped, so the callback fires only on change. The None
            // reports above clear lastStatus.
            if (previous != null && status == previous) return
            lastStatus = status
            callback(status)
        } catch (e: Exception) {
            e.printStackTrace()
            lastStatus = null
            callback(CastStatus("None", isVisibility = false))
            // A refused connection drops the client; any other failure resets it
            if (e !is ConnectException) {
                this.getCastClient().resetHeaders()
            } else {
                this.getCastClient().client = null
            }
        }
    }

}
