/*
 * Coroutine body that hands the repository's cached native ad to one specific listener. It reads
 * NativeAdRepository.nativeAd when it runs rather than when it is built. It calls onNativeAdLoaded
 * only if an ad is present, so if the cache is empty by then, the listener is simply not called.
 * create rebinds the same listener to a new continuation.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NativeAdCachedDelivery extends SuspendLambda  implements Function2 {
    public final NativeAdListener2 listener;

    public NativeAdCachedDelivery(NativeAdListener2 listener, Continuation completion) {
        super(2, completion);
        this.listener = listener;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdCachedDelivery(this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdCachedDelivery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The listener is the one captured at construction, not NativeAdRepository.listener, so a
        // later setListener call does not redirect this delivery.
        NativeAd nativeAd = NativeAdRepository.nativeAd;
        if (nativeAd != null) {
            listener.onNativeAdLoaded(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
