/*
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads); see StandInAds.
 * The stand-in's native ad: a headline, a body, a call to action, and a placeholder image as icon and
 * media; no star rating. Binding it to a NativeAdView records an impression with the loader's listener.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.StandInAds;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();

    /** Called by NativeAdView.setNativeAd. */
    abstract void recordImpression();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }

    /** The ad the stand-in serves. */
    static final class Plain extends NativeAd {
        private final AdListener listener;
        private final ResponseInfo responseInfo = StandInAds.newResponseInfo();
        private final Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        private boolean impressionRecorded;
        private boolean destroyed;

        Plain(AdListener listener) {
            this.listener = listener;
        }

        @Override
        public String getHeadline() {
            return StandInAds.HEADLINE;
        }

        @Override
        public String getBody() {
            return StandInAds.BODY;
        }

        @Override
        public String getCallToAction() {
            return StandInAds.CALL_TO_ACTION;
        }

        @Override
        public Image getIcon() {
            return new Image() {
                @Override
                public Drawable getDrawable() {
                    return placeholder;
                }

                @Override
                public Uri getUri() {
                    // Always null in this stub, while the SDK gives the location of the icon
                    // image.
                    return null;
                }

                @Override
                public double getScale() {
                    return 1.0d;
                }
            };
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                @Override
                public float getAspectRatio() {
                    // Fixed at 16:9 in this stub, while the SDK reports the ratio of the ad's own
                    // media.
                    return 16f / 9f;
                }

                @Override
                public boolean hasVideoContent() {
                    return false;
                }

                @Override
                public Drawable getMainImage() {
                    return placeholder;
                }
            };
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public void destroy() {
            destroyed = true;
        }

        /**
         * The stub counts the impression when the ad is bound, at most once and never after
         * destroy, while the SDK records it once the bound ad view is shown on screen.
         */
        @Override
        void recordImpression() {
            if (impressionRecorded || destroyed) {
                return;
            }
            impressionRecorded = true;
            StandInAds.impressions.incrementAndGet();
            if (listener != null) {
                StandInAds.post(listener::onAdImpression);
            }
        }
    }

    static NativeAd serve(AdListener listener) {
        return new Plain(listener);
    }
}
