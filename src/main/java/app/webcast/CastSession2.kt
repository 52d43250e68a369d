package app.webcast

import app.tv.RokuSession
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ecp.roku.bean.PlayerState

/**
 * State of the web cast to a Roku: the connected session, the running cast job, the open Roku
 * browser screens that hear how a cast went ([listeners]), and the Roku player's state, polled
 * every 500 ms while a session is set.
 */
object CastSession2 {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The cast that runs now (one at a time: a new cast cancels it). */
    @JvmField
    var castJob: Job? = null

    /** The outcome of the last cast; cleared before each cast and a while after a success. */
    @JvmField
    val castResult = MutableStateFlow<Boolean?>(null)

    @JvmField
    val listeners = ArrayList<CastTarget>()

    /** The same list as [listeners]. */
    @JvmField
    val targets: ArrayList<CastTarget> = listeners

    /** The Roku player's state, as the poll last read it. */
    @JvmField
    val changes = MutableLiveData<PlayerState?>()

    lateinit var controller: RokuSession

    private var pollJob: Job? = null

    /** Casts go to this session from now on; the player poll starts once. */
    @JvmStatic
    fun start(connection: RokuSession) {
        controller = connection
        if (pollJob?.isActive != true) {
            pollJob = scope.launch { pollStarterJob() }
        }
    }

    /** Clears the last cast's outcome (run a while after a cast succeeded). */
    @JvmStatic
    fun initialize() {
        castResult.value = null
    }
}
