/*
 * Coroutine body that turns loading off and hides the preview of a FirePreviewActivity, then
 * starts the preview anyway, in one pass without suspending. invoke runs a fresh copy made by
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

/// Coroutine that hides the preview view and starts the preview again
public final class PreviewRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; the activity is the only captured
     * value.
     */
    public PreviewRefreshCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewRefreshCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewRefreshCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirePreviewActivity activity = this.activity;
        // Unlike the show and play coroutines, this one leaves the view hidden while startPreview
        // runs, because visibility is set to false just before the start.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.startPreview();
        return Unit.INSTANCE;
    }
}
