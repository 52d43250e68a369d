/* Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads); see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    protected MobileAds() {
    }

    /** Reports initialisation as complete, on the main looper, with no mediation adapters. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAds.initialized = true;
        if (listener == null) {
            return;
        }
        StandInAds.post(() -> listener.onInitializationComplete(new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                // This map is always empty here, while the SDK's map holds a status for each
                // adapter it starts.
                return Collections.emptyMap();
            }
        }));
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }
}
