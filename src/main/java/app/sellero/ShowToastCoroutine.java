/*
 * Coroutine body that hides the loading dialog and shows a short toast with the contact_to_solve
 * text.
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ldyt.tvremote.free.universal.control.R;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteFragment $callback;

    public ShowToastCoroutine(RemoteFragment remoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowToastCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        // Loading is hidden before the context is looked up, so it is gone even if the lookup
        // throws.
        this.$callback.dismissLoading();
        // requireContext throws IllegalStateException when the fragment has no context, so unlike
        // ShowToastIfAttachedCoroutine this body fails there instead of skipping the toast.
        Context requireContext = this.$callback.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(requireContext, requireContext.getString(R.string.contact_to_solve), 0).show();
        return Unit.INSTANCE;
    }
}
