package app.search;

import W5.H_2;

import androidx.appcompat.widget.AppCompatButton;

import app.callback.types.Function2;

import g7.E_2;

/**
 * Coroutine step that restores the plain button label and makes the button clickable again.
 */
public final class ButtonEnabler extends J5.i_2 implements Function2 {

    public final AppCompatButton button;
    public final ConfirmDialog owner;

    public ButtonEnabler(AppCompatButton appCompatButton, H5.e_2 continuation, ConfirmDialog confirmDialog) {
        super(2, continuation);
        this.button = appCompatButton;
        this.owner = confirmDialog;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        // Each run gets a fresh instance that copies the button and owner.
        return new ButtonEnabler(this.button, continuation, this.owner);
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ButtonEnabler) create((E_2) obj, (H5.e_2) obj2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 suspended = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // This is the same string the countdown uses, without the "(Ns)" suffix.
        String string = this.owner.getContext().getResources().getString(2131820723);
        AppCompatButton appCompatButton = this.button;
        appCompatButton.setText(string);
        appCompatButton.setClickable(true);
        appCompatButton.setEnabled(true);
        return D5.v_2.a;
    }
}
