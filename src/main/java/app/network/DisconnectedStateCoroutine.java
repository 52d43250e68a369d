/*
 * Bridges an integer-emitting collector to the state machine, sending the shared ChangeList
 * instance as the transition each time a value arrives. The value is ignored, and invoke runs the
 * non-suspending body at once on a fresh instance bound to the same machine.
 */
package app.network;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisconnectedStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.ldyt.mirror.internal.StateMachine machine;

    public DisconnectedStateCoroutine(com.ldyt.mirror.internal.StateMachine machine, Continuation continuation) {
        super(2, continuation);
        this.machine = machine;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisconnectedStateCoroutine( this.machine, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Number number = (Number) value;
        // Unboxing makes a null or non-Number emission throw before the transition.
        number.intValue();
        return ((DisconnectedStateCoroutine) create(number, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Reusing the singleton means every emission sends the same object.
        ChangeList changeList = ChangeList.INSTANCE;
        com.ldyt.mirror.internal.StateMachine.transition(machine, changeList);
        return Unit.INSTANCE;

    }
}
