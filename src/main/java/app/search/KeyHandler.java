/*
 * Key listener whose mode picks one of three handlers, each casting first and second to its own
 * pair of objects. Mode 0 reports a backspace on an empty SearchDialog field to its
 * SearchListener. Mode 1 saves the typed text to history, runs the search and closes a
 * WebCastSearchActivity. Any other mode saves history, loads the text or a search address in a
 * WebView and hides the keyboard.
 */
package app.search;

import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.ui.binding.InputDialogBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.BrowserBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class KeyHandler implements View.OnKeyListener {
    public final int mode;
    /**
     * first and second are untyped and each branch casts them, so the constructor's arguments must
     * match the types the chosen mode expects, or onKey throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public KeyHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        int i2 = this.mode;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i2) {
            case 0:
                SearchDialog searchDialog = (SearchDialog) obj2;
                // This is the same Lazy that SearchDialog built its layout from, so getValue
                // returns the already inflated binding.
                Lazy bindingDelegate = (Lazy) obj;
                Intrinsics.checkNotNullParameter(searchDialog, "this$0");
                Intrinsics.checkNotNullParameter(bindingDelegate, "$binding$delegate");
                CharSequence text = ((InputDialogBinding) bindingDelegate.getValue()).searchField.getText();
                int length = text != null ? text.length() : 0;
                // Backspace released on an empty field
                if (keyEvent.getKeyCode() == 67 && keyEvent.getAction() == 1 && length == 0) {
                    SearchListener searchListener = (SearchListener) searchDialog.callback;
                    if (searchListener != null) {
                        searchListener.onDelete();
                    }
                }
                // Returning false leaves the key unconsumed, so the field's normal key handling
                // still runs.
                return false;
            case 1:
                SettingsBinding settingsBinding = (SettingsBinding) obj2;
                WebCastSearchActivity webCastSearchActivity = (WebCastSearchActivity) obj;
                int i3 = WebCastSearchActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(settingsBinding, "$binding");
                Intrinsics.checkNotNullParameter(webCastSearchActivity, "this$0");
                // Key code 66 is consumed on both down and up, but the search runs only on action
                // 1, so one key press starts one search.
                if (i == 66) {
                    if (keyEvent.getAction() == 1) {
                        // String.valueOf turns a null text into the string "null".
                        String valueOf = String.valueOf(((AppCompatEditText) settingsBinding.fourthPanel).getText());
                        webCastSearchActivity.appViewModel().addSearchHistory(valueOf);
                        webCastSearchActivity.onSearch(valueOf);
                        webCastSearchActivity.finish();
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                BrowserBinding browserBinding = (BrowserBinding) obj2;
                WebCastWebActivity webCastWebActivity = (WebCastWebActivity) obj;
                int i4 = WebCastWebActivity.CLASS_ID;
                Intrinsics.checkNotNullParameter(browserBinding, "$binding");
                Intrinsics.checkNotNullParameter(webCastWebActivity, "this$0");
                // The action is not checked here, so every event with key code 66 runs this branch
                // and is consumed.
                if (i != 66) {
                    z = false;
                } else {
                    AppCompatEditText appCompatEditText = (AppCompatEditText) browserBinding.zoomOutButton;
                    String valueOf2 = String.valueOf(appCompatEditText.getText());
                    webCastWebActivity.appViewModel().addSearchHistory(valueOf2);
                    // Anything that is not an http(s) address is loaded as a web search
                    if (!StringsKt.startsWith(valueOf2, "http://", false) && !StringsKt.startsWith(valueOf2, "https://", false)) {
                        // The search address is built from the activity's query value, encoded by
                        // Uri.encode; a query of a b gives search?q=a%20b.
                        valueOf2 = "https://www.google.com/search?q=" + Uri.encode((String) webCastWebActivity.query.getValue());
                    }
                    ((WebView) browserBinding.searchBar).loadUrl(valueOf2);
                    // After the page load, focus is cleared and the field is made non-focusable,
                    // in touch mode too, so it cannot take focus again while these flags stay off.
                    appCompatEditText.clearFocus();
                    appCompatEditText.setFocusable(false);
                    appCompatEditText.setFocusableInTouchMode(false);
                    Log.i("UniversalLaunch", "closeKeyboard");
                    InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(appCompatEditText.getContext(), InputMethodManager.class);
                    // The manager lookup can return null, and then the keyboard is left as it is.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(appCompatEditText.getWindowToken(), 0);
                    }
                    z = true;
                }
                return z;
        }
    }
}
