package app.billing.subscribe

import g7.N_2
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import V5.d_2

class MainDispatchTask(
    private val activity: SubscribeActivity
) {
    /**
     * Each call passes a fresh MainDispatchBlock bound to the same activity.
     */
    suspend fun invoke() {
        val mainDispatcher = N_2.c
        d_2.P0(
            mainDispatcher,
            MainDispatchBlock(activity)
        )
    }
}
