/*
 * Reports a failed cast in one FireWebCastWebActivity by hiding its loading indicator and showing
 * a short toast from a string resource. When castFile fails, FireCastCallback launches one
 * instance per pending activity on the main dispatcher. That dispatcher is needed because
 * Toast.makeText and view changes have to run on the main thread.
 */
package app.cast.fire;

import kotlin.ResultKt;

import android.widget.Toast;

import kotlin.Unit;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FireToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireWebCastWebActivity activity;

    public FireToastCoroutine(FireWebCastWebActivity fireWebCastWebActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is ignored; the copy keeps the same activity.
        return new FireToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireToastCoroutine fireToastCoroutine = (FireToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fireToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FireWebCastWebActivity fireWebCastWebActivity = this.activity;
        // Loading is hidden before the toast, so the indicator clears even if the string lookup
        // throws.
        fireWebCastWebActivity.hideLoading();
        Intrinsics.checkNotNullParameter(fireWebCastWebActivity, "context");
        String string = fireWebCastWebActivity.getString(2131821082);
        Toast.makeText(fireWebCastWebActivity, string, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
