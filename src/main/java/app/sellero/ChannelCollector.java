/*
 * Collects the receiver's channel list and decides how to launch the receiver app. When an entry
 * with app id best.ldyt.fire.receiver reports installed as the string true, it calls
 * FireReceiver.launchReceiver with the stored callback; otherwise it shows a hint dialog through
 * the fragment's lifecycle scope and asks the device to launch the receiver, with
 * ScreenActionFunction instances as that call's two callbacks.
 */
package app.sellero;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.ads.ScreenActionFunction;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwnerKt;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ChannelCollector implements FlowCollector {
    public final FireReceiver this$0;
    public final Function1 $callback;

    public ChannelCollector(FireReceiver fireReceiver, Function1 function1) {
        this.this$0 = fireReceiver;
        this.$callback = function1;
    }

    @Override // app.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        // Each emitted value is expected to be a List of FireChannel; an empty list takes the
        // not-found path at once.
        Iterator it = ((Iterable) (List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                // Receiver channel not installed: show the hint dialog and ask the device to launch it
                RemoteFragment fragment = this.this$0.listener.fragment;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // The dialog coroutine runs on the main dispatcher in the fragment's lifecycle
                // scope, so it is cancelled if that lifecycle is destroyed first.
                CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, 0, new ShowDialogCoroutine(fragment, null), 2);
                String str = this.this$0.tag;
                Log.i(str, "launchReceiver");
                this.this$0.device.launchReceiver(new ScreenActionFunction(19), new ScreenActionFunction(20));
                return Unit.INSTANCE;
            }
            FireChannel fireChannel = (FireChannel) it.next();
            // Both fields are compared as strings, so isInstalled must equal the text true
            // exactly; the first match ends the scan.
            if (Intrinsics.areEqual(fireChannel.getAppId(), "best.ldyt.fire.receiver") && Intrinsics.areEqual(fireChannel.isInstalled(), "true")) {
                break;
            }
        }
        this.this$0.launchReceiver(this.$callback);
        return Unit.INSTANCE;
    }
}
