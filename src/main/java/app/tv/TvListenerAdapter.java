package app.tv;

import com.kunal52.AndroidTvListener;

/**
 * Bridges AndroidTvListener events to the session. It cancels pending session jobs, then notifies
 * listeners through the session scope.
 */
public final class TvListenerAdapter implements AndroidTvListener {
    public final AndroidTvSession owner;

    public TvListenerAdapter(AndroidTvSession owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onSecretRequested() {
        AndroidTvSession androidTvSession = this.owner;
        g7.i0_2 stateJob = androidTvSession.stateFlow;
        // stateFlow is cancelled only when it is non-null and f() returns true. A secret request
        // leaves secretJob running.
        if (stateJob != null && stateJob.f()) {
            g7.i0_2 stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.a(null);
            }
        }
        m7.d_2 defaultIoScheduler = g7.N_2.a;
        g7.u0_2 coroutineContext = l7.t_2.a;
        // Listeners hear of the secret request only after the state job has been stopped.
        V5.d_2.q0(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnSecretRequest(androidTvSession, null), 2);
    }

    /**
     * Needs no action. Listeners hear nothing until a later event.
     */
    @Override
    public final void onConnectingToRemote() {
    }

    @Override
    public final void onConnected() {
        AndroidTvSession androidTvSession = this.owner;
        g7.i0_2 stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.f()) {
            g7.i0_2 stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.a(null);
            }
        }
        // On connect, both stateFlow and secretJob are cancelled before onControllerReady is sent.
        g7.a_2 secretJob = androidTvSession.secretJob;
        if (secretJob != null && secretJob.f()) {
            g7.r0_2 secretJobToCancel = androidTvSession.secretJob;
            if (secretJobToCancel != null) {
                secretJobToCancel.a(null);
            }
        }
        m7.d_2 defaultIoScheduler = g7.N_2.a;
        g7.u0_2 coroutineContext = l7.t_2.a;
        V5.d_2.q0(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnStateB(androidTvSession, null), 2);
    }

    @Override
    public final void onError(String error) {
        AndroidTvSession androidTvSession = this.owner;
        g7.i0_2 stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.f()) {
            g7.i0_2 stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.a(null);
            }
        }
        // An error cancels both jobs, the same as onConnected, then reports onConnectionLost.
        g7.a_2 secretJob = androidTvSession.secretJob;
        if (secretJob != null && secretJob.f()) {
            g7.r0_2 secretJobToCancel = androidTvSession.secretJob;
            if (secretJobToCancel != null) {
                secretJobToCancel.a(null);
            }
        }
        m7.d_2 defaultIoScheduler = g7.N_2.a;
        g7.u0_2 coroutineContext = l7.t_2.a;
        V5.d_2.q0(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnError(androidTvSession, null), 2);
    }

    /**
     * Pairing and session creation are not reported. Only onConnected tells listeners the session
     * is ready.
     */
    @Override
    public final void onPaired() {
    }

    @Override
    public final void onSessionCreated() {
    }

    @Override
    public final void onDisconnect() {
        // A disconnect cancels only stateFlow and leaves secretJob untouched.
        AndroidTvSession androidTvSession = this.owner;
        g7.i0_2 stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.f()) {
            g7.i0_2 stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.a(null);
            }
        }
        m7.d_2 defaultIoScheduler = g7.N_2.a;
        g7.u0_2 coroutineContext = l7.t_2.a;
        V5.d_2.q0(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnSessionEnd(androidTvSession, null), 2);
    }
}
