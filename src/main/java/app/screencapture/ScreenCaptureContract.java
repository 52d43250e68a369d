package app.screencapture;

import D5.h_2;
import D5.p_2;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.activity.ComponentActivity;

import app.di.ProviderFactory;

import g.b_2;

/**
 * Activity-result contract for the system screen-capture prompt. The unit input is not read.
 */
public final class ScreenCaptureContract extends b_2 {
    public final Context context;
    public final p_2 projectionManager;

    public ScreenCaptureContract(Context context) {
        this.context = context;
        this.projectionManager = h_2.b(new ProviderFactory(this, 3));
    }

    @Override
    public final Intent a(ComponentActivity componentActivity, Object obj) {
        D5.v_2 unit = (D5.v_2) obj;
        S4.d_2.r(componentActivity, "context");
        Intent createScreenCaptureIntent = ((MediaProjectionManager) this.projectionManager.getValue()).createScreenCaptureIntent();
        S4.d_2.q(createScreenCaptureIntent, "createScreenCaptureIntent(...)");
        return createScreenCaptureIntent;
    }

    @Override
    public final Object c(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, such as a cancelled prompt, gives null.
        if (resultCode != -1) {
            return null;
        }
        return intent;
    }
}
