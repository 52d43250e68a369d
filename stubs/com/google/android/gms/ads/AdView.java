/*
 * Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads banner); see StandInAds.
 * A load shows the stand-in's headline as the banner's content and reports loaded and an impression,
 * or reports "no fill" and stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** True once a load has put the stand-in's ad into this view. */
    public boolean isShowingAd() {
        return getChildCount() > 0;
    }

    /**
     * Unlike the SDK, which throws when the ad size or ad unit id is not set before loadAd, this
     * stub loads without either, and its answer always comes later on the main looper.
     */
    public void loadAd(AdRequest adRequest) {
        StandInAds.requests.incrementAndGet();
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (StandInAds.noFill) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StandInAds.noFillError());
                }
                return;
            }
            responseInfo = StandInAds.newResponseInfo();
            removeAllViews();
            TextView headline = new TextView(getContext());
            headline.setText(StandInAds.HEADLINE);
            addView(headline);
            StandInAds.served.incrementAndGet();
            if (adListener != null) {
                adListener.onAdLoaded();
                StandInAds.impressions.incrementAndGet();
                adListener.onAdImpression();
            }
        });
    }

    /**
     * Empty in this stub, so pause and resume change nothing, while the SDK's pause stops the
     * view's extra processing and resume starts it again.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
