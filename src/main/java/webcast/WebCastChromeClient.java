/*
 * Mirrors page load progress into the activity's binding. While progress is below 100 the
 * indicator shows the value and is made visible, and at 100 it is hidden. Each step is skipped
 * while the activity's binding or that view is null.
 */
package webcast;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

import app.ui.binding.BrowserBinding;

public final class WebCastChromeClient extends WebChromeClient {
    public final WebCastWebActivity activity;
    public WebCastChromeClient(final WebCastWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(final WebView webView, final int n) {
        super.onProgressChanged(webView, n);
        // For example, progress 40 sets the indicator to 40 and makes it visible (0). Progress 100
        // sets it gone (8) without updating the value.
        if (n < 100) {
            final BrowserBinding binding = this.activity.binding;
            if (binding != null) {
                final LinearProgressIndicator progressBar = (LinearProgressIndicator) binding.zoomInButton;
                if (progressBar != null) {
                    progressBar.setProgress(n);
                }
            }
            final BrowserBinding binding2 = this.activity.binding;
            if (binding2 == null) {
                return;
            }
            final LinearProgressIndicator progressBar2 = (LinearProgressIndicator) binding2.zoomInButton;
            if (progressBar2 == null) {
                return;
            }
            progressBar2.setVisibility(0);
        }
        else {
            final BrowserBinding binding3 = this.activity.binding;
            if (binding3 == null) {
                return;
            }
            final LinearProgressIndicator progressBar3 = (LinearProgressIndicator) binding3.zoomInButton;
            if (progressBar3 == null) {
                return;
            }
            progressBar3.setVisibility(8);
        }
    }


}
