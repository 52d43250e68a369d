/*
 * Coroutine body that replaces the loading dialog with a confirm dialog showing the
 * tip_no_found_app text; ChannelCollector launches it on the main dispatcher in the fragment's
 * lifecycle scope when the receiver channel is not found installed.
 */
package app.sellero;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.search.ConfirmDialog;
import ldyt.tvremote.free.universal.control.R;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteFragment $callback;

    public ShowDialogCoroutine(RemoteFragment remoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowDialogCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        // Loading is hidden first, so it is dismissed even when no context is available for the
        // dialog.
        this.$callback.dismissLoading();
        Context context = this.$callback.getContext();
        // getContext is null once the fragment is detached; then no dialog is shown and the body
        // still returns Unit.
        if (context != null) {
            RemoteFragment remoteFragment = this.$callback;
            // Id 5 is outside ActionInvoker's numbered branches, so confirming the dialog takes
            // its default branch and sends Select to the controller.
            ActionInvoker actionInvoker = new ActionInvoker(remoteFragment, 5);
            String string = context.getString(R.string.tip_no_found_app);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            new ConfirmDialog(context, actionInvoker, string).show();
        }
        return Unit.INSTANCE;
    }
}
