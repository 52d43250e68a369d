/*
 * Coroutine body that starts the next interstitial load attempt, passing the stored attempt plus
 * one to InterstitialAdManager.loadAd, and then completes with Unit.
 */
package app.ads;

import android.content.Context;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import utils.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InterstitialRetryCoroutine extends SuspendLambda implements Function2 {

    public final Context context;
    /**
     * Attempt number of the load that just ran; for example, 3 makes the next call loadAd(4,
     * context).
     */
    public final int attempt;

    public InterstitialRetryCoroutine(int i, Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.attempt = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies attempt and context into the new instance, so each run repeats the same attempt
        // number.
        Context context = this.context;
        return new InterstitialRetryCoroutine(this.attempt, context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InterstitialRetryCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        InterstitialAdManager.loadAd(this.attempt + 1, this.context);
        return Unit.INSTANCE;
    }
}
