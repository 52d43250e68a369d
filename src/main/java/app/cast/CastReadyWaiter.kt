package app.cast

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import ldyt.tvremote.free.universal.control.bean.CastFile
import kotlinx.coroutines.delay

class CastReadyWaiter(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
): Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Waits until the device is connected or the receiver is visible, then casts the file.
    suspend fun run() {
        // Polls every 200 ms with no upper bound; only cancelling the caller ends a wait that
        // never succeeds.
        while (!(FireCastUtil.getManager().isConnected() || FireCastUtil.statusFlow.value.isVisibility)) {
            delay(200)
        }
        FireCastUtil.onCastFileClick(index, context, castFile)
    }

    /** The shape the Java caller uses (index, context, continuation, file). */
    constructor(index: Int, context: Context, continuation: Continuation<*>?, castFile: CastFile) : this(index, context, castFile)

    // Launched from Java (CastFileTask) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
