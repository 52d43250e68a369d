/*
 * Coroutine body, created with a StreamViewModel and a CastCallback, that asks the view model's
 * cast controller to stop mirroring and reports the result. The callback gets onSuccess for HTTP
 * 200 and onError with the status code for other replies. It gets onError(-1) when there is no
 * client, no response or an exception, and onError(null) when the controller has no token. The
 * body never suspends, so it runs to completion in a single invokeSuspend call.
 */
package app.stream;

import app.firetv.CastCallback;
import app.firetv.CastController;
import okhttp3.ResponseBody;
import okhttp3.Response;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HttpFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CastCallback $callback;
    public final StreamViewModel this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a fresh instance bound to the new continuation, carrying the same view
        // model and callback.
        return new HttpFetchCoroutine(this.this$0, this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        HttpFetchCoroutine coroutine = (HttpFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit and returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        if (this.this$0.castController.hasToken()) {
            CastController castSession = this.this$0.castController;
            CastCallback castCallback = this.$callback;
            castSession.getClass();
            Intrinsics.checkNotNullParameter(castCallback, "callback");
            if (castSession.client == null) {
                // -1 marks a local failure, as opposed to the HTTP status codes passed below.
                castCallback.onError(new Integer(-1));
            } else {
                try {
                    Response response = castSession.client.stopMirror();
                    if (response != null) {
                        if (response.code() == 200) {
                            castCallback.onSuccess();
                        } else {
                            Integer code = new Integer(response.code());
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                responseBody.string();
                            }
                            castCallback.onError(code);
                        }
                        // The response is closed on both the 200 and the error paths; the
                        // null-response path has nothing to close.
                        response.close();
                    } else {
                        castCallback.onError(new Integer(-1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    castCallback.onError(new Integer(-1));
                }
            }
        } else {
            // null, unlike -1, tells the callback that the controller had no token, so no request
            // was attempted.
            this.$callback.onError(null);
        }
        return Unit.INSTANCE;
    }

    public HttpFetchCoroutine(final StreamViewModel streamViewModel, final CastCallback castCallback, Continuation continuation2) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation2);
        this.this$0 = streamViewModel;
        this.$callback = castCallback;
    }
}
