/*
 * Walks FireCastManager.pendingLinks and, for each FireDeviceRef, launches a
 * FireActivityUiCoroutine on the main dispatcher inside the referenced FireWebCastWebActivity's
 * lifecycle scope. Nothing here suspends, so a single invokeSuspend pass does all the work and
 * invoke returns Unit right after it.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FireActivityRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value is passed to SuspendLambda as the arity; create always supplies 2, matching
     * invoke's two arguments.
     */
    public FireActivityRefreshCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FireActivityRefreshCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is not used by create. The result of invokeSuspend is discarded because the
        // body finishes without suspending.
        FireActivityRefreshCoroutine fireActivityRefreshCoroutine = (FireActivityRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fireActivityRefreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no UI job is launched in that case.
        ResultKt.throwOnFailure(obj);
        Iterator it = FireCastManager.pendingLinks.iterator();
        while (it.hasNext()) {
            FireWebCastWebActivity fireWebCastWebActivity = ((FireDeviceRef) it.next()).activity;
            FireActivityUiCoroutine fireActivityUiCoroutine = new FireActivityUiCoroutine(fireWebCastWebActivity, null);
            // Each launch is tied to its own activity's lifecycle, so a destroyed activity drops
            // its job. No pending refs means no launches.
            CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity), Dispatchers.getMain(), 0, fireActivityUiCoroutine, 2);
        }
        return Unit.INSTANCE;
    }
}
