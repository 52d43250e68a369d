package app.quanovel;

import app.util.AppUtils;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import kotlinx.coroutines.Dispatchers;



import app.ads.InterstitialAdManager;

import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidQuanoVelActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the outcome of remoteMediaClient.load. It is attached once per load request.
 */
public final class LoadResultCallback implements ResultCallback {
    public final AndroidQuanoVelActivity activity;

    public LoadResultCallback(AndroidQuanoVelActivity androidQuanoVelActivity) {
        this.activity = androidQuanoVelActivity;
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public final void onResult(Result result) {
        // The cast assumes a MediaChannelResult. Any other Result type throws ClassCastException.
        Result result2 = (RemoteMediaClient.MediaChannelResult) result;
        Intrinsics.checkNotNullParameter(result2, "result");
        boolean isSuccess = result2.getStatus().isSuccess();
        AndroidQuanoVelActivity androidQuanoVelActivity = this.activity;
        if (isSuccess) {
            AndroidQuanoVelActivity.Launcher appUtils = AndroidQuanoVelActivity.launcher;
            androidQuanoVelActivity.resetCastState();
            androidQuanoVelActivity.getPlaybackController().refresh();
            // Only one interstitial is shown per load. The first-cast check wins over the
            // local-file check.
            if (androidQuanoVelActivity.getPlaybackController().isFirstCast()) {
                InterstitialAdManager.showOnLocalFileFirstCast(androidQuanoVelActivity);
            } else if (androidQuanoVelActivity.getPlaybackController().isLocalFileCast()) {
                InterstitialAdManager.showOnLocalFileCast(androidQuanoVelActivity);
            }
        } else {
            // Load failed: reset state and notify on the main dispatcher
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(androidQuanoVelActivity);
            // The lifecycle scope cancels this job if the activity is destroyed first. The main
            // dispatcher is used because the body touches UI.
            CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new ResetAndShowToast(androidQuanoVelActivity, null), 2);
        }
    }
}
