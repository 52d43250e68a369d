/*
 * Runnable that pads an ImageView so its content fits a centred square whose side is
 * ratioNumerator/ratioDenominator of the view's width or height. It reads the view's size when it
 * runs, so it must run after layout, for example when posted to the view.
 */
package app.analytics;

import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class AspectPaddingRunnable implements Runnable {
    public final ImageView imageView;
    public final int ratioDenominator;
    public final int ratioNumerator;
    public final boolean useHeight;

    public AspectPaddingRunnable(int ratioNumerator, int ratioDenominator, ImageView imageView, boolean useHeight) {
        this.imageView = imageView;
        this.ratioNumerator = ratioNumerator;
        this.useHeight = useHeight;
        this.ratioDenominator = ratioDenominator;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // when the flag is set the width is the reference side, otherwise the height
        int size = this.ratioNumerator * (this.useHeight ? width : height) / this.ratioDenominator;
        // Example: a 200×100 view with ratio 1/2 and the flag set gives size 100, horizontal
        // padding 50 and vertical padding 0. ratioDenominator must be non-zero.
        int horizontalPadding = (width - size) / 2;
        int verticalPadding = (height - size) / 2;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
