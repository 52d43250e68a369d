/*
 * Coroutine body that starts the billing connection for a SubscribeActivity. A launcher invokes it
 * with a scope and a continuation. invoke builds a fresh copy through create, bound to the same
 * activity, and runs invokeSuspend at once. invokeSuspend never suspends and returns Unit.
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

import ui.remote.StatusNotifyAction;

public final class BillingConnectJob extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;

    public BillingConnectJob(SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = subscribeActivity;
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object scope, Object continuation) {
        BillingConnectJob billingConnectJob = (BillingConnectJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here, and the Unit passed in is the resume value that
        // throwOnFailure checks.
        billingConnectJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BillingConnectJob(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        BillingManager billingRepository = BillingManager.INSTANCE;
        SubscribeActivity subscribeActivity = this.activity;
        // Id 9 makes SubscribeAction take its default branch, which launches a product query for
        // each non-empty SKU. The StatusNotifyAction is handed to connect as its second callback.
        BillingManager.connect(new SubscribeAction(subscribeActivity, 9), new StatusNotifyAction(6));
        return Unit.INSTANCE;
    }
}
