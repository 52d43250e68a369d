/*
 * Coroutine body that builds the shared native AdLoader and starts a load. It stores the loader in
 * NativeAdRepository.nativeAdLoader, with a NativeAdReceiver for loaded ads and a NativeAdListener
 * carrying the retry-delay supplier. It then calls loadNativeAd, which sends a request through
 * that loader unless one is already marked in progress.
 */
package app.ads;

import android.content.Context;

import kotlin.Unit;
import app.callback.types.Function0;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoaderJob extends SuspendLambda implements Function2 {
    /**
     * Passed unchanged to the NativeAdListener so that failure handling can ask for a reload
     * delay. create forwards it, so every run uses the same supplier.
     */
    public final Function0 retryDelay;
    public final Context context;

    public NativeAdLoaderJob(Context context, Continuation continuation, Function0 function0) {
        super(2, continuation);
        this.retryDelay = function0;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoaderJob(context, continuation, retryDelay);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdLoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        // The loader must be assigned before loadNativeAd below, because loadNativeAd reads
        // nativeAdLoader and sends nothing when it is null. Running this job again replaces both
        // the loader and its listener.
        NativeAdRepository.nativeAdLoader = new AdLoader.Builder(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                .forNativeAd(new NativeAdReceiver())
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(0).build())
                .withAdListener(new NativeAdListener(retryDelay))
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(0).build())
                .build();
        NativeAdRepository.loadNativeAd();
        return Unit.INSTANCE;
    }
}
