/*
 * Marks one FireWebCastWebActivity as connected and shows a status text taken from a string
 * resource. FireCastCoroutine launches one instance per pending activity, on the main dispatcher
 * in that activity's lifecycle scope.
 */
package app.cast.fire;

import kotlin.ResultKt;

import kotlin.Unit;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FireStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity to update; captured at launch and reused by create.
     */
    public final FireWebCastWebActivity activity;

    public FireStatusCoroutine(FireWebCastWebActivity fireWebCastWebActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope and keeps the same activity.
        return new FireStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireStatusCoroutine fireStatusCoroutine = (FireStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fireStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FireWebCastWebActivity fireWebCastWebActivity = this.activity;
        // The connected callback runs before the status text is looked up and shown.
        fireWebCastWebActivity.onDeviceConnected();
        String string = fireWebCastWebActivity.getString(2131820655);
        // Throws NullPointerException if the resource lookup yields null, before showStatus is
        // reached.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        fireWebCastWebActivity.showStatus(string);
        return Unit.INSTANCE;
    }
}
