/*
 * Editor-action listener shared by seven screens, picking its behaviour from kind and casting
 * owner to match. Kind 0 is ChannelListFragment, 1 a ContentPagerBinding, 2 SearchDialog, 3
 * ConfirmDialog2, 4 PopupDialog, 5 and 6 the two FavoriteChannelsFragment classes, and any other
 * value RokuFragment. Fragment kinds react to the search action or an Enter key-down by hiding the
 * soft keyboard. Dialog kinds do the same on the done action, and kind 1 moves focus between two
 * text fields instead. Returning true tells the TextView the action was handled.
 */
package app.favorite;

import app.search.ConfirmDialog2;
import app.search.InputDialog;
import app.search.PopupDialog;
import app.search.SearchDialog;

import app.ui.binding.ContentPagerBinding;


import favorites.channel.FavoriteChannelsFragment;

import roku.RokuFragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final Object owner;
    public final int kind;

    /**
     * Argument order is owner, then kind.
     */
    public EditorActionHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int kind = this.kind;
        boolean handled;
        Object obj = this.owner;
        switch (kind) {
            case 0: {
                Fragment fragment = (ChannelListFragment) obj;
                int defaultIndex = ChannelListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 3 is EditorInfo.IME_ACTION_SEARCH. For the Enter key (66), only
                // ACTION_DOWN (0) counts, so one press fires once rather than on both down and up.
                if (i == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    // If getSystemService returns null, the keyboard stays up but the event is
                    // still reported as handled.
                    InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ContentPagerBinding contentPagerBinding = (ContentPagerBinding) obj;
                int defaultState = InputDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(contentPagerBinding, "$binding");
                // Done (6) or an Enter key event of either action marks the event handled.
                if (i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
                    handled = true;
                } else {
                    handled = keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0;
                }
                if (handled) {
                    ((AppCompatEditText) contentPagerBinding.listB).clearFocus();
                    ((AppCompatEditText) contentPagerBinding.first).requestFocus();
                }
                return handled;
            }
            case 2: {
                Dialog dialog = (SearchDialog) obj;
                int defaultMode = SearchDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // As in kind 1, the search dialog accepts Enter on either key action.
                if (i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66)) {
                    handled = true;
                } else {
                    handled = keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0;
                }
                if (handled) {
                    InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                }
                return handled;
            }
            case 3: {
                Dialog dialog = (ConfirmDialog2) obj;
                int defaultState = ConfirmDialog2.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Here Enter counts only on key-down, unlike the search dialog.
                handled = i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0);
                if (handled) {
                    InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                }
                return handled;
            }
            case 4: {
                Dialog dialog = (PopupDialog) obj;
                int defaultState = PopupDialog.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                handled = i == 6 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0);
                if (handled) {
                    InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                }
                return handled;
            }
            case 5: {
                Fragment fragment = (FavoriteChannelsFragment) obj;
                int defaultValue = FavoriteChannelsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same rule as kind 0: search action or Enter key-down.
                if (i == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                Fragment fragment = (app.channels.FavoriteChannelsFragment) obj;
                int initialValue = app.channels.FavoriteChannelsFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (i == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
            default: {
                Fragment fragment = (RokuFragment) obj;
                int defaultIndex = RokuFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same rule for the Roku fragment.
                if (i == 3 || (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) fragment.requireContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        }
    }
}
