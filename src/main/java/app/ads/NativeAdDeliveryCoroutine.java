/*
 * Coroutine body that hands a loaded native ad to the listener NativeAdRepository holds at run
 * time, then completes with Unit.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import utils.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NativeAdDeliveryCoroutine extends SuspendLambda implements Function2 {

    public final NativeAd ad;

    public NativeAdDeliveryCoroutine(NativeAd nativeAd, Continuation continuation) {
        super(2, continuation);
        this.ad = nativeAd;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NativeAdDeliveryCoroutine(ad, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NativeAdDeliveryCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        NativeAdListener2 nativeAdListener2 = NativeAdRepository.listener;
        // With no listener set, the ad is not delivered from here and is never checked for null.
        if (nativeAdListener2 != null) {
            NativeAd nativeAd = this.ad;
            // Intrinsics.checkNotNull throws NullPointerException for a null ad, so the listener
            // never receives null.
            Intrinsics.checkNotNull(nativeAd);
            nativeAdListener2.onNativeAdLoaded(nativeAd);
        }
        return Unit.INSTANCE;
    }
}
