/*
 * Handles the result of a Cast media load issued by CastLoadMediaCoroutine. On success it hides
 * the activity's loading state, records the success in the cast stats, may show an interstitial
 * and logs an analytics event chosen by link type. On any non-success status it launches
 * NetworkErrorToastCoroutine in the activity's lifecycle scope on the main dispatcher to report
 * the failure.
 */
package cast.webcast;

import app.util.AppUtils;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import app.analytics.AnalyticsTracker;

import app.ads.InterstitialAdManager;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineBuilders;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastWebActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CastLoadResultCallback implements ResultCallback {
    public final AndroidWebCastWebActivity activity;
    public final WebCastLink webCastLink;

    public CastLoadResultCallback(AndroidWebCastWebActivity activity,WebCastLink webCastLink) {
        this.activity = activity;
        this.webCastLink = webCastLink;
    }

    @Override
    public void onResult(Result it){
        // The cast assumes the result comes from RemoteMediaClient.load; any other Result type
        // throws ClassCastException here.
        RemoteMediaClient.MediaChannelResult mediaChannelResult = (RemoteMediaClient.MediaChannelResult)it;
        Intrinsics.checkNotNullParameter(mediaChannelResult,"result");
        if(mediaChannelResult.getStatus().isSuccess()){
            AndroidWebCastWebActivity.Companion companion = AndroidWebCastWebActivity.Companion;
            activity.hideLoading();
            activity.getCastStats().recordCastSuccess();
            // recordCastSuccess runs before both checks; at most one interstitial is shown, and
            // the first-cast check takes precedence over the frequency check.
            if(activity.getCastStats().isFirstCastSuccess()){
                InterstitialAdManager.showOnLocalFileFirstCast(activity);
            }else if(activity.getCastStats().shouldShowCastAd()){
                InterstitialAdManager.showOnLocalFileCast(activity);
            }
            // Links that are neither VideoLink nor ImageLink log no success event.
            if(webCastLink instanceof VideoLink){
                AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE,"un_an_google_cast_video_suc");
            }else if(webCastLink instanceof ImageLink){
                AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE,"un_an_google_cast_photo_suc");
            }
            return;
        }
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Error reporting runs as a coroutine in the activity's lifecycle scope on the main
        // dispatcher, where UI calls such as Toast belong.
        CoroutineBuilders.launch$default(
                scope,
                MainDispatcherLoader.dispatcher,
                0,
                new NetworkErrorToastCoroutine(activity,null),
                2);
    }
}
