package app.roku.tasks

import androidx.lifecycle.ViewModelProvider
import app.tv.TvConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The Roku connected (DeviceActionHandler, kind 5): the device is saved with its connect time and
 * becomes the current connection, the screen shows it connected and stops loading.
 */
class RokuStartCoroutine(
    private val connection: TvConnection,
    private val activity: RokuMainActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The shape the Java caller uses (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, connection: TvConnection, activity: RokuMainActivity) :
        this(connection, activity)

    suspend operator fun invoke() {
        val viewModel = activity.universalViewModel
        connection.tvDevice.lastConnectTime = System.currentTimeMillis()
        val saved = withContext(Dispatchers.IO) { viewModel.saveTvDevice(connection.tvDevice) }
        connection.updateDevice(saved)
        viewModel.switchController(connection)
        RokuMainActivity.launchSync(activity)
        val screen = ViewModelProvider(activity)[RokuViewModel::class.java]
        screen.pinHolder?.cancel()
        screen.mutableState.postValue(false)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(p2)
}
