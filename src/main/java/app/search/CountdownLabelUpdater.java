/*
 * Coroutine body that writes one countdown step onto a ConfirmDialog's button: the dialog's base
 * label followed by the remaining seconds. It changes only the text and leaves the clickable and
 * enabled state as they are. It never suspends.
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

public final class CountdownLabelUpdater extends SuspendLambda implements Function2 {

    public final AppCompatButton button;
    public final int $seconds;
    public final ConfirmDialog owner;

    public CountdownLabelUpdater(AppCompatButton appCompatButton, ConfirmDialog confirmDialog, int seconds, Continuation continuation) {
        super(2, continuation);
        this.button = appCompatButton;
        this.owner = confirmDialog;
        this.$seconds = seconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same button, dialog and seconds value; the
        // scope argument is not stored.
        ConfirmDialog confirmDialog = this.owner;
        int seconds = this.$seconds;
        return new CountdownLabelUpdater(button, confirmDialog, seconds, continuation);
    }

    @Override // app.callback.types.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownLabelUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // No separator is added. With seconds at 3, the text is the label immediately followed by
        // "(3s)"; ButtonEnabler writes the bare label instead.
        String string = this.owner.getContext().getResources().getString(2131820723) + "(" + this.$seconds + "s)";
        AppCompatButton appCompatButton = this.button;
        appCompatButton.setText(string);
        return Unit.INSTANCE;
    }
}
