/*
 * Routes casting of a chosen file to the Fire TV and tracks the receiver's status. onCastFileClick
 * picks a path from three checks: connection, token and receiver visibility. It then either pairs,
 * connects for a token, presses Home to bring up the receiver, or casts directly. CastFileTask
 * objects tagged 0 to 3 carry the file through the controller's callbacks. startStatusPolling runs
 * refreshStatus in a loop, and lastStatus suppresses callbacks for unchanged statuses. All
 * background work shares the IO scope.
 */
package app.cast

import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import storage.PreferenceStore as CastSession
import app.discovery.DiscoveryManager
import app.firetv.CastController
import app.server.ResourceProvider
import app.server.ServerConfigurator
import app.tv.FireTvController
import app.util.AppUtils
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastActionRequest
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction
import java.net.ConnectException

object FireCastUtil {

    const val TAG = "FireCastUtil"

    /**
     * This must be assigned before onCastFileClick, launchReceiver or launchReceiverWithHome runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var controller: FireTvController
    /**
     * The controller is built on first use from AppUtils.fireSetting, and getManager returns this
     * same instance to Java callers.
     */
    private val castManager by lazy {
        CastController(AppUtils.fireSetting)
    }

    /**
     * The status starts as not visible, so CastReadyWaiter keeps waiting until the device is
     * connected or a visible status arrives.
     */
    val statusFlow = MutableStateFlow(
        CastStatus(
            "",
            isVisibility = false
        )
    )

    /**
     * The last status passed to a callback, including the default statuses sent on failure
     * paths.
     */
    var lastStatus: CastStatus? = null

    /**
     * The job is kept so startStatusPolling can avoid starting a second loop.
     */
    var pollJob: Job? = null

    @JvmField val scope = CoroutineScope(Dispatchers.IO)
    var castType: CastType? = null
    var castSession: CastSession? = null

    @JvmField
    val listeners =
        ArrayList<WebCastHost>()

    /**
     * Collection of discovered cast clients starts the first time the object is accessed and runs
     * for as long as the scope lives.
     */
    init {
        scope.launch {
            DiscoveryManager.castClients.collect(FireReceiverObserver.INSTANCE)
        }
    }

    fun sendAction(action: CastActionRequest.Action, callback: ConnectCallback) {
        scope.launch(Dispatchers.IO) {
            CastActionCoroutine(action, callback).run()
        }
    }

    /**
     * Each listener's activity gets its preview notice on its own main lifecycle scope, while the
     * cast runs on IO; the two are not ordered against each other.
     */
    fun notifyAndCast(index: Int, context: Context, castFile: CastFile) {
        listeners.forEach {
            with(it.activity) {
                lifecycleScope.launch(Dispatchers.Main) {
                    PreviewNotifier(this@with).run()
                }
            }
        }
        scope.launch(Dispatchers.IO) {
            CastFileCoroutine(index, context, castFile).run()
        }
    }

    /**
     * For example, when the device is connected with a token but the status is not visible, the
     * method goes to launchReceiverWithHome. When it is connected without a token, CastFileStarter
     * runs on IO instead.
     */
    fun onCastFileClick(index: Int, context: Context, castFile: CastFile) {
        Log.i(TAG, "clickCastFile")
        if (castManager.isConnected()) {
            if (castManager.hasToken()) {
                if (statusFlow.value.isVisibility) {
                    notifyAndCast(index, context, castFile)
                } else {
                    launchReceiverWithHome(index, context, castFile)
                }
            } else {
                scope.launch(Dispatchers.IO) {
                    CastFileStarter(index, context, castFile).run()
                }
            }
        } else {
            // When not connected, pairing starts and receives the task tagged 0.
            controller.startPairing(CastFileTask(context, index, castFile, 0))
        }
    }

    @JvmStatic
    fun getManager(): CastController {
        return castManager
    }

    fun launchReceiver(index: Int, context: Context, castFile: CastFile) {
        Log.i(TAG, "launchReceiver")
        scope.launch(Dispatchers.Main) {
            ReceiverPreparer().run()
        }
        controller.launchReceiver(
            CastFileTask(context, index, castFile, 1),
            ResourceProvider(context, 5)
        )
    }

    fun launchReceiverWithHome(index: Int, context: Context, castFile: CastFile) {
        Log.i(TAG, "launchReceiverWithHome")
        // Home is sent first, and the tasks tagged 2 and 3 are passed as the two callbacks.
        controller.sendRemoteActionWithCallback(
            RemoteAction.Home,
            CastFileTask(context, index, castFile, 2),
            CastFileTask(context, index, castFile, 3),

            )

    }

    @JvmStatic
    fun startStatusPolling() {
        // A second call while the loop is active does nothing. After the job is cancelled or
        // finishes, a new loop can start.
        if (pollJob?.isActive == true) return

        pollJob = scope.launch {
            StatusPollStarter().run()
        }
    }

    suspend fun refreshStatus(callback: ServerConfigurator) {

        val defaultStatus = CastStatus(
            "None", isVisibility = false
        )
        // When not connected, the method reports "None" and returns without touching the client.
        if (!castManager.isConnected()) {
            callback.invoke(defaultStatus)
            lastStatus = defaultStatus
            return
        }
        if (!castManager.hasToken()) {
            try {
                callback.invoke(defaultStatus)
                lastStatus = defaultStatus
                // With no token, the default status is reported first and then a silent connect is
                // attempted. If an exception is thrown, the client is dropped.
                castManager.connectSilently(ConnectCallback(2))
            } catch (e: Exception) {
                e.printStackTrace()
                castManager.client = null
            }
            return
        }
        try {
            // A null state falls back to the "None" default.
            val currentStatus = castManager.getCastState() ?: defaultStatus

            Log.i(TAG, "status ${Gson().toJson(currentStatus)}")

            // If the status equals the last one, the callback is skipped. For example, two polls
            // returning equal statuses fire the callback once.
            lastStatus?.let {
                if (currentStatus == it){
                    return
                }
            }
            lastStatus = currentStatus
            callback.invoke(currentStatus)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(defaultStatus)
            lastStatus = defaultStatus
            // A ConnectException drops the client, while any other error only resets the headers.
            if (e !is ConnectException) {
                castManager.resetHeaders()
            } else {
                castManager.client = null
            }
        }


    }

}
