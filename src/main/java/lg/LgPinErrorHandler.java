/*
 * A resumable suspend body that builds a PinErrorHandler from the failed connection's result, the
 * LG screen and the connection, then runs it once. The label field records whether that run has
 * started. A resume after a suspension therefore only checks the resumed value and finishes with
 * Unit, without starting the handler again.
 */
package lg;

import app.tv.ConnectionResult;
import app.tv.TvConnection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lg.tasks.PinErrorHandler;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;

/**
 * Coroutine body the LG screen's connect listener launches when connecting or pairing fails: the
 * failure is handled by lg.tasks.PinErrorHandler (a PIN the TV did not show or did not accept).
 */
public final class LgPinErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionResult result;
    public final LgMainActivity activity;
    public final TvConnection controller;
    /**
     * 0 before the handler has started and 1 once PinErrorHandler.run has been called; any other
     * value falls to the default branch and throws.
     */
    public int label;

    public LgPinErrorHandler(ConnectionResult result, LgMainActivity activity, TvConnection controller, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows the exception if the value this body was started or resumed with
                // carries a failure.
                ResultKt.throwOnFailure(value);
                // Set before calling run: if run suspends, the later resume enters case 1 rather
                // than building and running a second PinErrorHandler.
                this.label = 1;
                if (new PinErrorHandler(this.result, this.activity, this.controller).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the three captured fields into a fresh instance bound to the given completion;
        // invoke goes through this, so each launch starts with its own label at 0.
        return new LgPinErrorHandler(this.result, this.activity, this.controller, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LgPinErrorHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
