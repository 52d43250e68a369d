package lg;

import app.net.wifi.NetworkStateMonitor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;

/**
 * Coroutine body the LG screen's connect listener launches when the TV connection is lost, as
 * the Samsung screen's ApplyModeJob does: with wifi on, the screen connects again; without it,
 * the screen only follows its state (the lost wifi shows the connection-lost dialog).
 */
public final class ConnectionLostTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LgMainActivity activity;

    public ConnectionLostTask(LgMainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        if (Intrinsics.areEqual(FlowKt.asStateFlow(NetworkStateMonitor.wifiStateAlias).getValue(), Boolean.TRUE)) {
            this.activity.loadDeviceInfo();
        } else {
            this.activity.startCollecting();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectionLostTask(this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ConnectionLostTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
