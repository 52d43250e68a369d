/*
 * Requests the LG TV's launch points. If inputFlow is still empty, it sets loadingFlow to true
 * first, so a spinner shows only on the first load and not on refreshes. It then sends a
 * listLaunchPoints request with an empty parameter map. The request carries a
 * LaunchPointsCallback, which later fills inputFlow and clears loadingFlow. The body does not wait
 * for the reply and returns Unit at once.
 */
package app.tv;

import java.util.LinkedHashMap;
import java.util.List;

import app.lg.ecp.LgEcpClient;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchLaunchPointsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LgTvController state;

    public FetchLaunchPointsJob(LgTvController state2, Continuation continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        LgTvController lgTvController = this.state;
        if (((List) lgTvController.inputFlow.getValue()).isEmpty()) {
            lgTvController.loadingFlow.setValue(true);
        }
        LgEcpClient client = lgTvController.lgClient;
        // getClass() here only forces a null check, so a null lgClient throws before any request
        // is built.
        client.getClass();
        client.sendRequest(new RequestMessage("request", "listApps", "ssap://com.webos.applicationManager/listLaunchPoints", new LinkedHashMap(), new LaunchPointsCallback(lgTvController)));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create binds a new instance to the given completion; invoke calls it and runs the body
        // immediately with Unit.
        FetchLaunchPointsJob fetchLaunchPointsJob = new FetchLaunchPointsJob(this.state, completion);
        return fetchLaunchPointsJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchLaunchPointsJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
