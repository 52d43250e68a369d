/*
 * A coroutine body that dismisses a PopupDialog. create builds a fresh instance around the same
 * dialog for each start. invoke runs that instance's body at once with Unit. The body has no
 * suspension point, so invoke returns Unit as soon as the dismiss finishes.
 */
package ui.remote;

import utils.CoroutineUtils;
import app.search.PopupDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PopupDialog dialog;

    public DismissDialogCoroutine(PopupDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is ignored; only the dialog and the new continuation are carried
        // over.
        return new DismissDialogCoroutine(this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation; any other types throw
        // ClassCastException here.
        DismissDialogCoroutine dismissDialogCoroutine = (DismissDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through CoroutineUtils.throwOnFailure first, so the dismiss is
        // reached only if that call returns normally.
        CoroutineUtils.throwOnFailure(obj);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
