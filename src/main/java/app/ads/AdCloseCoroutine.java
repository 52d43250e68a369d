package app.ads;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdListener;

/**
 * Coroutine step that relays onAdClosed to the repository's current listener. NativeAdListener launches it
 * on the main dispatcher, so the listener is called there.
 */
public final class AdCloseCoroutine extends SuspendLambda implements Function2 {

    public AdCloseCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdCloseCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdCloseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdListener adListener = NativeAdRepository.listener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        return Unit.INSTANCE;
    }
}
