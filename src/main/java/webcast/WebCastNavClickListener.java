/*
 * Handles the browser toolbar buttons for one binding, chosen by mode. Mode 1 goes forward, mode 3
 * goes back, modes 0 and 2 both focus the search input and raise the keyboard, and any other value
 * reloads. The WebView is read from the binding's searchBar field and the input from its
 * zoomOutButton field.
 */
package webcast;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

import app.ui.binding.BrowserBinding;

public final class WebCastNavClickListener implements View.OnClickListener {
    public final BrowserBinding binding;
    public final int mode;

    public WebCastNavClickListener(final BrowserBinding binding, final int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            // Any mode other than 0 to 3 lands here and reloads the current page.
            default -> {
                final int t = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                ((WebView) this.binding.searchBar).reload();
            }
            case 3 -> {
                final int t2 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                ((WebView) this.binding.searchBar).goBack();
            }
            case 2 -> {
                final int t3 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                final AppCompatEditText searchInput = (AppCompatEditText) this.binding.zoomOutButton;
                // The input is made focusable first because requestFocus does nothing for a view
                // that cannot take focus.
                searchInput.setFocusable(true);
                searchInput.setFocusableInTouchMode(true);
                searchInput.requestFocus();
                Log.i("UniversalLaunch", "showKeyboard");
                // Returns null when the service is unavailable. In that case the input keeps focus
                // but no keyboard is requested.
                final InputMethodManager systemService = ContextCompat.getSystemService(searchInput.getContext(), InputMethodManager.class);
                if (systemService != null) {
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request that the system may
                    // decline.
                    systemService.showSoftInput((View)searchInput, 1);
                }
            }
            case 1 -> {
                final int t4 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                ((WebView) this.binding.searchBar).goForward();
            }
            // Same steps as mode 2, so both modes open the keyboard on the search input.
            case 0 -> {
                final int t5 = WebCastWebActivity.STABLE_FLAG;
                Intrinsics.checkNotNullParameter((Object)this.binding, "$binding");
                final AppCompatEditText searchInput2 = (AppCompatEditText) this.binding.zoomOutButton;
                searchInput2.setFocusable(true);
                searchInput2.setFocusableInTouchMode(true);
                searchInput2.requestFocus();
                Log.i("UniversalLaunch", "showKeyboard");
                final InputMethodManager systemService2 = ContextCompat.getSystemService(searchInput2.getContext(), InputMethodManager.class);
                if (systemService2 != null) {
                    systemService2.showSoftInput((View)searchInput2, 1);
                }
            }
        }
    }
}
