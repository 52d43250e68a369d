/*
 * Coroutine body that stops the preview of a FirePreviewActivity by turning loading off, hiding
 * the view and calling stopPreview, in one pass without suspending. invoke runs a copy made by
 * create and returns Unit.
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

/// Coroutine that stops the preview
public final class PreviewStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) pair passed to invoke; only the activity is
     * captured.
     */
    public PreviewStopCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewStopCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewStopCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirePreviewActivity activity = this.activity;
        // Same sequence as PreviewHideCoroutine and PreviewResetCoroutine: loading is cleared,
        // then the view is hidden, then the preview is stopped.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.stopPreview();
        return Unit.INSTANCE;
    }
}
