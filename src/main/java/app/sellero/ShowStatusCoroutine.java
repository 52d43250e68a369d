/*
 * Coroutine body that shows the fragment's loading dialog and sets its message to
 * msg_channel_query; LaunchStatusCoroutine starts it on the main dispatcher in the fragment's
 * lifecycle scope.
 */
package app.sellero;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.search.PopupDialog;
import ldyt.tvremote.free.universal.control.R;

public final class ShowStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteFragment $callback;

    public ShowStatusCoroutine(RemoteFragment remoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowStatusCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        // The message is set after showLoading and only if loadingDialog is non-null at that
        // point; the same two steps open ActionInvoker branch 3's loading path.
        this.$callback.showLoading();
        RemoteFragment remoteFragment = this.$callback;
        String string = remoteFragment.getString(R.string.msg_channel_query);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        PopupDialog popupDialog = remoteFragment.loadingDialog;
        if (popupDialog != null) {
            popupDialog.setMessage(string);
        }
        return Unit.INSTANCE;
    }
}
