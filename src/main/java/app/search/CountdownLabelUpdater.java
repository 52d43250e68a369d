package app.search;

import W5.H_2;

import androidx.appcompat.widget.AppCompatButton;

import app.callback.types.Function2;

import g7.E_2;

/**
 * Coroutine step that puts the remaining seconds onto the button label.
 */
public final class CountdownLabelUpdater extends J5.i_2 implements Function2 {

    public final AppCompatButton button;
    public final int $seconds;
    public final ConfirmDialog owner;

    public CountdownLabelUpdater(AppCompatButton appCompatButton, ConfirmDialog confirmDialog, int seconds, H5.e_2 continuation) {
        super(2, continuation);
        this.button = appCompatButton;
        this.owner = confirmDialog;
        this.$seconds = seconds;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        ConfirmDialog confirmDialog = this.owner;
        int seconds = this.$seconds;
        // Each run gets a fresh instance that copies the button, owner and seconds.
        return new CountdownLabelUpdater(button, confirmDialog, seconds, continuation);
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownLabelUpdater) create((E_2) obj, (H5.e_2) obj2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 suspended = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // For example, with seconds 5 the label becomes the base string followed by "(5s)".
        String string = this.owner.getContext().getResources().getString(2131820723) + "(" + this.$seconds + "s)";
        AppCompatButton appCompatButton = this.button;
        appCompatButton.setText(string);
        return D5.v_2.a;
    }
}
