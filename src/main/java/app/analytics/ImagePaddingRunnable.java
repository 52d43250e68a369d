/*
 * Runnable that narrows an ImageView's content to paddingFactor/74 of its width by splitting the
 * remainder into equal left and right padding, keeping the existing top and bottom padding.
 */
package app.analytics;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePaddingRunnable implements Runnable {
    public final ImageView imageView;
    public final int paddingDivisor;
    public final int paddingFactor;

    public ImagePaddingRunnable(ImageView imageView, int paddingFactor) {
        this.imageView = imageView;
        this.paddingFactor = paddingFactor;
        this.paddingDivisor = 74;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        int width = imageView.getWidth();
        // Example: width 148 and factor 37 give 37*148/74 = 74, so each side gets (148-74)/2 = 37.
        // The width is read at run time, so this must run after layout.
        int horizontalPadding = (width - ((this.paddingFactor * width) / this.paddingDivisor)) / 2;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(horizontalPadding, imageView.getPaddingTop(), horizontalPadding, imageView.getPaddingBottom());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
