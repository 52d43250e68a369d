/*
 * Coroutine body that only hides the fragment's loading dialog, following the suspend lambda
 * pattern in which invoke creates a fresh instance through create and runs invokeSuspend with
 * Unit.
 */
package app.sellero;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteFragment $callback;

    public ReloadCoroutine(RemoteFragment remoteFragment, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ReloadCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through CoroutineUtils.throwOnFailure before the dialog is
        // touched; with no suspension point the body finishes in a single call.
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        this.$callback.dismissLoading();
        return Unit.INSTANCE;
    }
}
