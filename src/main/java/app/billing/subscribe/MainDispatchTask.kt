package app.billing.subscribe

import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import V5.d_2

class MainDispatchTask(
    private val activity: SubscribeActivity
) {
    /**
     * Each call passes a fresh MainDispatchBlock bound to the same activity.
     */
    suspend fun invoke() {
        val mainDispatcher = Dispatchers.IO
        d_2.P0(
            mainDispatcher,
            MainDispatchBlock(activity)
        )
    }
}
