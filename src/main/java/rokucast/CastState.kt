package rokucast

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.cast2.CastStateListener
import app.cast2.startPollingTask
import app.tv.RokuSession
import app.util.getIpAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.ecp.roku.bean.PlayerState
import storage.PreferenceStore

/**
 * State of the local-file cast to a Roku (RokuCastActivity, RokuPreviewActivity, castFileTask):
 * the Roku, the file type, the screens listening, the result of the last cast and the polled
 * player state. The files are served by the app's local server (AppUtils), which finds each file
 * by its name in [sharedPreferencesUtil].
 */
object CastState {

    /** Set by [start] before anything is cast. */
    lateinit var controller: RokuSession

    /** The "UniversalFile" preferences the local file server reads: served name -> content URI and type. */
    lateinit var sharedPreferencesUtil: PreferenceStore

    var castType: CastType = CastType.none

    /** The cast screens that are resumed. */
    val listeners = ArrayList<CastStateListener>()

    /** The index of the file whose cast the Roku accepted; null while none (reset before each cast). */
    val castResult = MutableStateFlow<Any?>(null)

    /** The Roku's player, polled every 500 ms while [castJob] runs. */
    val changeList = MutableLiveData<PlayerState?>()

    /** The player polling of the current cast; cancelled when a new cast starts or the screen closes. */
    var castJob: Job? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Called by the cast screen when it opens: the Roku to cast to, where served files are named, the file type. */
    fun start(controller: RokuSession, host: PreferenceStore, castType: CastType) {
        this.controller = controller
        this.sharedPreferencesUtil = host
        this.castType = castType
    }

    /** The Roku accepted the cast: polls its player until the next cast or [reset]. */
    fun startPolling() {
        castJob?.cancel()
        castJob = scope.launch { startPollingTask() }
    }

    /** Stops the polling and forgets the last result. */
    fun reset() {
        castJob?.cancel()
        castJob = null
        castResult.value = null
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** No network: the phone must join the TV's network first. Main thread. */
    fun recoverNetwork(context: Context) {
        Toast.makeText(context, context.getString(R.string.roku_cast_no_network), Toast.LENGTH_SHORT).show()
    }

    /** The phone's address on the local network, which the Roku fetches the file from. */
    fun getLocalIp(context: Context): String = getIpAddress(context)

    /** The phone has no address on the local network. Main thread. */
    fun fetchHostIp(context: Context) {
        Toast.makeText(context, context.getString(R.string.roku_cast_no_address), Toast.LENGTH_SHORT).show()
    }

    /** The local file server has no port yet. Main thread. */
    fun startChannelList(context: Context) {
        Toast.makeText(context, context.getString(R.string.roku_cast_no_server), Toast.LENGTH_SHORT).show()
    }

    /** "clip.mp4" -> "mp4"; null without a dot. */
    fun getFileSuffix(name: String): String? {
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) null else name.substring(dot + 1)
    }

    /** "clip.mp4" -> "clip". */
    fun getFileNameWithoutSuffix(name: String): String {
        val dot = name.lastIndexOf('.')
        return if (dot < 0) name else name.substring(0, dot)
    }
}
