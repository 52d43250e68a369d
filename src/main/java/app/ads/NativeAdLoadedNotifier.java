/*
 * Coroutine body that forwards a native ad load success to the repository's registered listener.
 * It reads NativeAdRepository.listener when it runs, treating it as an AdListener. It calls
 * onAdLoaded only if a listener is set, so a load that completes with no registered listener is
 * dropped. NativeAdListener launches it on the main dispatcher.
 */
package app.ads;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdListener;

public final class NativeAdLoadedNotifier extends SuspendLambda implements Function2 {

    public NativeAdLoadedNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoadedNotifier(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoadedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AdListener adListener = NativeAdRepository.listener;
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        return Unit.INSTANCE;
    }
}
