/* Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads): the stand-in's ads carry a still image, no video. */
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
