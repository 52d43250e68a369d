/*
 * Coroutine body that hides the loading dialog and, only while the fragment still has a context,
 * shows a short contact_to_solve toast.
 */
package app.sellero;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import ldyt.tvremote.free.universal.control.R;

public final class ShowToastIfAttachedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteFragment $callback;

    public ShowToastIfAttachedCoroutine(RemoteFragment remoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowToastIfAttachedCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastIfAttachedCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs to completion in one call with no suspension, returning Unit once the result has
        // passed CoroutineUtils.throwOnFailure.
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        this.$callback.dismissLoading();
        // getContext returns null once the fragment is detached; the toast is then skipped, but
        // the loading dialog has already been dismissed.
        Context context = this.$callback.getContext();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.contact_to_solve), 0).show();
        }
        return Unit.INSTANCE;
    }
}
