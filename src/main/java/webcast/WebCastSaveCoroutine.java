/*
 * Coroutine body that adds a page to the favorites through the universal view model, using the
 * url, title and favicon string given at construction. create copies those captured values into a
 * fresh instance for each start. invoke builds that instance and runs it at once, and
 * invokeSuspend performs the single call.
 */
package webcast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class WebCastSaveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String favicon;
    public final WebCastWebActivity activity;

    public final String title;
    public final String url;

    public WebCastSaveCoroutine(final WebCastWebActivity activity, final String url, final String title, final String favicon, final Continuation<Object> completion) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, completion);
        this.activity = activity;
        this.url = url;
        this.title = title;
        this.favicon = favicon;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new WebCastSaveCoroutine(this.activity, url, title, favicon, (Continuation<Object>) completion);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> completion) {
        final WebCastSaveCoroutine coroutine = (WebCastSaveCoroutine) create(scope, completion);
        // The body never suspends, so running it directly and returning Unit gives the same result
        // as its own return value.
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The suspension marker is fetched but not used, since no step here suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any write happens.
        ResultKt.throwOnFailure(o);
        // Arguments go in the order url, title, favicon.
        this.activity.getUniversalViewModel().addFavoriteWeb(this.url, this.title, this.favicon);
        return Unit.INSTANCE;

    }
}
