package app.billing.subscribe

import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/**
 * The block MainDispatchTask runs on the IO dispatcher when the subscribe screen opens: the body of
 * BillingConnectJob, which connects the billing client and, once connected, queries every
 * configured product (SubscribeAction id 9).
 */
class MainDispatchBlock(private val activity: SubscribeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingConnectJob(activity, null).invokeSuspend(Unit)
    }
}
