package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The native loader's OnNativeAdLoadedListener: keeps the loaded ad as the repository's cached ad,
 * ends the load in flight, and hands the ad to the listener registered when delivery runs, on the
 * main dispatcher.
 */
public final class NativeAdReceiver implements NativeAd.OnNativeAdLoadedListener {

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i(NativeAdRepository.logTag, "AdmobRepository:onNativeAdLoaded");
        NativeAdRepository.nativeAd = nativeAd;
        NativeAdRepository.isLoading.set(false);
        BuildersKt.launch(NativeAdRepository.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NativeAdDeliveryCoroutine(nativeAd, null));
    }
}
