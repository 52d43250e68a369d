/*
 * Coroutine body that shows a short toast with R.string.m_ for the captured context, the same
 * behaviour as ContextNoticeCoroutine. It completes in one invokeSuspend pass without suspending
 * and returns Unit. invoke runs a fresh copy made by create.
 */
package app.cast;

import android.content.Context;
import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/// Toast coroutine for cast messages
public final class ContextToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    /**
     * Arity 2 matches invoke's (scope, continuation) arguments; only the context is captured.
     */
    public ContextToastCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ContextToastCoroutine(context, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ContextToastCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before anything is shown.
        ResultKt.throwOnFailure(object);
        
        Context context = this.context;
        // A null context throws here, before the string resource is read.
        Intrinsics.checkNotNullParameter(context, "context");
        Toast.makeText(context, context.getString(R.string.m_), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
