/*
 * Coroutine body that NativeAdRepository.setListener launches on the main dispatcher as its first
 * step. When it runs, it looks up the listener registered in the repository at that moment and
 * calls its onUnableToLoadAd; it does nothing if no listener is set. create always rebuilds it
 * with arity 2 and no captured state.
 */
package app.ads;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NativeAdStartedNotifier extends SuspendLambda implements Function2 {

    public NativeAdStartedNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdStartedNotifier(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdStartedNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        NativeAdListener2 nativeAdListener = NativeAdRepository.listener;
        if (nativeAdListener != null) {
            nativeAdListener.onUnableToLoadAd();
        }
        return Unit.INSTANCE;
    }
}
