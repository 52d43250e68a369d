/*
 * Coroutine body launched by LoadResultCallback on the main dispatcher after a failed media load.
 * It resets the activity's cast state and then shows a short toast with the cast_resumed string.
 * It never suspends: invoke builds a fresh instance through create and runs invokeSuspend once,
 * returning Unit.
 */
package app.quanovel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.AppUtils;

import utils.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;

public final class ResetAndShowToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidPreviewActivity activity;

    public ResetAndShowToast(AndroidPreviewActivity callback, Continuation continuation) {
        super(2, continuation);
        // The continuation passed here is null when the coroutine is launched from
        // LoadResultCallback; create supplies the real one.
        this.activity = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAndShowToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAndShowToast resetAndShowToast = (ResetAndShowToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetAndShowToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AndroidPreviewActivity.Launcher appUtils = AndroidPreviewActivity.launcher;
        AndroidPreviewActivity activity = this.activity;
        // Cast state is reset before the toast, so the activity is already back in its reset state
        // when the message appears.
        activity.resetCastState();
        Intrinsics.checkNotNullParameter(activity, "context");
        // Toast must be shown on a thread with a Looper, which the main dispatcher used by
        // LoadResultCallback provides.
        Toast.makeText(activity, activity.getString(R.string.cast_resumed), 0).show();
        return Unit.INSTANCE;
    }
}
