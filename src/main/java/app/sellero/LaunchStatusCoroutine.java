/*
 * Coroutine body that moves UI work over to the fragment: it launches ShowStatusCoroutine on the
 * main dispatcher in the fragment's lifecycle scope, which shows the loading dialog with the
 * channel query message. invoke follows the usual suspend lambda pattern, creating a fresh
 * instance through create and running invokeSuspend with Unit.
 */
package app.sellero;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LaunchStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireReceiver this$0;

    public LaunchStatusCoroutine(FireReceiver fireReceiver, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = fireReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LaunchStatusCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The fragment is reached through the receiver's listener, and dialogs are touched from
        // its lifecycle scope on the main dispatcher because Android views must be used on the
        // main thread.
        RemoteFragment fragment = this.this$0.listener.fragment;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, 0, new ShowStatusCoroutine(fragment, null), 2);
        // There is no suspension point, so this returns Unit at once and never the suspended
        // marker.
        return Unit.INSTANCE;
    }
}
