/*
 * Partial-image listener returning false, so ImageDecoder fails the decode instead of keeping an
 * incomplete image.
 */
package platform.compat;

import android.graphics.ImageDecoder;

public final class PartialImageIgnorer implements ImageDecoder.OnPartialImageListener {

    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException e) {
        return false;
    }
}
