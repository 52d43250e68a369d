package com.google.android.gms.common.images;

import android.net.Uri;

/*
 * Stand-in for com.google.android.gms.common.images.WebImage of Google Play services, which is not
 * here: an image URL attached to cast media metadata.
 */
public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
