/*
 * Handles the browser's page controls, chosen by mode. Modes 1 and 2 switch the links panel
 * between images and videos, the default mode opens or closes the panel, and mode 0 saves the
 * current page with its favicon. The panel's current tab is not kept in a field; it is encoded in
 * which of its tabs and link views are visible, and the toggle reads that state back. Lists come
 * from the web cast view model and are shown through the activity's link adapter.
 */
package webcast;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

import app.ui.binding.BrowserBinding;
import app.ui.binding.InputBinding;

public final class WebControlsClickListener implements View.OnClickListener {
    public final BrowserBinding binding;
    public final WebCastWebActivity activity;
    public final int mode;

    public WebControlsClickListener(final BrowserBinding binding, final WebCastWebActivity activity, final int mode) {
        this.mode = mode;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            // Video state: primary tab shown, secondary tab gone, both link views visible. The
            // toggle below recognises this state by the primary links view being visible without
            // the image state's pattern.
            case 2 -> {
                final int t = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                Intrinsics.checkNotNullParameter((Object)this.activity, "this$0");
                final InputBinding linksPanel = (InputBinding) this.binding.progressBar;
                linksPanel.getPrimaryTab().setVisibility(0);
                linksPanel.getSecondaryTab().setVisibility(8);
                linksPanel.getPrimaryLinksView().setVisibility(0);
                linksPanel.getSecondaryLinksView().setVisibility(0);
                // A null list leaves the adapter showing whatever it held before.
                final List<WebCastLink> list = (List<WebCastLink>)this.activity.getWebCastViewModel().videos.getValue();
                if (list != null) {
                    this.activity.getLinkAdapter().setLinks(list);
                }
            }
            // Image state: both tabs visible and the secondary links view gone. The toggle
            // recognises it by the primary tab being visible while the secondary links view is
            // not.
            case 1 -> {
                final int t3 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                Intrinsics.checkNotNullParameter((Object)this.activity, "this$0");
                final InputBinding linksPanel2 = (InputBinding) this.binding.progressBar;
                linksPanel2.getPrimaryTab().setVisibility(0);
                linksPanel2.getSecondaryTab().setVisibility(0);
                linksPanel2.getPrimaryLinksView().setVisibility(0);
                linksPanel2.getSecondaryLinksView().setVisibility(8);
                final List<WebCastLink> list2 = (List<WebCastLink>)this.activity.getWebCastViewModel().images.getValue();
                if (list2 != null) {
                    this.activity.getLinkAdapter().setLinks(list2);
                }
            }
            default -> {
                final int t4 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                Intrinsics.checkNotNullParameter((Object)this.activity, "this$0");
                final InputBinding linksPanel3 = (InputBinding) this.binding.progressBar;
                final View container = linksPanel3.getLinksContainer();
                // Toggles the links panel, reopening it on the tab that was last shown
                if (container.getVisibility() == 0) {
                    container.setVisibility(8);
                } else {
                    final List<WebCastLink> list3;
                    // A closed panel reopens in image state when the last switch went to images,
                    // for example after mode 1 made the secondary links view gone.
                    if (linksPanel3.getPrimaryTab().getVisibility() == 0 && linksPanel3.getSecondaryLinksView().getVisibility() != 0) {
                        container.setVisibility(0);
                        linksPanel3.getSecondaryTab().setVisibility(0);
                        linksPanel3.getSecondaryLinksView().setVisibility(8);
                        list3 = (List<WebCastLink>)this.activity.getWebCastViewModel().images.getValue();
                        // When the list is null the panel still opens, but the adapter keeps its
                        // old links.
                        if (list3 == null) {
                            return;
                        }
                    } else {
                        // If the views match neither known state, for example the primary links
                        // view is not visible, the panel stays closed and no list is loaded.
                        if (linksPanel3.getPrimaryLinksView().getVisibility() != 0) {
                            container.setVisibility(8);
                            return;
                        }
                        container.setVisibility(0);
                        linksPanel3.getSecondaryTab().setVisibility(8);
                        linksPanel3.getSecondaryLinksView().setVisibility(0);
                        list3 = (List<WebCastLink>)this.activity.getWebCastViewModel().videos.getValue();
                        if (list3 == null) {
                            return;
                        }
                    }
                    this.activity.getLinkAdapter().setLinks(list3);
                }
            }
            case 0 -> {
                final int t5 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                Intrinsics.checkNotNullParameter((Object)this.activity, "this$0");
                // The page's WebView comes from the binding's searchBar field. A missing url or
                // title becomes an empty string.
                final WebView webView = (WebView) this.binding.searchBar;
                String url = webView.getUrl();
                if (url == null) {
                    url = "";
                }
                String title = webView.getTitle();
                if (title == null) {
                    title = "";
                }
                final Bitmap favicon = webView.getFavicon();
                String encodeToString = "";
                if (favicon != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Compressed as PNG, a lossless format, so the quality value 100 has no
                    // effect.
                    favicon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    final byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Flag 0 is Base64.DEFAULT, which breaks the output into lines. The string
                    // stays empty when the page has no favicon.
                    encodeToString = Base64.encodeToString(byteArray, 0);
                    Intrinsics.checkNotNullExpressionValue((Object)encodeToString, "encodeToString(...)");
                }
                // Runs in the activity's lifecycle scope on the IO dispatcher. The string
                // arguments go in the order url, favicon, title.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleSavedWebCastLambda(this.activity, url, encodeToString, title, null));
            }
        }
    }
}
