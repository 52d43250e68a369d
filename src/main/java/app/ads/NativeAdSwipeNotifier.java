/*
 * Coroutine body that forwards the native ad swipe-gesture click to the repository's registered
 * listener. NativeAdListener launches it on the main dispatcher from onAdSwipeGestureClicked. The
 * listener is read from NativeAdRepository when the job runs, and onAdSwipeGestureClicked is
 * called on it only if one is set, so the event is dropped when no consumer is registered.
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

public final class NativeAdSwipeNotifier extends SuspendLambda implements Function2 {

    public NativeAdSwipeNotifier(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdSwipeNotifier(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdSwipeNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AdListener adListener = NativeAdRepository.listener;
        if (adListener != null) {
            adListener.onAdSwipeGestureClicked();
        }
        return Unit.INSTANCE;
    }
}
