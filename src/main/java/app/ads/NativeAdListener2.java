/*
 * Ad listener base that adds three native-ad hooks, for loaded ads, triggers and load failures.
 * Each default only writes a log line under NativeAdUniversal, so subclasses override the hooks
 * they need.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class NativeAdListener2 extends AdListener {

    public final String logTag = "NativeAdUniversal";

    public void onNativeAdLoaded(NativeAd nativeAd) {
        Log.i(this.logTag, "NativeAdListener:loadAdToView");
    }

    public void onTrigger() {
        Log.i(this.logTag, "NativeAdListener:trigger");
    }

    public void onUnableToLoadAd() {
        Log.i(this.logTag, "NativeAdListener:unableToLoadAd");
    }
}
