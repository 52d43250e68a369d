/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry here
 * serves. Not part of the SDK: the switch and read-back state of this stand-in.
 *
 * Every load (banner, interstitial, native) is answered on the main looper with a plain ad of the
 * stand-in's own (a headline, a body and a placeholder image), or, while noFill is set, with a
 * "no fill" error, so that both the show path and the no-ad path of the app run. A run sets noFill
 * with the system property standin.ads.noFill=true or from test code.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class StandInAds {
    /** When true, every load fails with ERROR_CODE_NO_FILL. */
    public static volatile boolean noFill = Boolean.getBoolean("standin.ads.noFill");

    public static final String HEADLINE = "Stand-in ad";
    public static final String BODY = "A plain ad served by the Mobile Ads stand-in";
    public static final String CALL_TO_ACTION = "Open";

    /** Read-back state: loads asked for, ads handed out, full-screen ads shown, impressions. */
    public static final AtomicInteger requests = new AtomicInteger();
    public static final AtomicInteger served = new AtomicInteger();
    public static final AtomicInteger fullScreenShown = new AtomicInteger();
    public static final AtomicInteger impressions = new AtomicInteger();
    public static volatile boolean initialized;

    private static final AtomicInteger responseIds = new AtomicInteger();

    private StandInAds() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static LoadAdError noFillError() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null,
                newResponseInfo());
    }

    public static ResponseInfo newResponseInfo() {
        return new ResponseInfo("standin-" + responseIds.incrementAndGet(), StandInAds.class.getName());
    }

    /** Clears the read-back state and the switch (test code). */
    public static void reset() {
        noFill = Boolean.getBoolean("standin.ads.noFill");
        requests.set(0);
        served.set(0);
        fullScreenShown.set(0);
        impressions.set(0);
    }
}
