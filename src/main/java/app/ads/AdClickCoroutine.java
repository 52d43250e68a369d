/*
 * Runs as a coroutine body that reports an ad click to whatever listener NativeAdRepository holds
 * when it runs. invoke builds a fresh copy through create and runs it at once, so nothing is kept
 * between calls.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import utils.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AdClickCoroutine extends SuspendLambda implements Function2 {

    /**
     * i is passed to SuspendLambda as the arity; create always uses 2, which matches the two
     * arguments of invoke.
     */
    public AdClickCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AdClickCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdClickCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        AdListener adListener = NativeAdRepository.listener;
        // With no listener registered, the click is dropped and the coroutine still completes with
        // Unit.
        if (adListener != null) {
            adListener.onAdClicked();
        }
        return Unit.INSTANCE;
    }
}
