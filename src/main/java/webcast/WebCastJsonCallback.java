/*
 * Receives a JavaScript result as a JSON array string, keeps its non-empty string elements in
 * order, and passes them to the view model. Mode 0 adds them as image URLs and any other mode adds
 * them as video URLs. A result that does not parse as a JSON array is logged, and nothing is
 * added.
 */
package webcast;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

import org.json.JSONArray;

public final class WebCastJsonCallback implements ValueCallback<String> {
    public final int mode;
    public final WebCastWebActivity activity;

    public WebCastJsonCallback(final WebCastWebActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(final String s) {
        final int mode = this.mode;
        final WebCastWebActivity activity = this.activity;
        switch (mode) {
            default: {
                final int t = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                try {
                    final JSONArray jsonArray = new JSONArray(s);
                    final ArrayList<String> list = new ArrayList<String>();
                    // For example, the result ["a.mp4","","b.m3u8"] yields the list [a.mp4,
                    // b.m3u8], because the empty element is dropped.
                    for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                        final String string = jsonArray.getString(i);
                        if (string != null && string.length() != 0) {
                            list.add(string);
                        }
                    }
                    activity.getWebCastViewModel().addVideoUrls(list);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            // The image variant; its body matches the default branch except for the view model
            // method it calls.
            case 0: {
                final int t2 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)activity, "this$0");
                try {
                    final JSONArray jsonArray2 = new JSONArray(s);
                    final ArrayList<String> list2 = new ArrayList<String>();
                    for (int length3 = jsonArray2.length(), j = 0; j < length3; ++j) {
                        final String string2 = jsonArray2.getString(j);
                        if (string2 != null && string2.length() != 0) {
                            list2.add(string2);
                        }
                    }
                    activity.getWebCastViewModel().addImageUrls(list2);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }
}
