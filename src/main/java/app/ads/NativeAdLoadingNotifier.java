/*
 * Coroutine body that tells one captured listener no ad is available yet, by calling its
 * onUnableToLoadAd. NativeAdRepository.setListener launches it on the main dispatcher when a
 * listener registers while no ad is cached. The listener is fixed at construction and carried into
 * each new instance by create.
 */
package app.ads;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NativeAdLoadingNotifier extends SuspendLambda implements Function2 {
    public final NativeAdListener2 listener;

    public NativeAdLoadingNotifier(NativeAdListener2 listener, Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoadingNotifier(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoadingNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.listener.onUnableToLoadAd();
        return Unit.INSTANCE;
    }
}
