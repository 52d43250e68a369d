/*
 * Coroutine body that starts an interstitial load counting from attempt 0 and completes at once
 * with Unit; invokeSuspend never suspends.
 */
package app.ads;

import android.content.Context;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import utils.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InterstitialPreloadCoroutine extends SuspendLambda implements Function2 {

    public final Context context;

    public InterstitialPreloadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // create copies only the context and ignores the scope argument; invoke uses it to make a
        // fresh instance for each run.
        Context context = this.context;
        return new InterstitialPreloadCoroutine(context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InterstitialPreloadCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        InterstitialAdManager.loadAd(0, this.context);
        return Unit.INSTANCE;
    }
}
