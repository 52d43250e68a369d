/*
 * Coroutine body that reports a purchase outcome to the user. SubscribeResultHandler's default
 * branch launches it on the main dispatcher with the Boolean it received. invokeSuspend shows one
 * of two toasts and closes the screen only on success. invoke copies the job through create,
 * keeping success and activity, and runs it synchronously.
 */
package app.billing.subscribe;

import android.widget.Toast;

import app.callback.types.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class PurchaseResultToast extends SuspendLambda implements Function2 {
    public final SubscribeActivity activity;
    /**
     * True when the purchase succeeded. It chooses the toast text and whether the activity
     * finishes.
     */
    public final boolean success;

    public PurchaseResultToast(boolean success, SubscribeActivity subscribeActivity, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.activity = subscribeActivity;
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object scope, Object continuation) {
        PurchaseResultToast purchaseResultToast = (PurchaseResultToast) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        purchaseResultToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PurchaseResultToast(this.success, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        boolean success = this.success;
        SubscribeActivity subscribeActivity = this.activity;
        // The toast and finish touch the UI, which is why the launcher uses the main dispatcher
        // rather than IO.
        if (success) {
            Intrinsics.checkNotNullParameter(subscribeActivity, "context");
            Toast.makeText(subscribeActivity, 2131820987, 0).show();
            subscribeActivity.finish();
        } else {
            Intrinsics.checkNotNullParameter(subscribeActivity, "context");
            // On failure the activity stays open, so the purchase buttons remain usable.
            Toast.makeText(subscribeActivity, 2131820986, 0).show();
        }
        return Unit.INSTANCE;
    }
}
