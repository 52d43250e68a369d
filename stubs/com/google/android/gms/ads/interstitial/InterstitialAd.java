/*
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads); see StandInAds.
 * load() answers with an ad of the stand-in's own or "no fill". show() reports, on the main looper,
 * shown, impression and dismissed (no full-screen page is drawn); a second show() of the same ad
 * fails to show, as with the SDK.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public class InterstitialAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    InterstitialAd(String adUnitId, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.responseInfo = responseInfo;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        StandInAds.requests.incrementAndGet();
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadResult result = LoadResult.next(adUnitId);
            if (result.ad == null) {
                callback.onAdFailedToLoad(result.error);
            } else {
                StandInAds.served.incrementAndGet();
                callback.onAdLoaded(result.ad);
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    /**
     * The listener is only stored in this stub, while the SDK calls it with the value earned when
     * the ad makes money.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public void show(Activity activity) {
        final boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (again) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", MobileAds.ERROR_DOMAIN));
                }
                return;
            }
            StandInAds.fullScreenShown.incrementAndGet();
            StandInAds.impressions.incrementAndGet();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            // read again: a callback may detach itself on impression
            FullScreenContentCallback after = fullScreenContentCallback;
            if (after != null) {
                // Dismissal follows the impression at once in this stub, with no page drawn, while
                // the SDK reports it only when the user closes the full-screen ad.
                after.onAdDismissedFullScreenContent();
            }
        });
    }

    /** One answer of the stand-in: an ad, or the "no fill" error while StandInAds.noFill is set. */
    static final class LoadResult {
        final InterstitialAd ad;
        final com.google.android.gms.ads.LoadAdError error;

        private LoadResult(InterstitialAd ad, com.google.android.gms.ads.LoadAdError error) {
            this.ad = ad;
            this.error = error;
        }

        static LoadResult next(String adUnitId) {
            if (StandInAds.noFill) {
                return new LoadResult(null, StandInAds.noFillError());
            }
            return new LoadResult(new InterstitialAd(adUnitId, StandInAds.newResponseInfo()), null);
        }
    }
}
