package app.cast

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import ldyt.tvremote.free.universal.control.bean.CastFile

class CastFileSender(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
): Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Suspends for as long as the controller's state flow is collected; it returns only if that
     * flow completes.
     */
    suspend fun run() {
        FireCastUtil.controller.stateFlow.collect(CastFileCollector(index, context, castFile))
    }

    /** The shape the Java caller uses (index, context, continuation, file). */
    constructor(index: Int, context: Context, continuation: Continuation<*>?, castFile: CastFile) : this(index, context, castFile)

    // Launched from Java (CastFileTask) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
