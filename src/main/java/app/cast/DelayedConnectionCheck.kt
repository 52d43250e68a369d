package app.cast

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedConnectionCheck(
    private val job: Job,
    private val context: Context
) {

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
}
