/*
 * Coroutine body that restores a ConfirmDialog's button: it sets the button's text from the
 * dialog's resources and makes the button clickable and enabled again. It never suspends, so each
 * run finishes within a single invokeSuspend call.
 */
package app.search;

import kotlin.ResultKt;

import androidx.appcompat.widget.AppCompatButton;

import app.callback.types.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ButtonEnabler extends SuspendLambda implements Function2 {

    public final AppCompatButton button;
    public final ConfirmDialog owner;

    public ButtonEnabler(AppCompatButton appCompatButton, Continuation continuation, ConfirmDialog confirmDialog) {
        super(2, continuation);
        this.button = appCompatButton;
        this.owner = confirmDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same button and dialog for each start, as coroutine lambdas
        // require; the scope argument is not stored.
        return new ButtonEnabler(this.button, continuation, this.owner);
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ButtonEnabler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This is the same string resource that CountdownLabelUpdater uses as its prefix, so the
        // label loses the seconds suffix.
        String string = this.owner.getContext().getResources().getString(2131820723);
        AppCompatButton appCompatButton = this.button;
        appCompatButton.setText(string);
        appCompatButton.setClickable(true);
        appCompatButton.setEnabled(true);
        return Unit.INSTANCE;
    }
}
