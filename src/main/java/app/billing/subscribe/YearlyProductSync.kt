package app.billing.subscribe

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import V5.d_2

class YearlyProductSync(
    private val activity: SubscribeActivity
) {
    suspend fun invoke() {
        d_2.G(1000L)
        // LifeTimeProductJob is passed on only when lifetimeSku is non-empty; an empty SKU skips
        // it.
        if (activity.lifetimeSku.isNotEmpty()) {
            d_2.q0(
                activity.lifecycleScope,
                Dispatchers.IO,
                0,
                LifeTimeProductJob(activity)
            )
        }
    }
}
