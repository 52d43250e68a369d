package app.ads;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdListener;

/**
 * Coroutine step that relays onAdImpression to the repository's current listener. NativeAdListener launches it
 * on the main dispatcher, so the listener is called there.
 */
public final class AdImpressionCoroutine extends SuspendLambda implements Function2 {

    public AdImpressionCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdImpressionCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdImpressionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdListener adListener = NativeAdRepository.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        return Unit.INSTANCE;
    }
}
