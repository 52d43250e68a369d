/*
 * Coroutine body that fetches the installed apps from a Fire TV and hands the response to
 * FireResponseHandler, which publishes the list and resets the failure count. Whatever happens,
 * the controller's loading state ends as false and the optional callback runs; only a null
 * response or an exception also counts as a failure through recordFailure.
 */
package app.tv;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import app.firetv.FireTvRemoteEcp;
import net.HttpClient;
import okhttp3.Response;
import kotlin.Unit;

public final class FireFetchAppsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;
    public final FireTvController fireConnection;

    public FireFetchAppsLambda(FireTvController fireTvControllerArg, Function0 callbackArg, Continuation continuation) {
        super(2, continuation);

        this.fireConnection = fireTvControllerArg;
        this.callback = callbackArg;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FireFetchAppsLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FireFetchAppsLambda(this.fireConnection, this.callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result0) {
        Unit result = Unit.INSTANCE;

        Function0 callback = this.callback;
        FireTvController fireConnection = this.fireConnection;

        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result0);
        try {
            FireTvRemoteEcp fireEcp = fireConnection.fireClient;

            HashMap reqHeadersFire = HttpClient.defaultHeaders;

            // The path is appended to the client's base URL as is, so a base of B becomes
            // B/v1/FireTV/apps; a trailing slash on the base would give a double slash.
            String url = fireEcp.baseUrl + "/v1/FireTV/apps";

            Response response = HttpClient.get(url, fireEcp.buildHeaders(), "");
            if (response != null) {

                // Kind 0 selects the app-list branch of FireResponseHandler, which reads the body,
                // so the response is closed only after handleResponse returns.
                FireTvController.handleResponse(fireConnection, response, new FireResponseHandler(response, fireConnection, 0));
                response.close();

                // Loading is cleared before the callback runs, so the callback sees the finished
                // state.
                fireConnection.loadingState.setValue(Boolean.FALSE);

                // The callback is optional; a null one is simply skipped on both the success and
                // the failure path.
                if (callback != null) {
                    callback.invoke();
                }
                return result;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Reached when the response was null or an exception was caught; clears loading and runs
        // the callback just as the success path does.
        fireConnection.loadingState.setValue(Boolean.FALSE);

        if (callback != null) {
            callback.invoke();
        }
        // Called after the callback, so the callback runs before the failure is counted.
        fireConnection.recordFailure();

        return result;
    }
}
