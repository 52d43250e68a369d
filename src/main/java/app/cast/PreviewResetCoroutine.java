/*
 * Coroutine body that resets a FirePreviewActivity by turning loading off, hiding the preview and
 * stopping it, in one pass without suspending. invoke builds a copy through create and runs it
 * with Unit.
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

/// Coroutine that resets the preview
public final class PreviewResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) pair passed to invoke; only the activity is
     * captured.
     */
    public PreviewResetCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewResetCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewResetCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirePreviewActivity activity = this.activity;
        // The steps match PreviewHideCoroutine and PreviewStopCoroutine exactly: loading is
        // cleared first, then the view is hidden, then the preview is stopped.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.stopPreview();
        return Unit.INSTANCE;
    }
}
