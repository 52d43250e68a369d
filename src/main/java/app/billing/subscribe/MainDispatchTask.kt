/*
 * Switches to Dispatchers.IO with withContext and runs MainDispatchBlock for the activity there,
 * suspending the caller until that block returns.
 */
package app.billing.subscribe

import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import kotlinx.coroutines.withContext

class MainDispatchTask(
    private val activity: SubscribeActivity
) {
    suspend fun invoke() {
        val mainDispatcher = Dispatchers.IO
        withContext(
            mainDispatcher,
            MainDispatchBlock(activity)
        )
    }
}
