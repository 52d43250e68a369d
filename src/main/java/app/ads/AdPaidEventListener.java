package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.analytics.AnalyticsTracker;

/**
 * Reports the revenue of a paid ad event to the analytics tracker. kind tells the ad: 2 is the
 * remote screens' banner, 3 the interstitial.
 */
public final class AdPaidEventListener implements OnPaidEventListener {
    public final int kind;

    public AdPaidEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AnalyticsTracker.logAdRevenue(kind == 2 ? "Banner" : "Interstitial", adValue);
    }
}
