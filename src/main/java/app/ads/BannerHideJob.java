/*
 * Coroutine body that hides a banner's container by setting the captured controller's container to
 * View.GONE, which removes it from layout rather than only hiding its pixels. As with the other
 * jobs in this package, invoke builds a fresh instance through create and runs it with Unit,
 * returning Unit without suspending.
 */
package app.ads;

import android.view.View;

import kotlin.Unit;
import app.callback.types.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import utils.CoroutineUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BannerHideJob extends SuspendLambda implements Function2 {
    public final BannerAdController holder;

    public BannerHideJob(BannerAdController holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerHideJob(holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BannerHideJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The container is read from the holder when the job runs, so the view held there at that
        // moment is the one hidden.
        holder.container.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
