/*
 * After a one-second pause, starts LifeTimeProductJob on Dispatchers.IO in the activity's
 * lifecycleScope, but only when the activity's lifetimeSku is non-empty; the completion parameter
 * is accepted but never stored.
 */
package app.billing.subscribe

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import app.coroutines.CoroutineBuilders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class YearlyProductSync(
    private val activity: SubscribeActivity, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the caller's scope during this second ends the step
        // before anything launches.
        delay(1000L)
        if (activity.lifetimeSku.isNotEmpty()) {
            CoroutineBuilders.launch(
                activity.lifecycleScope,
                Dispatchers.IO,
                0,
                LifeTimeProductJob(activity, null), 2
            )
        }
    }
}
