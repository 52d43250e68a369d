/*
 * Handles button clicks for a ConfirmDialog2 input dialog, with the action picked by index. Index
 * 0 passes the input's current text and the dialog to the dialog's onConfirm callback. Every other
 * index builds a ClearAction over the same dialog and binding and hands it to AppUtils.runOnMain.
 */
package app.search;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.InputDialogBinding;
import app.util.AppUtils;

public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialog2 owner;
    public final InputDialogBinding binding;

    public ClickListener(ConfirmDialog2 dialog, InputDialogBinding binding, int i) {
        this.index = i;
        this.owner = dialog;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        InputDialogBinding inputBinding = this.binding;
        ConfirmDialog2 inputDialog = this.owner;
        // Index 1 and every other index differ only in the variant number given to ClearAction.
        // ClearAction runs the same steps for both variants.
        switch (index) {
            case 0:
                // The text is read when the click happens, so onConfirm gets whatever is typed at
                // that moment.
                String text = ((EditText) inputBinding.input).getText().toString();
                inputDialog.onConfirm.invoke(text, inputDialog);
                return;
            case 1:
                AppUtils.runOnMain(new ClearAction(inputDialog, inputBinding, 0));
                return;
            default:
                AppUtils.runOnMain(new ClearAction(inputDialog, inputBinding, 1));
                return;
        }
    }
}
