/*
 * One click listener class serves several buttons on the device search screen, and the int action
 * given at construction picks the response. Actions 0 and 2 both ask the view model for a new
 * search, 1 opens FaqActivity, and 3 opens the system Wi-Fi settings. Each branch returns at once,
 * so only one response ever runs per click.
 */
package app.devicesearch;

import android.content.Intent;
import android.view.View;

import ldyt.tvremote.free.universal.control.ui.faq.FaqActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchDeviceActivity activity;

    /**
     * action never changes after construction, so each button that needs a different response
     * needs its own instance.
     */
    public SearchClickListener(SearchDeviceActivity searchDeviceActivity, int action) {
        this.action = action;
        this.activity = searchDeviceActivity;
    }

    public final void onClick(View view) {
        int action = this.action;
        SearchDeviceActivity searchDeviceActivity = this.activity;
        switch (action) {
            case 0: {
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // Cases 0 and 2 do the same thing, so changing one without the other makes the two
                // buttons behave differently.
                searchDeviceActivity.getViewModel().startSearch();
                return;
            }
            case 1: {
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // Explicit intent with the activity as context, so it targets FaqActivity inside
                // this app.
                searchDeviceActivity.startActivity(new Intent(searchDeviceActivity, FaqActivity.class));
                return;
            }
            case 2: {
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                searchDeviceActivity.getViewModel().startSearch();
                return;
            }
            case 3: {
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                // Implicit intent by settings action string; startActivity throws
                // ActivityNotFoundException when no installed activity handles it.
                searchDeviceActivity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
            // Any action outside 0 to 3 calls onBackPressed() on the activity's back-pressed dispatcher.
            default: {
                int none = SearchDeviceActivity.NONE;
                Intrinsics.checkNotNullParameter(searchDeviceActivity, "this$0");
                searchDeviceActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
