package lgcast

import app.tv.LgTvController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import storage.PreferenceStore

/**
 * State of the web cast to an LG TV (DLNA): the connected session, and the store of the local
 * server's /proxy/ addresses ("UniversalFile") for links the TV fetches through the phone.
 */
object CastState {
    @JvmField
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    var currentSession: LgTvController? = null

    @JvmField
    var fileHost: PreferenceStore? = null
}
