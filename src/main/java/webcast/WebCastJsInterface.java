/*
 * Exposes onUrlChanged to page JavaScript, so a script that calls it, like the one
 * WebCastWebViewClient injects, can report in-page URL changes into the view model's query.
 */
package webcast;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class WebCastJsInterface {
    public final WebCastWebActivity activity;
    public WebCastJsInterface(final WebCastWebActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods carrying this annotation can be called from page script.
     */
    @JavascriptInterface
    public final void onUrlChanged(final String newUrl) {
        Intrinsics.checkNotNullParameter((Object)newUrl, "newUrl");
        final int t = WebCastWebActivity.STABLE_FLAG;
        this.activity.getWebCastViewModel().query.setValue(newUrl);
    }
}
