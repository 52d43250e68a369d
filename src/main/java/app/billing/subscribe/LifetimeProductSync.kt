package app.billing.subscribe

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import V5.d_2

class LifetimeProductSync(
    private val activity: SubscribeActivity
) {
    suspend fun invoke() {
        d_2.G(1000L)
        // MonthProductJob is passed on only when yearSku is non-empty; an empty SKU skips it.
        if (activity.yearSku.isNotEmpty()) {
            d_2.q0(
                activity.lifecycleScope,
                Dispatchers.IO,
                0,
                MonthProductJob(activity)
            )
        }
    }
}
