/*
 * Runs when the mobile ads SDK reports that initialization is complete. It registers an interval
 * callback with InterstitialAdManager, may start one interstitial load, then launches a native ad
 * load on the IO dispatcher that receives its own interval callback.
 */
package app.splash;

import app.coroutines.CoroutineBuilders;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoaderJob;
import app.ads.NativeAdRepository;
import app.favorites.defaults.DefaultFavorites;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;
import kotlinx.coroutines.Dispatchers;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final InitActivity activity;

    public AdInitListener(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        InitActivity activity = this.activity;
        int i = InitActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        InterstitialAdManager.pendingAction = new ActivityCallback(activity, 0);
        // An interstitial load starts only when none is in flight, none is already loaded, and
        // DefaultFavorites is not enabled; this keeps repeated completions from stacking loads.
        if (!InterstitialAdManager.loading.get() && InterstitialAdManager.loadedAd == null && !DefaultFavorites.isEnabled()) {
            InterstitialAdManager.loadAd(0, activity);
        }
        InitActivity activity2 = this.activity;
        ActivityCallback activityCallback = new ActivityCallback(activity2, 1);
        CoroutineBuilders.launch(NativeAdRepository.scope, Dispatchers.getIO(), 0, new NativeAdLoaderJob(activity2, null, activityCallback), 2);
    }
}
