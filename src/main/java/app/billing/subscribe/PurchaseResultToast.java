package app.billing.subscribe;

import android.widget.Toast;

import app.callback.types.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.coroutines.continuation.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.util.CoroutineUtils;
import app.lambda.VariableArityLambda;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

/**
 * Coroutine body that shows the purchase result and closes the screen only on success.
 */
public final class PurchaseResultToast extends VariableArityLambda implements Function2 {
    public final SubscribeActivity activity;
    public final boolean success;

    public PurchaseResultToast(boolean success, SubscribeActivity subscribeActivity, Continuation2 continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = subscribeActivity;
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each run gets a fresh instance bound to its continuation. The body never suspends, so
        // the result is always Unit.
        PurchaseResultToast purchaseResultToast = (PurchaseResultToast) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        purchaseResultToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new PurchaseResultToast(this.success, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        boolean success = this.success;
        SubscribeActivity subscribeActivity = this.activity;
        if (success) {
            Intrinsics.checkNotNullParameter(subscribeActivity, "context");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(subscribeActivity, 2131820987, 0).show();
            subscribeActivity.finish();
        } else {
            Intrinsics.checkNotNullParameter(subscribeActivity, "context");
            Toast.makeText(subscribeActivity, 2131820986, 0).show();
        }
        return Unit.INSTANCE;
    }
}
