/*
 * Hooks into the browser WebView's page life cycle to keep the view model's query set to the
 * current URL and to collect media links. Page start and page finish both write the URL into
 * query, and finish also injects a script that reports later in-page navigation through
 * onUrlChanged. Each resource request is inspected by its URL text: image-looking URLs go to the
 * image list and video-looking ones to the video list, while the request itself gets the default
 * handling. Navigation is allowed only for a fixed set of schemes.
 */
package webcast;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class WebCastWebViewClient extends WebViewClient {
    public final WebCastWebActivity activity;
    public WebCastWebViewClient(final WebCastWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageCommitVisible(final WebView webView, final String s) {
        super.onPageCommitVisible(webView, s);
    }

    @Override
    public final void onPageFinished(final WebView webView, final String str) {
        super.onPageFinished(webView, str);
        // The script runs in the page each time a page finishes loading. It calls
        // LdytUniversal.onUrlChanged with window.location.href 100 ms after any link click, on
        // popstate, and after each pushState or replaceState. This covers URL changes that do not
        // reload the page and so never reach onPageStarted.
        if (webView != null) {
            webView.evaluateJavascript("   function notifyUrlChange() {\n                                    LdytUniversal.onUrlChanged(window.location.href);\n                                }\n                            \n                                // 监听链接点击\n                                document.querySelectorAll('a').forEach(link => {\n                                    link.addEventListener('click', function(event) {\n                                        setTimeout(notifyUrlChange, 100); // 延迟调用以确保 URL 更新\n                                    });\n                                });\n                            \n                                // 监听历史记录变化\n                                window.onpopstate = function(event) {\n                                    notifyUrlChange();\n                                };\n                            \n                                // 重写 pushState 和 replaceState 方法\n                                if (typeof originalPushState === 'undefined') {\n                                    const originalPushState = history.pushState;\n                                    history.pushState = function(state) {\n                                        originalPushState.apply(history, arguments);\n                                        notifyUrlChange();\n                                    };\n                                }\n                                if (typeof originalReplaceState === 'undefined') {\n                                    const originalReplaceState = history.replaceState;\n                                    history.replaceState = function(state) {\n" + "                                       originalReplaceState.apply(history, arguments);\n" + "                                        notifyUrlChange();\n" + "                                   };\n" + "                               }", null);
        }
        if (str != null) {
            final int t = WebCastWebActivity.STABLE_FLAG;
            // Leaves query holding the URL reported when loading finished, replacing the value set
            // at start.
            this.activity.getWebCastViewModel().query.setValue(str);
        }
    }

    @Override
    public final void onPageStarted(final WebView webView, final String str, final Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (str != null) {
            final int t = WebCastWebActivity.STABLE_FLAG;
            // Updating at start lets query follow a navigation before the page has loaded.
            this.activity.getWebCastViewModel().query.setValue(str);
        }
    }

    @Override
    public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView webView, final WebResourceRequest webResourceRequest) {
        // string stays null when the request or its URL is null, and such requests are only passed
        // through.
        String string;
        if (webResourceRequest != null) {
            final Uri url = webResourceRequest.getUrl();
            if (url != null) {
                string = url.toString();
            }
            else {
                string = null;
            }
        }
        else {
            string = null;
        }
        if (string != null && string.length() != 0) {
            // Only http and https URLs are examined, with the prefix matched case-sensitively.
            if (StringsKt.startsWith(string, "http://", false) || StringsKt.startsWith(string, "https://", false)) {
                // Image extensions are checked first, anywhere in the URL and ignoring case. So a
                // URL containing both .jpg and .mp4 counts as an image, not a video.
                if (!StringsKt.contains(string, ".png", true) && !StringsKt.contains(string, ".jpg", true) && !StringsKt.contains(string, ".jpeg", true)) {
                    // A URL ending in /clip.MP4?t=1 matches .mp4 because matching ignores case.
                    // URLs that match neither group are not recorded.
                    if (StringsKt.contains(string, ".mp4", true) || StringsKt.contains(string, ".mkv", true) || StringsKt.contains(string, ".avi", true) || StringsKt.contains(string, ".mov", true) || StringsKt.contains(string, ".flv", true) || StringsKt.contains(string, ".wmv", true) || StringsKt.contains(string, ".m3u8", true)) {
                        final int t = WebCastWebActivity.STABLE_FLAG;
                        // Each match is sent alone as a one-element list.
                        this.activity.getWebCastViewModel().addVideoUrls(CollectionsKt.arrayListOf(new String[] { string }));
                    }
                }
                else {
                    final int t2 = WebCastWebActivity.STABLE_FLAG;
                    this.activity.getWebCastViewModel().addImageUrls(CollectionsKt.arrayListOf(new String[] { string }));
                }
            }
        }
        // Returning the default response lets every request load normally; collecting links never
        // blocks or replaces a request.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView webView, final WebResourceRequest webResourceRequest) {
        // A null request or URL becomes the empty string, which matches no prefix and is blocked
        // below.
        String string;
        if (webResourceRequest != null) {
            final Uri url = webResourceRequest.getUrl();
            if (url != null) {
                final String string2 = url.toString();
                if (string2 != null) {
                    string = string2;
                }
                else {
                    string = "";
                }
            }
            else {
                string = "";
            }
        }
        else {
            string = "";
        }
        // The prefixes are case-sensitive. A URL with a scheme outside this list, such as intent:,
        // falls through to the block below.
        if (StringsKt.startsWith(string, "http://", false) || StringsKt.startsWith(string, "https://", false) || StringsKt.startsWith(string, "ftp://", false) || StringsKt.startsWith(string, "mailto:", false) || StringsKt.startsWith(string, "tel:", false) || StringsKt.startsWith(string, "file://", false) || StringsKt.startsWith(string, "data:", false) || StringsKt.startsWith(string, "ws://", false) || StringsKt.startsWith(string, "wss://", false)) {
            // The default handling lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        // Returning true tells the WebView not to load the URL, so the page stays where it is.
        return true;
    }
}
