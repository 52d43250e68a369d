/*
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads native loader); see StandInAds.
 * loadAd answers on the main looper with the stand-in's native ad to the native listener, or with
 * "no fill" to the ad listener.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.StandInNativeLoads;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private volatile boolean loading;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Makes no network request: it counts the call and answers from StandInAds' settings instead
     * of fetching an ad.
     */
    public void loadAd(AdRequest adRequest) {
        StandInAds.requests.incrementAndGet();
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            if (StandInAds.noFill) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFillError());
                }
                return;
            }
            StandInAds.served.incrementAndGet();
            if (nativeListener != null) {
                nativeListener.onNativeAdLoaded(StandInNativeLoads.serve(adListener));
            }
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * Options are ignored here, unlike the SDK, which applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
