/*
 * Bridges Android TV remote callbacks into an AndroidTvSession. Each handled event first cancels
 * the session's stateFlow job if it is active; onConnected and onError also cancel secretJob. It
 * then launches a Notify job in the session's scope on the main dispatcher, so listeners learn of
 * a pairing request, readiness, or a lost connection there. onConnectingToRemote, onPaired and
 * onSessionCreated do nothing.
 */
package app.tv;

import com.kunal52.AndroidTvListener;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class TvListenerAdapter implements AndroidTvListener {
    public final AndroidTvSession owner;

    public TvListenerAdapter(AndroidTvSession owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onSecretRequested() {
        AndroidTvSession androidTvSession = this.owner;
        Job stateJob = androidTvSession.stateFlow;
        // stateFlow is cancelled only when it is non-null and still active. A secret request
        // leaves secretJob running.
        if (stateJob != null && stateJob.isActive()) {
            // The field is read again rather than reusing stateJob; if it became null after the
            // isActive check, this null check skips the cancel.
            Job stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.cancel(null);
            }
        }
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // NotifyListenersOnSecretRequest calls onPairingRequest on each listener.
        CoroutineBuilders.launch(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnSecretRequest(androidTvSession, null), 2);
    }

    @Override
    public final void onConnectingToRemote() {
    }

    @Override
    public final void onConnected() {
        AndroidTvSession androidTvSession = this.owner;
        Job stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.isActive()) {
            Job stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.cancel(null);
            }
        }
        // Once connected, any still-running secretJob is stopped, together with stateFlow above.
        Job secretJob = androidTvSession.secretJob;
        if (secretJob != null && secretJob.isActive()) {
            Job secretJobToCancel = androidTvSession.secretJob;
            if (secretJobToCancel != null) {
                secretJobToCancel.cancel(null);
            }
        }
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // NotifyListenersOnStateB calls onControllerReady on each listener.
        CoroutineBuilders.launch(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnStateB(androidTvSession, null), 2);
    }

    @Override
    public final void onError(String error) {
        AndroidTvSession androidTvSession = this.owner;
        Job stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.isActive()) {
            Job stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.cancel(null);
            }
        }
        // An error ends secretJob as well as stateFlow, the same as onConnected.
        Job secretJob = androidTvSession.secretJob;
        if (secretJob != null && secretJob.isActive()) {
            Job secretJobToCancel = androidTvSession.secretJob;
            if (secretJobToCancel != null) {
                secretJobToCancel.cancel(null);
            }
        }
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // The error text is not passed on; listeners receive only onConnectionLost through
        // NotifyListenersOnError.
        CoroutineBuilders.launch(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnError(androidTvSession, null), 2);
    }

    @Override
    public final void onPaired() {
    }

    @Override
    public final void onSessionCreated() {
    }

    @Override
    public final void onDisconnect() {
        AndroidTvSession androidTvSession = this.owner;
        // A disconnect cancels only stateFlow; secretJob is left as it is.
        Job stateJob = androidTvSession.stateFlow;
        if (stateJob != null && stateJob.isActive()) {
            Job stateJobToCancel = androidTvSession.stateFlow;
            if (stateJobToCancel != null) {
                stateJobToCancel.cancel(null);
            }
        }
        CoroutineDispatcher defaultIoScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = Dispatchers.getMain();
        // NotifyListenersOnSessionEnd calls onConnectionLost on each listener, the same call an
        // error produces.
        CoroutineBuilders.launch(androidTvSession.scope, coroutineContext, 0, new NotifyListenersOnSessionEnd(androidTvSession, null), 2);
    }
}
