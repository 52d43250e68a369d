/*
 * Connection result handler that RegisterCallbackCoroutine passes to the session's connectDevice:
 * on success it hands the receiver's current session to the stored callback, and on error it
 * clears the session's client and falls back to pressing Home and relaunching the receiver.
 */
package app.sellero;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import app.firetv.CastCallback;
import app.firetv.CastController;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

public final class ReceiverCallback implements CastCallback {
    public final Function1 $callback;
    public final FireReceiver this$0;

    public ReceiverCallback(FireReceiver fireReceiver, Function1 function1) {
        this.this$0 = fireReceiver;
        this.$callback = function1;
    }

    @Override // app.firetv.CastCallback
    public final void onSuccess() {
        CastController session = this.this$0.session();
        Function1 function1 = this.$callback;
        function1.invoke(session);
    }

    @Override // app.firetv.CastCallback
    public final void onError(Integer num) {
        this.this$0.session().client = null;
        Log.i(this.this$0.tag, "launchReceiverWithHome");
        FireReceiver fireReceiver = this.this$0;
        RemoteAction remoteAction = RemoteAction.Home;
        // LaunchAction 2 and 3 both call launchReceiver with the same callback, so the retry runs
        // whether the Home press succeeds or fails.
        fireReceiver.device.sendRemoteActionWithCallback(remoteAction, new LaunchAction(fireReceiver, this.$callback, 2), new LaunchAction(fireReceiver, this.$callback, 3));
    }
}
