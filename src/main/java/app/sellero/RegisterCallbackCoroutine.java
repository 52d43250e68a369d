/*
 * Coroutine that registers a ReceiverCallback on the receiver's session by calling connectDevice,
 * so the stored callback gets the session once the connection succeeds. ActionInvoker launches it
 * on the receiver's scope with the default dispatcher when the session is connected but has no
 * token.
 */
package app.sellero;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class RegisterCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireReceiver this$0;
    public final Function1 $callback;

    public RegisterCallbackCoroutine(FireReceiver fireReceiver, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = fireReceiver;
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // create builds a new instance holding the same receiver and callback; invoke uses it so
        // each run starts from fresh coroutine state.
        return new RegisterCallbackCoroutine(this.this$0, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.this$0.session().connectDevice(new ReceiverCallback(this.this$0, this.$callback));
        return Unit.INSTANCE;
    }
}
