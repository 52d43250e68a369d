package app.search;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.InputDialogBinding;
import kotlin.Lazy;

/**
 * Focus handler of the keyboard dialog's search field (SearchDialog variant 0; R8 had merged it
 * as kind 3 of a focus-listener class, whose body is not in the repo). When the field gains focus
 * the cursor goes to the end of the text, where SearchTextWatcher expects new characters, and the
 * soft keyboard is shown so that typing reaches the TV.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final Lazy binding;
    public final int kind;

    public SearchFocusListener(Lazy binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        InputDialogBinding inputBinding = (InputDialogBinding) this.binding.getValue();
        Editable text = inputBinding.searchField.getText();
        inputBinding.searchField.setSelection(text != null ? text.length() : 0);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
