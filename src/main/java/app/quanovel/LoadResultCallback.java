/*
 * Handles the outcome of a remote media load started by LoadMediaCoroutine. On success it resets
 * cast state, refreshes the playback controller and may show an interstitial ad. On failure it
 * launches ResetAndShowToast in the activity's lifecycle scope on the main dispatcher.
 */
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

import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoadResultCallback implements ResultCallback {
    public final AndroidPreviewActivity activity;

    public LoadResultCallback(AndroidPreviewActivity androidPreviewActivity) {
        this.activity = androidPreviewActivity;
    }

    @Override // com.google.android.gms.common.api.ResultCallback
    public final void onResult(Result result) {
        // The result is cast to MediaChannelResult, so any other Result type fails here with
        // ClassCastException.
        Result result2 = (RemoteMediaClient.MediaChannelResult) result;
        Intrinsics.checkNotNullParameter(result2, "result");
        boolean isSuccess = result2.getStatus().isSuccess();
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        if (isSuccess) {
            AndroidPreviewActivity.Launcher appUtils = AndroidPreviewActivity.launcher;
            androidPreviewActivity.resetCastState();
            androidPreviewActivity.getPlaybackController().refresh();
            // A first cast takes precedence: isLocalFileCast is checked only when isFirstCast is
            // false, so each result triggers at most one ad call.
            if (androidPreviewActivity.getPlaybackController().isFirstCast()) {
                InterstitialAdManager.showOnLocalFileFirstCast(androidPreviewActivity);
            } else if (androidPreviewActivity.getPlaybackController().isLocalFileCast()) {
                InterstitialAdManager.showOnLocalFileCast(androidPreviewActivity);
            }
        } else {
            // Load failed: reset state and notify on the main dispatcher
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(androidPreviewActivity);
            CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new ResetAndShowToast(androidPreviewActivity, null), 2);
        }
    }
}
