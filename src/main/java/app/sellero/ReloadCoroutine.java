package app.sellero;

import app.callback.types.Function2;
import app.coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.CoroutineUtils;
import app.lambda.VariableArityLambda;
import kotlin.Unit;

/**
 * Only dismisses the fragment's loading dialog. The body has no suspension point.
 */
public final class ReloadCoroutine extends VariableArityLambda implements Function2 {
    public final RemoteFragment $callback;

    public ReloadCoroutine(RemoteFragment remoteFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.$callback = remoteFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ReloadCoroutine(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so the dialog stays up if the coroutine was resumed
        // with an error.
        CoroutineUtils.throwOnFailure(obj);
        int i = RemoteFragment.INITIAL_CODE;
        this.$callback.dismissLoading();
        return Unit.INSTANCE;
    }
}
