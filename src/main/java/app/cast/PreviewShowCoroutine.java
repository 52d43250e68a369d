/*
 * Coroutine body that shows the preview of a FirePreviewActivity, turns loading off and starts the
 * preview, in one pass without suspending. invoke runs a fresh copy created through create and
 * returns Unit.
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

/// Coroutine that shows and starts the preview
public final class PreviewShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; the activity is the only captured
     * state.
     */
    public PreviewShowCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewShowCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewShowCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FirePreviewActivity activity = this.activity;
        // Visibility is set before startPreview, the same sequence PreviewPlayCoroutine uses, so
        // the preview starts on a shown view.
        activity.setPreviewVisible(true);
        activity.setLoading(false);
        activity.startPreview();
        return Unit.INSTANCE;
    }
}
