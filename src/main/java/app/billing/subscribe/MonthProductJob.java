/*
 * Coroutine body that queries the monthly product's details through BillingManager.
 * SubscribeAction's default branch launches it on the IO dispatcher only when monthSku is
 * non-empty. invoke makes a fresh copy via create and runs invokeSuspend, which issues one query
 * and returns Unit without suspending.
 */
package app.billing.subscribe;

import app.billing.BillingManager;
import app.callback.types.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class MonthProductJob extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public MonthProductJob(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subscribeActivity;
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object scope, Object continuation) {
        MonthProductJob monthProductJob = (MonthProductJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        monthProductJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MonthProductJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any query is made.
        CoroutineUtils.throwOnFailure(result);
        BillingManager billingRepository = BillingManager.INSTANCE;
        SubscribeActivity subscribeActivity = this.activity;
        // Callback id 1 sends the first returned product to monthLiveData. On failure or an empty
        // list it posts null, logs the error and launches MonthlyProductSync.
        BillingManager.queryProducts(subscribeActivity.monthSku, false, new SubscribePurchaseCallback(subscribeActivity, 1));
        return Unit.INSTANCE;
    }
}
