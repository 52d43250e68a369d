/*
 * Coroutine body that shows a short toast with the cast_no_match_address string on the activity,
 * the same steps as ShowCastToastOne. It never suspends: invoke builds a fresh instance through
 * create and runs invokeSuspend once, returning Unit. Cast state is left as it is.
 */
package app.quanovel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.CoroutineUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;

public final class ShowCastToastTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidPreviewActivity activity;

    public ShowCastToastTwo(AndroidPreviewActivity callback, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, continuation);
        this.activity = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each run gets a new instance bound to the same activity.
        return new ShowCastToastTwo(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowCastToastTwo showCastToastTwo = (ShowCastToastTwo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showCastToastTwo.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        AndroidPreviewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "context");
        // The caller must run this on a thread with a Looper, such as the main dispatcher, for the
        // toast to show.
        Toast.makeText(activity, activity.getString(R.string.cast_no_match_address), 0).show();
        return Unit.INSTANCE;
    }
}
