/*
 * Shows a short toast with R.string.dq on a FirePreviewActivity, then turns loading off, makes the
 * preview visible and starts it, all in one pass without suspending. It combines the toast from
 * ContextAlertCoroutine, which shows the same resource, with the preview steps used by the show
 * coroutines. invoke runs a fresh copy made by create and returns Unit.
 */
package app.cast;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/// Toast coroutine for preview
public final class PreviewToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FirePreviewActivity activity;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; the activity is the only captured
     * state and also serves as the toast's Context.
     */
    public PreviewToastCoroutine(FirePreviewActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PreviewToastCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewToastCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the toast or any preview change.
        ResultKt.throwOnFailure(object);
        
        FirePreviewActivity activity = this.activity;
        // The activity is the Context for both the string lookup and the toast; a null activity
        // throws here, before either happens.
        Intrinsics.checkNotNullParameter(activity, "context");
        // The toast is shown before any preview state changes, so it appears even though
        // startPreview runs right after it.
        Toast.makeText(activity, activity.getString(R.string.dq), Toast.LENGTH_SHORT).show();

        // As in the other preview coroutines, loading is turned off and the view is shown before
        // startPreview runs, so the preview starts on a visible view.
        activity.setLoading(false);
        activity.setPreviewVisible(true);
        activity.startPreview();
        return Unit.INSTANCE;
    }
}
