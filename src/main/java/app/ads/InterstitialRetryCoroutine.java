package app.ads;

import android.content.Context;

import app.callback.types.Function2;
import app.coroutines.Continuation2;
import app.coroutines.CoroutineUtils;
import kotlin.Unit;
import app.lambda.VariableArityLambda;

/**
 * Coroutine body that reloads the interstitial with the attempt number advanced by one: attempt 3
 * loads with 4.
 */
public final class InterstitialRetryCoroutine extends VariableArityLambda implements Function2 {

    public final Context context;
    public final int attempt;

    public InterstitialRetryCoroutine(int i, Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
        this.attempt = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        Context context = this.context;
        return new InterstitialRetryCoroutine(this.attempt, context, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InterstitialRetryCoroutine) create(coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any load starts.
        CoroutineUtils.throwOnFailure(obj);
        InterstitialAdManager.loadAd(this.attempt + 1, this.context);
        return Unit.INSTANCE;
    }
}
