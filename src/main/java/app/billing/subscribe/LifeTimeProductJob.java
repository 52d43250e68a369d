/*
 * Coroutine body that queries the lifetime product's details through BillingManager.
 * SubscribeAction's default branch launches it on the IO dispatcher only when lifetimeSku is
 * non-empty. invoke copies the job via create and runs invokeSuspend, which issues one query and
 * returns Unit without suspending.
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

public final class LifeTimeProductJob extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public LifeTimeProductJob(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subscribeActivity;
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object scope, Object continuation) {
        LifeTimeProductJob lifeTimeProductJob = (LifeTimeProductJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lifeTimeProductJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifeTimeProductJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so no query is made in that case.
        CoroutineUtils.throwOnFailure(result);
        BillingManager billingRepository = BillingManager.INSTANCE;
        SubscribeActivity subscribeActivity = this.activity;
        // Of the three product jobs, only this one passes true as the second argument. Callback id
        // 0 posts the first product to lifetimeLiveData, or on failure posts null and launches
        // LifetimeProductSync.
        BillingManager.queryProducts(subscribeActivity.lifetimeSku, true, new SubscribePurchaseCallback(subscribeActivity, 0));
        return Unit.INSTANCE;
    }
}
