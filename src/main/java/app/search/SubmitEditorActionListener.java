/*
 * Editor-action listener for InputDialog's submit field. On Done or Enter it clears focus from
 * binding.first and passes the dialog, the text of binding.listB and the text of binding.first to
 * the dialog's onConfirm. It neither checks the texts nor dismisses the dialog.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.ContentPagerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {

    public final ContentPagerBinding binding;

    public final InputDialog owner;

    public SubmitEditorActionListener(ContentPagerBinding contentPagerBinding, InputDialog inputDialog) {
        this.binding = contentPagerBinding;
        this.owner = inputDialog;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        ContentPagerBinding contentPagerBinding = this.binding;
        Intrinsics.checkNotNullParameter(contentPagerBinding, "$binding");
        InputDialog inputDialog = this.owner;
        Intrinsics.checkNotNullParameter(inputDialog, "this$0");
        // This passes on IME action 6 (Done) or on an Enter key-down event (66). In every other case
        // it returns false, so the default editor handling continues.
        if (actionId != 6) {
            if (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0) {
                return false;
            }
        }
        AppCompatEditText appCompatEditText = (AppCompatEditText) contentPagerBinding.first;
        // Focus is cleared before the callback runs, so the callback sees the field unfocused.
        appCompatEditText.clearFocus();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        inputDialog.onConfirm.invoke(inputDialog, String.valueOf(((AppCompatEditText) contentPagerBinding.listB).getText()), String.valueOf(appCompatEditText.getText()));
        // Returning true marks the action as consumed, so the editor's default action does not
        // also run.
        return true;
    }
}
