package app.ads;

import android.content.Context;

import app.callback.types.Function2;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineUtils;
import kotlin.Unit;
import app.lambda.VariableArityLambda;

/**
 * Coroutine body that starts an interstitial load from attempt 0, a fresh count rather than a
 * retry.
 */
public final class InterstitialPreloadCoroutine extends VariableArityLambda implements Function2 {

    public final Context context;

    public InterstitialPreloadCoroutine(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        Context context = this.context;
        return new InterstitialPreloadCoroutine(context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InterstitialPreloadCoroutine) create(coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the load starts.
        CoroutineUtils.throwOnFailure(obj);
        InterstitialAdManager.loadAd(0, this.context);
        return Unit.INSTANCE;
    }
}
