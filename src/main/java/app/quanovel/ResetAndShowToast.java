package app.quanovel;

import core.UnitValue;

import functions.TwoArgFunction;

import app.lambda.VariableArityLambda;

import kotlinsupport.KotlinSupport;

import utils.AppUtils;

import util.CoroutineUtils;

import continuation.Continuation2;

import markers.CoroutineMarker;

import concurrency.TaskScope;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidQuanoVelActivity;

/**
 * Coroutine body launched on the main dispatcher when a media load fails. It resets the cast
 * state, then shows the cast_resumed toast.
 */
public final class ResetAndShowToast extends VariableArityLambda implements TwoArgFunction {
    public final AndroidQuanoVelActivity activity;

    public ResetAndShowToast(AndroidQuanoVelActivity callback, Continuation2 continuation) {
        super(2, continuation);
        this.activity = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetAndShowToast(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs the body once, then returns Unit.
        ResetAndShowToast resetAndShowToast = (ResetAndShowToast) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        resetAndShowToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // This rethrows on a failed resume, which skips both the reset and the toast.
        CoroutineUtils.throwOnFailure(obj);
        AppUtils appUtils = AndroidQuanoVelActivity.launcher;
        AndroidQuanoVelActivity activity = this.activity;
        // The state is reset before the toast, so the UI is already cleared when the message
        // appears.
        activity.resetCastState();
        KotlinSupport.checkNotNullParameter(activity, "context");
        Toast.makeText(activity, activity.getString(R.string.cast_resumed), 0).show();
        return UnitValue.INSTANCE;
    }
}
