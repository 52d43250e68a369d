package app.tv;

import com.kunal52.AndroidRemoteTv;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

/**
 * The connection to an Android TV / Google TV over the Android TV remote protocol v2: pairing by
 * the code the TV shows (the client certificate is kept in the cache dir the factory passes), then
 * key presses and app links on the remote channel. The remote's events reach the listeners through
 * TvListenerAdapter. Two timeouts watch the TV: stateFlow from connect until the TV answers (asks
 * for the code, connects or fails), and secretJob from sending the code until the TV connects;
 * when one runs out the listeners hear that the code could not be shown or was not accepted.
 */
public final class AndroidTvSession extends TvConnection {
    public final AndroidRemoteTv remote;
    public Job stateFlow;
    public Job secretJob;

    private final TvListenerAdapter events = new TvListenerAdapter(this);

    public AndroidTvSession(TvDevice device, File cacheDir) {
        super(device);
        this.remote = new AndroidRemoteTv(cacheDir);
    }

    /** Starts pairing or connecting; it runs on the remote's own thread, so this returns at once. */
    @Override
    public Object connect(Continuation<? super Unit> completion) {
        start();
        return Unit.INSTANCE;
    }

    private void start() {
        setConnectStartTime(System.currentTimeMillis());
        connected.set(false);
        cancel(stateFlow);
        cancel(secretJob);
        stateFlow = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedWakeTask(this));
        remote.connect(tvDevice.getIp(), new com.kunal52.AndroidTvListener() {
            @Override
            public void onSessionCreated() {
                events.onSessionCreated();
            }

            @Override
            public void onSecretRequested() {
                events.onSecretRequested();
            }

            @Override
            public void onPaired() {
                events.onPaired();
            }

            @Override
            public void onConnectingToRemote() {
                events.onConnectingToRemote();
            }

            @Override
            public void onConnected() {
                connected.set(true);
                events.onConnected();
            }

            @Override
            public void onDisconnect() {
                connected.set(false);
                events.onDisconnect();
            }

            @Override
            public void onError(String error) {
                connected.set(false);
                events.onError(error);
            }
        });
    }

    @Override
    public void disconnect() {
        cancel(stateFlow);
        cancel(secretJob);
        connected.set(false);
        remote.destory();
    }

    /** Pairs again: the TV shows a new code. */
    @Override
    public void reconnect() {
        remote.destory();
        start();
    }

    /** The text typed during pairing is the code the TV shows. */
    @Override
    public Object sendText(String text, Continuation<? super Unit> completion) {
        cancel(secretJob);
        secretJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRestoreTask(this));
        remote.sendSecret(text);
        return Unit.INSTANCE;
    }

    /** The user closed the code dialog: end the pairing the TV still waits in. */
    @Override
    public void cancelPairing() {
        cancel(stateFlow);
        cancel(secretJob);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendSecretJob(this, null));
    }

    private static void cancel(Job job) {
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
    }
}
