/* Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads): shows the media content's still image. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    private MediaContent mediaContent;
    private ImageView imageView;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMediaContent(MediaContent content) {
        mediaContent = content;
        if (imageView == null) {
            imageView = new ImageView(getContext());
            addView(imageView);
        }
        // Only the still image is shown, while the SDK's view also plays the content's video when
        // it has one.
        imageView.setImageDrawable(content == null ? null : content.getMainImage());
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        if (imageView != null) {
            imageView.setScaleType(scaleType);
        }
    }
}
