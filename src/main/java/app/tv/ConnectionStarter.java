package app.tv;

/**
 * Announces a successful LG connection unless pairing was aborted.
 */
public final class ConnectionStarter {
    public final LgTvController connect;

    public ConnectionStarter(LgTvController connect2) {
        this.connect = connect2;
    }

    public final void start() {
        LgTvController connect2 = this.connect;
        // After an aborted pairing, no ConnectedEvent is sent.
        if (connect2.lgClient.pairingAborted.get()) {
            return;
        }
        m7.d_2 defaultIoScheduler = g7.N_2.a;
        g7.u0_2 coroutineContext = l7.t_2.a;
        NotifyListenersOnConnectedEvent notifyJob = new NotifyListenersOnConnectedEvent(connect2, null);
        V5.d_2.q0(connect2.scope, coroutineContext, 0, notifyJob, 2);
    }
}
