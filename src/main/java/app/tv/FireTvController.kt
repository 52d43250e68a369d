/*
 * Runs a Fire TV remote session over HTTP through fireClient and reports each outcome to the
 * connectListeners inherited from TvConnection. connect opens a session and then either reuses a
 * stored authToken and queries volume support, or calls reconnect so the TV shows a PIN. sendText
 * submits that PIN, stores the returned token on both fireClient and tvDevice, starts the app
 * fetch and queries volume support. In this class, fetchVolumeSupport is the one place that sets
 * connected to true and calls onConnected. Remote actions and receiver launches run as coroutines
 * on scope, and handleResponse is the shared response check that ends the session or counts a
 * failure.
 */
package app.tv

import app.firetv.FireTvRemoteEcp
import app.coroutines.CoroutineBuilders
import app.http.HttpHelper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.fire.bean.BaseResponse
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction
import ldyt.tvremote.free.universal.control.ecp.fire.bean.VolumeSupport
import okhttp3.Response
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

class FireTvController(
    tvDevice: TvDevice
) : TvConnection(tvDevice) {

    /**
     * A stored token is applied at construction, so requests made before connect already carry it;
     * an empty token leaves clientToken untouched.
     */
    @JvmField
    val fireClient =
        FireTvRemoteEcp(
            tvDevice.ip,
            tvDevice.name,
        ).also {
            if (tvDevice.authToken.isNotEmpty()) {
                it.clientToken = tvDevice.authToken
            }
        }

    /**
     * Read by recordFailure, where the sixth failure (count 6 > 5) marks the connection as lost.
     */
    @JvmField
    val failureCount = AtomicInteger(0)

    /** True while the app list is being fetched and no list is shown yet. */
    @JvmField
    val loadingState = MutableStateFlow(false)

    /**
     * Holds the fetched list; startPairing treats an empty list as nothing shown yet.
     */
    @JvmField
    val stateFlow = MutableStateFlow<MutableList<Any>>(mutableListOf())
    /**
     * stateFlowView is the same flow object as stateFlow, not a copy.
     */
    val stateFlowView = stateFlow

    override suspend fun connect() {
        lastActivityTime = System.currentTimeMillis()
        try {
            val response = fireClient.openRemoteSession()
            // A null response means no HTTP reply at all, reported as QueryDeviceInfoFail without
            // a status code.
            if (response == null) {
                connectListeners.forEach { it.onError(this, ConnectFailure("QueryDeviceInfoFail")) }
                return
            }
            val code = response.code
            // Only the status code is needed, so the response is closed before it is checked.
            response.close()

            // Both 200 and 201 count as an opened session; any other code is appended to the
            // error, e.g. a 404 gives "QueryDeviceInfoFail:404".
            if (code != 200 && code != 201) {
                connectListeners.forEach {
                    it.onError(
                        this,
                        ConnectFailure("QueryDeviceInfoFail:$code")
                    )
                }
                return
            }

            delay(1000)
            // With a stored token the PIN step is skipped; without one, reconnect asks the TV to
            // display a PIN, which sendText later verifies.
            if (tvDevice.authToken.isNotEmpty()) {
                fireClient.clientToken = tvDevice.authToken
                fetchVolumeSupport()
            } else {
                reconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception here, including from delay, is reported as QueryDeviceInfoException.
            connectListeners.forEach { it.onError(this, ConnectFailure("QueryDeviceInfoException")) }
        }
    }

    override fun disconnect() {

    }

    /**
     * Not a suspend function, so the displayPin request runs on the caller's thread; only the
     * listener notifications move to the main dispatcher, one coroutine per listener.
     */
    override fun reconnect() {
        try {
            val response = fireClient.displayPin()
            // The code is read after close; status stays readable because only the body is
            // released.
            response?.close()
            if (response != null && response.code == 200) {
                connectListeners.forEach { listener ->
                    scope.launch(Dispatchers.Main, block = PinShownNotifier(listener, this@FireTvController))
                }
            } else {
                // Failure to show the PIN is reported to listeners with FailedEvent as the
                // error.
                connectListeners.forEach { it.onError(this@FireTvController, FailedEvent) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            connectListeners.forEach { it.onError(this@FireTvController, FailedEvent) }
        }
    }

    /**
     * The text is treated as the PIN shown on the TV.
     */
    override suspend fun sendText(text: String) {
        try {
            val response = fireClient.verifyPin(text)
            if (response != null && response.code == 200) {
                val body = response.body
                // A missing body or a body that is not valid JSON yields null, which is handled
                // like a rejected PIN.
                val resp = if (body != null) {
                    val raw = body.string()
                    try {
                        val jsonObject = JSONObject(raw)
                        BaseResponse(jsonObject.optString("description"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    null
                }
                // A non-empty description is taken as the new client token and also saved on
                // tvDevice so later connect calls can skip the PIN.
                if (resp != null && resp.description.isNotEmpty()) {
                    fireClient.clientToken = resp.description
                    tvDevice.authToken = resp.description
                    // startPairing only launches the app fetch, so volume support is queried
                    // without waiting for the app list.
                    startPairing(null)
                    fetchVolumeSupport()
                    return
                }
            }
            // Reached on a non-200 code or an empty token; listeners get ConnectedEvent as the
            // error.
            response?.close()
            connectListeners.forEach { it.onError(this, ConnectedEvent) }
        } catch (e: Exception) {
            e.printStackTrace()
            connectListeners.forEach { it.onError(this, ConnectedEvent) }
        }
    }

    /**
     * Posts an empty body to baseUrl + "/v1/FireTV"; only a 200 with a parseable body completes
     * the connection, and every other outcome, including exceptions, ends in onError with
     * ConnectedEvent.
     */
    fun fetchVolumeSupport() {
        try {
            val response = HttpHelper.post(fireClient.baseUrl + "/v1/FireTV", fireClient.buildHeaders(), "")
            if (response != null) {
                if (response.code == 200) {
                    // The body is read into a string before the response is closed, since it
                    // cannot be read afterwards.
                    val raw = response.body?.string()
                    response.close()
                    val supportEntity = raw?.let {
                        Gson().fromJson(it, VolumeSupport::class.java)
                    }
                    if (supportEntity != null) {
                        // Comparing with true makes a missing flag count as unsupported.
                        fireClient.ready = supportEntity.isVolumeControlsSupported == true
                        connected.set(true)
                        connectListeners.forEach {
                            it.onConnected(this)
                        }
                        return
                    }
                } else {
                    response.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        connectListeners.forEach { it.onError(this, ConnectedEvent) }
    }

    /**
     * The loading flag is raised only when no list is held, so a refresh keeps the current list
     * visible; the fetch runs on the IO dispatcher and receives the callback.
     */
    fun startPairing(callback: (() -> Any?)? = null) {
        if (stateFlow.value.isEmpty()) {
            loadingState.value = true
        }
        CoroutineBuilders.launch(scope, Dispatchers.IO, 0, FireFetchAppsLambda(this, callback, null), 2)
    }

    fun launchReceiver(onSuccess: (() -> Any?)? = null, onFailure: (() -> Any?)? = null) {
        // Launches on scope's default dispatcher with a fixed receiver id; the task gets both
        // callbacks.
        scope.launch(block = LaunchReceiverTask(this, "best.ldyt.fire.receiver", onSuccess, onFailure))
    }

    /**
     * Fire-and-forget: the action runs on the IO dispatcher and this call returns at once.
     */
    fun sendRemoteAction(remoteAction: RemoteAction) {
        scope.launch(Dispatchers.IO, block = SendActionTask(this, remoteAction))
    }

    fun sendRemoteActionWithCallback(
        remoteAction: RemoteAction,
        onSuccess: (() -> Any?)? = null,
        onFailure: (() -> Any?)? = null
    ) {
        scope.launch(Dispatchers.IO, block = SendActionWithCallbackTask(this, remoteAction, onSuccess, onFailure))
    }

    // Counts a failure; once there are more than five, listeners are told the connection is gone.
    fun recordFailure() {
        failureCount.incrementAndGet()
        if (failureCount.get() > 5) {
            // onDisconnected fires only on the change from connected, so failures after the sixth
            // do not repeat it.
            if (connected.get()) connectListeners.forEach { it.onDisconnected(this) }
            connected.set(false)
        }
    }

    companion object {
        @JvmStatic
        // Runs onOk for a 200 response and drops the session on 503 or a rejected client token;
        // every other outcome goes on to recordFailure().
        fun handleResponse(
            controller: FireTvController,
            response: Response,
            onOk: () -> Any?
        ) {
            // Example: a 503 notifies listeners if connected, marks the session lost and clears
            // clientToken so later requests carry no token, without touching failureCount.
            val code = response.code
            if (code == 200) {
                onOk()
                return
            } else {
                val listeners = controller.connectListeners
                when (code) {
                    503 -> {
                        if (controller.connected.get()) {
                            listeners.forEach { listener ->
                                listener.onDisconnected(controller)
                            }
                        }
                        controller.connected.set(false)
                        controller.fireClient.clientToken = ""
                        return
                    }
                    403 -> {
                        // The body is parsed only for 403; unparsable JSON gives null, which falls
                        // through to recordFailure.
                        val msg = response.body?.string()?.let { respStr ->
                            try {
                                BaseResponse(JSONObject(respStr).optString("description"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                        // Only this description, compared ignoring case, counts as a rejected
                        // token; unlike 503, clientToken is kept.
                        if (msg != null && "Request unauthorized, contains invalid client token".equals(
                                msg.description,
                                ignoreCase = true
                            )
                        ) {
                            if (controller.connected.get()) {
                                listeners.forEach { listener ->
                                    listener.onDisconnected(controller)
                                }
                            }
                            controller.connected.set(false)
                            return
                        }
                    }
                }
            }
            // Reached by any code besides 200, 503 and the rejected-token 403, e.g. a 500 or
            // another 403, adding one to failureCount.
            controller.recordFailure()
        }
    }
}
