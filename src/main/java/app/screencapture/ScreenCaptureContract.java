/*
 * Activity result contract for screen-capture consent: launching it with Unit starts the
 * MediaProjectionManager capture intent, and the result is the returned Intent or null.
 */
package app.screencapture;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.activity.ComponentActivity;

import app.di.ProviderFactory;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCaptureContract extends ActivityResultContract {
    public final Context context;
    public final Lazy projectionManager;

    public ScreenCaptureContract(Context context) {
        this.context = context;
        // The MediaProjectionManager comes from ProviderFactory on the first createIntent call and
        // is reused after that.
        this.projectionManager = LazyKt.lazy(new ProviderFactory(this, 3));
    }

    @Override
    public final Intent createIntent(Context componentActivity, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intent createScreenCaptureIntent = ((MediaProjectionManager) this.projectionManager.getValue()).createScreenCaptureIntent();
        Intrinsics.checkNotNullExpressionValue(createScreenCaptureIntent, "createScreenCaptureIntent(...)");
        return createScreenCaptureIntent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; a cancelled or refused request gives null.
        if (resultCode != -1) {
            return null;
        }
        return intent;
    }
}
