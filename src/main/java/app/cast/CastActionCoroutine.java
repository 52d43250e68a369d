/*
 * Runs one cast action against the current receiver client and reports the outcome through the
 * captured CastCallback. The action becomes a request built with requestArg, which is sent as a
 * map through the manager's client. A 200 status gives onSuccess, any other status gives onError
 * with that status, and a missing client, a null response or a thrown exception gives onError with
 * -1. Nothing here suspends, so the whole exchange completes in one invokeSuspend pass and returns
 * Unit.
 */
package app.cast;

import app.firetv.CastCallback;
import app.firetv.CastHttpClient;
import app.firetv.CastController;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastActionRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Coroutine that executes a cast action and reports the result to the callback
public final class CastActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CastActionRequest.Action action;
    public final Long requestArg;
    public final CastCallback callback;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives; the three captured
     * values are all that create needs to rebuild an identical coroutine for each run.
     */
    public CastActionCoroutine(CastActionRequest.Action action, Long requestArg, CastCallback callback, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.requestArg = requestArg;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CastActionCoroutine(action, requestArg, callback, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CastActionCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result, so no request is
        // sent in that case.
        ResultKt.throwOnFailure(object);
        
        CastController manager = FireCastUtil.getManager();
        CastActionRequest request = action.toRequest(requestArg);
        CastCallback callback = this.callback;
        // Read from the shared manager at run time, so it is whatever client the receiver observer
        // assigned last; null means no receiver matched the current device.
        CastHttpClient client = manager.client;
        // -1 is the code reported for every failure that has no HTTP status of its own.
        Integer failure = -1;
        if (client == null) {
            callback.onError(failure);
        } else {
            try {
                okhttp3.Response response = client.sendCastAction(request.toMap());
                if (response != null) {
                    int code = response.code();
                    if (code == 200) {
                        callback.onSuccess();
                    } else {
                        Integer errorCode = code;
                        okhttp3.ResponseBody body = response.body();
                        if (body != null) {
                            // The body text is read and dropped before onError is called with the
                            // status code.
                            body.string();
                        }
                        callback.onError(errorCode);
                    }
                    // Runs after either status branch, so a returned response is closed on success
                    // and on error alike.
                    response.close();
                } else {
                    callback.onError(failure);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onError(failure);
            }
        }
        
        return Unit.INSTANCE;
    }
}
