package app.search;

import D5.v_2;

import kotlin.Unit;

import android.widget.EditText;

import app.ui.binding.InputBinding;
import kotlin.jvm.functions.Function0;

/**
 * Both variants run the same steps in the same order: dismiss, call onDismissed, clear the error,
 * then empty the input, so the next showing starts blank. invoke returns v_2.a.
 */
public final class ClearAction implements Function0 {
    public final int index;
    public final InputDialog owner;
    public final InputBinding binding;

    public ClearAction(InputDialog dialog, InputBinding binding, int i) {
        this.index = i;
        this.owner = dialog;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        InputBinding inputBinding = this.binding;
        InputDialog inputDialog = this.owner;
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
