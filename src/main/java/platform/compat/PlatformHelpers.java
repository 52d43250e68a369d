/*
 * Static wrappers that each make one platform call on a passed object: an image-source cast, the
 * music stream's minimum volume, two JobInfo.Builder settings and a display-cutout mode on window
 * layout params.
 */
package platform.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;

public abstract class PlatformHelpers {

    public static void castToImageSource(Object source) {
        // Only the cast happens; an argument that is not an ImageDecoder.Source throws
        // ClassCastException.
        ImageDecoder.Source ignored = (ImageDecoder.Source) source;
    }

    public static int getMusicMinVolume(AudioManager manager) {
        return manager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

    public static void setCutoutMode(WindowManager.LayoutParams builder, int mode) {
        builder.layoutInDisplayCutoutMode = mode;
    }
}
