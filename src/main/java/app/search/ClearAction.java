package app.search;

import kotlin.Unit;

import android.widget.EditText;

import app.ui.binding.InputDialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * Both variants run the same steps in the same order: dismiss, call onDismissed, clear the error,
 * then empty the input, so the next showing starts blank. invoke returns Unit.
 */
public final class ClearAction implements Function0 {
    public final int index;
    public final ConfirmDialog2 owner;
    public final InputDialogBinding binding;

    public ClearAction(ConfirmDialog2 dialog, InputDialogBinding binding, int i) {
        this.index = i;
        this.owner = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        InputDialogBinding inputBinding = this.binding;
        ConfirmDialog2 inputDialog = this.owner;
        switch (index) {
            case 0:
                inputDialog.dismiss();
                inputDialog.onDismissed.invoke();
                inputDialog.setError("");
                ((EditText) inputBinding.input).setText("");
                return unit;
            default:
                inputDialog.dismiss();
                inputDialog.onDismissed.invoke();
                inputDialog.setError("");
                ((EditText) inputBinding.input).setText("");
                return unit;
        }
    }
}
