/*
 * Launches the connection notification for an LG controller. If pairing was aborted it does
 * nothing. Otherwise it runs NotifyListenersOnConnectedEvent in the controller's scope on the main
 * dispatcher, so the listeners' onConnectResult calls run there.
 */
package app.tv;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ConnectionStarter {
    public final LgTvController connect;

    public ConnectionStarter(LgTvController connect2) {
        this.connect = connect2;
    }

    public final void start() {
        LgTvController connect2 = this.connect;
        if (connect2.lgClient.pairingAborted.get()) {
            return;
        }
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // A null continuation makes this an unstarted lambda; launch obtains the running instance
        // through its create method.
        NotifyListenersOnConnectedEvent notifyJob = new NotifyListenersOnConnectedEvent(connect2, null);
        CoroutineBuilders.launch(connect2.scope, coroutineContext, 0, notifyJob, 2);
    }
}
