package app.quanovel;

import core.UnitValue;

import functions.TwoArgFunction;

import app.lambda.VariableArityLambda;

import kotlinsupport.KotlinSupport;

import util.CoroutineUtils;

import continuation.Continuation2;

import markers.CoroutineMarker;

import concurrency.TaskScope;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidQuanoVelActivity;

/**
 * Coroutine body that shows a short toast with the cast_resumed text. It never suspends.
 */
public final class ShowCastToastThree extends VariableArityLambda implements TwoArgFunction {
    public final AndroidQuanoVelActivity activity;

    public ShowCastToastThree(AndroidQuanoVelActivity callback, Continuation2 continuation) {
        super(2, continuation);
        this.activity = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowCastToastThree(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs the body once, then returns Unit.
        ShowCastToastThree showCastToastThree = (ShowCastToastThree) create((TaskScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        showCastToastThree.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure, so no toast is shown in that
        // case.
        CoroutineUtils.throwOnFailure(obj);
        AndroidQuanoVelActivity activity = this.activity;
        KotlinSupport.checkNotNullParameter(activity, "context");
        // Toasts need a thread with a Looper, so launch this on the main dispatcher. Duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(activity, activity.getString(R.string.cast_resumed), 0).show();
        return UnitValue.INSTANCE;
    }
}
