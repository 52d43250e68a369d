/*
 * Coroutine body that delivers the cached native ad to whichever listener is registered in
 * NativeAdRepository when it runs. Unlike the other notifier jobs, it returns null when no
 * listener is set and Unit after a delivery, so its result records whether delivery happened.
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
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdDeliveryJob extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdDeliveryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public NativeAdDeliveryJob(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The arity is fixed at 2, matching the scope-and-continuation pair that invoke receives.
        return new NativeAdDeliveryJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        NativeAdListener2 nativeAdListener2 = NativeAdRepository.listener;
        Unit unit = null;
        if (nativeAdListener2 != null) {
            NativeAd nativeAd = NativeAdRepository.nativeAd;
            // Once a listener exists, the ad is required: checkNotNull throws a
            // NullPointerException if nativeAd is null instead of skipping the call.
            Intrinsics.checkNotNull(nativeAd);
            nativeAdListener2.onNativeAdLoaded(nativeAd);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
