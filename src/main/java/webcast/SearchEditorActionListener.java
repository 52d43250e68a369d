/*
 * Handles the keyboard submit action for two text fields, chosen by the type given at
 * construction: 0 for the search screen, any other value for the in-app browser. Both branches
 * react to action id 3 or key code 66, ignore empty text, and add the text to the app's search
 * history before acting. The binding and activity passed in must match the type, because each
 * branch casts them to a specific binding and activity class and a mismatch throws
 * ClassCastException.
 */
package webcast;

import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import app.ui.binding.BrowserBinding;
import app.ui.binding.RemoteLayoutBinding;
import app.ui.binding.SettingsBinding;

import ldyt.tvremote.free.universal.control.ui.base.BaseActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final RemoteLayoutBinding owner;
    public final int value;

    public SearchEditorActionListener(RemoteLayoutBinding remoteLayoutBinding, BaseActivity baseActivity, int type) {
        this.value = type;
        this.owner = remoteLayoutBinding;
        this.activity = baseActivity;
    }

    public final BaseActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.value) {
            case 0:
                handled =
                        SearchEditorActionListener.onEditorAction$lambda$0(this.owner, (WebCastSearchActivity) this.activity, textView, actionId, keyEvent);
                break;
            default:
                handled =
                        SearchEditorActionListener.onEditorAction$lambda$1(this.owner, (WebCastWebActivity) this.activity, textView, actionId, keyEvent);
                break;
        }
        return handled;
    }

    // Search action or Enter key: submit the typed text to the search screen
    public static final boolean onEditorAction$lambda$0(RemoteLayoutBinding remoteLayoutBinding, WebCastSearchActivity webCastSearchActivity, TextView textView, int actionId, KeyEvent keyEvent) {
        // The key event can be null for IME actions, so it is null-checked before its code is
        // read. The third clause is already covered by the second.
        if (actionId == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)
                || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            SettingsBinding settingsBinding =
                    (SettingsBinding) remoteLayoutBinding;
            int length = String.valueOf(((AppCompatEditText) settingsBinding.fourthPanel).getText()).length();
            // With empty text this returns false, so the event is not consumed and the field keeps
            // its default handling.
            if (length > 0) {
                String searchText = String.valueOf(((AppCompatEditText) settingsBinding.fourthPanel).getText());
                webCastSearchActivity.appViewModel().addSearchHistory(searchText);
                webCastSearchActivity.onSearch(searchText);
                // The search history is written before finish, so the text is kept even though the
                // screen closes right after handing it to onSearch.
                webCastSearchActivity.finish();
                return true;
            }
        }
        return false;
    }

    // Search action or Enter key: load the URL, or a web search, then hide the keyboard
    public static final boolean onEditorAction$lambda$1(RemoteLayoutBinding remoteLayoutBinding, WebCastWebActivity webCastWebActivity, TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66)
                || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
            BrowserBinding browserBinding =
                    (BrowserBinding) remoteLayoutBinding;
            int length =
                    String.valueOf(((AppCompatEditText) browserBinding.zoomOutButton).getText()).length();
            if (length > 0) {
                View title = browserBinding.zoomOutButton;
                String str = String.valueOf(((AppCompatEditText) title).getText());
                webCastWebActivity.appViewModel().addSearchHistory(str);
                String searchUrl = !StringsKt.startsWith(str, "http://", false) && !StringsKt.startsWith(str, "https://", false)
                        ? "https://www.google.com/search?q=" + Uri.encode(str)
                        : str;
                WebView webView = (WebView) browserBinding.searchBar;
                webView.loadUrl(searchUrl);
                ((AppCompatEditText) title).clearFocus();
                AppCompatEditText appCompatEditText = (AppCompatEditText) title;
                appCompatEditText.setFocusable(false);
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) title;
                appCompatEditText2.setFocusableInTouchMode(false);
                View title2 = (AppCompatEditText) title;
                Log.i("UniversalLaunch", "closeKeyboard");
                InputMethodManager inputMethodManager =
                        ContextCompat.getSystemService(title2.getContext(), InputMethodManager.class);
                // getSystemService may return null, and in that case the keyboard is left as it
                // is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(title2.getWindowToken(), 0);
                }
                return true;
            }
        }
        return false;
    }
}
