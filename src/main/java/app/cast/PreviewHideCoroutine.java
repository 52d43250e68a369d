/*
 * Coroutine body that returns a FirePreviewActivity to its idle state by turning loading off,
 * hiding the preview and stopping it, all in one pass without suspending. create copies the
 * captured activity into a new instance for each run, and invoke runs that copy with Unit.
 */
package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Coroutine that hides and stops the preview
public final class PreviewHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; the activity is the only captured
     * state.
     */
    public PreviewHideCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewHideCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewHideCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirePreviewActivity activity = this.activity;
        // Loading is cleared before the view is hidden and playback stopped, the same order
        // PreviewResetCoroutine and PreviewStopCoroutine use.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.stopPreview();
        return Unit.INSTANCE;
    }
}
