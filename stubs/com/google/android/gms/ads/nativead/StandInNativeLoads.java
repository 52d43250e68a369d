/* Part of the Google Mobile Ads stand-in (not an SDK class): lets AdLoader hand out the stand-in's native ad. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public final class StandInNativeLoads {
    private StandInNativeLoads() {
    }

    public static NativeAd serve(AdListener listener) {
        return NativeAd.serve(listener);
    }
}
