/*
 * Full-screen ad callback with one added hook, onAdEvent, which does nothing unless a subclass
 * overrides it, as FullScreenEventCallback does.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenCallbackBase extends FullScreenContentCallback {
    public void onAdEvent() {
    }
}
