package app.sellero

import android.util.Log
import app.cast.FireCastUtil
import app.discovery.DiscoveryManager
import app.firetv.CastCallback
import app.firetv.CastController
import app.tv.FireTvController
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction
import java.net.ConnectException

/**
 * Polls the cast status of one device, publishes it to statusFlow and the listener, and launches
 * the receiver with a 10 s timeout.
 */
class FireReceiver constructor(@JvmField val device: FireTvController, @JvmField val listener: FragmentHolder){

    private val session: CastController by lazy { FireCastUtil.getManager() }

    /** The receiver's HTTP session (the one behind [session]). */
    fun session(): CastController = session
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Starts invisible, so launchReceiver waits for a connected session until a visible status
     * arrives.
     */
    @JvmField
    val statusFlow = MutableStateFlow(CastStatus("", isVisibility = false))
    @JvmField
    val tag = "FireReceiverUtil"
    private var lastStatus: CastStatus? = null
    var statusJob: Job? = null
    private var receiverStateJob: Job? = null

    init {

        // The page names its TV as FireCastActivity does, so FireCastUtil's discovery observer,
        // which writes the same session's client, keeps this TV's receiver too.
        FireCastUtil.controller = device
        // Client for this device's IP from the current discovery snapshot. It is null when the
        // device is not yet discovered.
        session.client = DiscoveryManager.castClients.value[device.tvDevice.ip]

        // polls the receiver state every 500 ms
        if (statusJob == null || statusJob?.isActive == false) {
            statusJob = scope.launch {
                withContext(Dispatchers.IO){
                    while (true) {
                        fetchStatus {
                            statusFlow.tryEmit(it)
                            // The listener runs in its own coroutine so a slow handler does not
                            // delay the next poll.
                            scope.launch { listener.onStatus(it) }
                        }
                        delay(500)
                    }
                }
            }
        }


        // Keeps the client in step with discovery. The device vanishing from the map sets it to
        // null.
        scope.launch {
            DiscoveryManager.castClients.collect { list ->
                session.client = list[device.tvDevice.ip]
            }
        }

    }


    /**
     * Reports "None" while not connected or without a token. In the token case it tries a silent
     * connect and retries on the next tick. Real statuses are reported only when they differ from
     * the last one.
     */
    suspend fun fetchStatus(uiCallback: (CastStatus) -> Unit) {
        if (!session.isConnected()) {
            lastStatus = null
            uiCallback.invoke(CastStatus("None", isVisibility = false))
            return
        } else if (!session.hasToken()) {
            try {
                lastStatus = null
                uiCallback.invoke(CastStatus("None", isVisibility = false))
                session.connectSilently {}
            }catch (e:Exception){ e.printStackTrace(); session.client = null }
            return
        }
        try {
            val status = session.getCastState() ?: CastStatus("None", isVisibility = false)
            Log.i(tag,"status ${Gson().toJson(status)}")

            if (lastStatus != null && status == lastStatus)return

            lastStatus = status

            uiCallback.invoke(status)
        } catch (e: Exception) {
            e.printStackTrace()
            lastStatus = null
            uiCallback.invoke(CastStatus("None", isVisibility = false))
            // A refused connection drops the client. Other errors only reset headers, so the next
            // tick retries with the same client.
            if(e !is ConnectException) { session.resetHeaders() } else { session.client = null }
        }
    }


    /**
     * Brings the receiver up before the mirror goes to it, in the steps of the page's Java form:
     * pairs if the session is not connected (the app list fetched, then the launch), registers if
     * it has no token, goes on at once if the receiver shows, else presses Home and then launches
     * it (a failed Home press launches it too). Each way ends in the listener's onConnected.
     */
    fun checkReceiverAndLaunch() {
        Log.i(tag, "checkReceiverAndLaunch")
        val launch = { launchReceiver {} }
        val launchWithHome = {
            Log.i(tag, "launchReceiverWithHome")
            device.sendRemoteActionWithCallback(RemoteAction.Home, launch, launch)
        }
        if (!session.isConnected()) {
            device.startPairing(launch)
        } else if (!session.hasToken()) {
            scope.launch {
                session.connectDevice(object : CastCallback {
                    override fun onSuccess() = listener.onConnected(session)

                    override fun onError(code: Int?) {
                        session.client = null
                        launchWithHome()
                    }
                })
            }
        } else if (statusFlow.value.isVisibility) {
            listener.onConnected(session)
        } else {
            launchWithHome()
        }
    }

    fun launchReceiver(callback: (CastStatus) -> Unit) {
        Log.i(tag, "launchReceiver")

        scope.launch(Dispatchers.Main) {
            // onConnected is invoked on the IO scope, not Main, because connectJob runs on the
            // scope's dispatcher.
            val onReady: (CastController) -> Unit = { listener.onConnected(it) }
            // waits until the session is connected or the receiver is visible
            val connectJob = scope.launch {
                while (!session.isConnected() && !statusFlow.value.isVisibility) {
                    delay(200)
                }
                onReady(session)
            }
            // gives up when no session came up within 10 s
            scope.launch {
                delay(10000)
                // connectJob is inactive once the receiver became visible, so a visible but
                // unconnected receiver is not disconnected.
                if (!session.isConnected() && connectJob.isActive) {
                    connectJob.cancel()
                    withContext(Dispatchers.Main) { disconnectSession(this@FireReceiver) }
                }
            }
        }

        // On success, only CastStatus values from the device's state flow reach the callback. On
        // failure the session is disconnected.
        device.launchReceiver({
            receiverStateJob?.cancel()
            receiverStateJob = scope.launch {
                device.stateFlowView.collect { status ->
                    if (status is CastStatus) callback(status)
                }
            }
        },{
            disconnectSession(this@FireReceiver)
        })

    }
}
