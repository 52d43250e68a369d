/*
 * For every FireDeviceRef in FireCastManager.pendingLinks, this starts a TabHeaderBinding
 * coroutine on the main dispatcher within that ref's FireWebCastWebActivity lifecycle scope. The
 * loop runs in one invokeSuspend call that never suspends, and invoke creates a new instance, runs
 * it and returns Unit.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.LifecycleCoroutineScope;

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

public final class FireActivityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The int is the arity handed to SuspendLambda; create always uses 2 for the two-argument
     * invoke.
     */
    public FireActivityUpdateCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FireActivityUpdateCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope. Since the body never suspends, the value returned by
        // invokeSuspend is thrown away.
        FireActivityUpdateCoroutine fireActivityUpdateCoroutine = (FireActivityUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fireActivityUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result first, so no TabHeaderBinding job starts after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
        while (it.hasNext()) {
            FireWebCastWebActivity fireWebCastWebActivity = it.next().activity;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity);
            TabHeaderBinding tabHeaderBinding = new TabHeaderBinding(fireWebCastWebActivity, null);
            // Each job is bound to its activity's lifecycle and cancelled when that activity is
            // destroyed. An empty collection launches nothing.
            CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, tabHeaderBinding, 2);
        }
        return Unit.INSTANCE;
    }
}
