/*
 * Coroutine body that asks a Fire TV to launch the app named by a FireChannel's app id and passes
 * any response to FireResponseHandler with kind 1, so an OK description resets the failure count
 * and anything else records a failure. A null response or an exception records a failure and
 * clears the loading state; the success path leaves loading untouched.
 */
package app.tv;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import okhttp3.Response;
import kotlin.Unit;

public final class FireLaunchAppLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireTvController fireConnection;
    public final FireChannel channel;

    public FireLaunchAppLambda(FireTvController fireConnection0, FireChannel appChannel, Continuation completion) {
        super(2, completion);

        this.fireConnection = fireConnection0;
        this.channel = appChannel;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FireLaunchAppLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FireLaunchAppLambda(fireConnection, this.channel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result0) {
        Object unit = Unit.INSTANCE;
        FireTvController fireConnection = this.fireConnection;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result0);

        try {
            // A null channel throws on getAppId and lands in the catch below, counting as a
            // failure like a null response.
            Response resp = fireConnection.fireClient.launchApp(channel.getAppId());
            if (resp != null) {
                // The response is closed only after the handler has read its body.
                FireTvController.handleResponse(fireConnection, resp, new FireResponseHandler(resp, fireConnection, 1));
                resp.close();
                // Returning here skips the failure path, so the loading state is not changed on
                // success.
                return unit;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The failure is recorded before loading is cleared, so anything observing loadingState
        // sees the updated failure count.
        fireConnection.recordFailure();

        Boolean state = Boolean.FALSE;

        fireConnection.loadingState.setValue(state);

        return unit;
    }
}
