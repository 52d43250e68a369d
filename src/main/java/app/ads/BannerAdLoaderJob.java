/*
 * Coroutine body that sends one banner ad request. When run, it builds a default AdRequest and
 * passes it to the captured AdView's loadAd. create copies the captured controller and view into a
 * new instance bound to the given continuation. invoke chains create with invokeSuspend, so each
 * launch runs on its own instance.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoaderJob extends SuspendLambda implements Function2 {
    public final BannerAdController holder;
    public final AdView adView;

    public BannerAdLoaderJob(BannerAdController holder, AdView adView, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.adView = adView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdLoaderJob(holder, adView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerAdLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The request has no targeting or extras. checkNotNullExpressionValue throws if the
        // builder returns null, so loadAd never receives a null request.
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        adView.loadAd(adRequest);
        // Nothing here suspends, so the body finishes in one step and the suspended marker above
        // is never returned.
        return Unit.INSTANCE;
    }
}
