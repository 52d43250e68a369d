/*
 * Lazily builds one of two values for the browser activity, chosen by mode. Mode 0 computes the
 * first URL to load from the launching intent. Any other mode creates the link list adapter, whose
 * listener forwards fetched video info to the activity.
 */
package webcast;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class WebCastInitializer implements Function0 {
    public final WebCastWebActivity activity;
    public final int mode;

    public WebCastInitializer(final WebCastWebActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final WebCastWebActivity activity = this.activity;
        switch (mode) {
            default: {
                final int t = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                final WebCastLinkAdapter linkAdapter = new WebCastLinkAdapter();
                // The callback adds each finished VideoInfo to the activity's web cast view model.
                linkAdapter.listener = new YoutubeVideoCallback(activity);
                return linkAdapter;
            }
            case 0: {
                final int t = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                // Stays empty when the intent has no "search" extra or that extra is null, which
                // yields a search for an empty query.
                String search = "";
                final Bundle extras = activity.getIntent().getExtras();
                if (extras != null && extras.containsKey("search")) {
                    final String string = extras.getString("search");
                    if (string != null) {
                        search = string;
                    }
                }
                if (!StringsKt.startsWith(search, "http://", false) && !StringsKt.startsWith(search, "https://", false)) {
                    return "https://www.google.com/search?q=".concat(Uri.encode(search));
                }
                return search;
            }
        }
    }

}
