package remote;

import app.net.wifi.NetworkStateMonitor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;

/**
 * Android TV screen, connection lost (DeviceActionHandler kind 0, on the main thread): with Wi-Fi
 * up the screen shows connecting and connects again; without Wi-Fi it goes back to its
 * not-connected state.
 */
public final class WebCastHost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidMainActivity activity;

    public WebCastHost(AndroidMainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WebCastHost(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WebCastHost) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (Boolean.TRUE.equals(NetworkStateMonitor.wifiStateAlias.getValue())) {
            activity.startCastCollectors();
        } else {
            activity.startRemoteCollector();
        }
        return Unit.INSTANCE;
    }
}
