package app.cast

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedConnectionCheck(
    private val job: Job,
    private val context: Context
): Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // After 10 s without a connection, cancels the pending job and notifies on the main thread.
    suspend fun run() {
        delay(10000)
        if (!FireCastUtil.getManager().isConnected()) {
            // The isActive check skips the failure notice when the job has already finished or
            // been cancelled elsewhere.
            if (job.isActive) {
                job.cancel()
                withContext(Dispatchers.Main) {
                    ConnectionFailedNotifier(context).run()
                }
            }
        }
    }

    /** The shape the Java caller uses (job, context, continuation). */
    constructor(job: Job, context: Context, continuation: Continuation<*>?) : this(job, context)

    // Launched from Java (CastFileTask) as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
