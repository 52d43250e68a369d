package app.tv;

import java.util.List;

import app.lg.ecp.LgEcpClient;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

/**
 * Coroutine body that asks the TV for its launch points. LaunchPointsCallback publishes the
 * result.
 */
public final class FetchLaunchPointsJob extends J5.i_2 implements P5.n_2 {
    public final LgTvController state;

    public FetchLaunchPointsJob(LgTvController state2, H5.e_2 continuation) {
        super(2, continuation);
        this.state = state2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2($result);
        LgTvController lgTvController = this.state;
        // Loading is raised only while no launch points are held yet, so a refresh keeps the old
        // list on screen.
        if (((List) lgTvController.inputFlow.getValue()).isEmpty()) {
            lgTvController.loadingFlow.i(true);
        }
        LgEcpClient client = lgTvController.lgClient;
        client.getClass();
        // The job does not wait for the reply. It returns at once, and the answer arrives through
        // LaunchPointsCallback.
        client.sendRequest(new RequestMessage("request", "listApps", "ssap://com.webos.applicationManager/listLaunchPoints", null, new LaunchPointsCallback(lgTvController), 8, null));
        return D5.v_2.a;
    }

    @Override
    public final H5.e_2 create(Object value, H5.e_2 completion) {
        FetchLaunchPointsJob fetchLaunchPointsJob = new FetchLaunchPointsJob(this.state, completion);
        return fetchLaunchPointsJob;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchLaunchPointsJob) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }
}
