/*
 * Collects the channel list reported by the device and decides how to start the receiver for a
 * WebCastLink. If a channel has the receiver app id and reports itself installed,
 * FireCastManager.launchReceiver takes over. Otherwise each pending activity gets an
 * ImportDialogBinding job on the main dispatcher, the failure is logged as no_channel, and the
 * controller is asked to launch the receiver with two ScreenActionFunction callbacks.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import android.util.Log;

import app.ads.ScreenActionFunction;

import app.analytics.AnalyticsTracker;

import app.tv.FireTvController;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Iterator;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class FireChannelCollector implements FlowCollector {
    public final WebCastLink webCastLink;

    public FireChannelCollector(WebCastLink webCastLink) {
        this.webCastLink = webCastLink;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List channels = (List) obj;
        // Scans the channels in order and stops at the first match. An empty list goes straight to
        // the not-found branch.
        Iterator it = channels.iterator();
        while (true) {
            boolean matches = false;
            if (it.hasNext()) {
                FireChannel fireChannel = (FireChannel) it.next();
                // isInstalled() must equal the string "true"; any other value, including null,
                // does not count.
                if (Intrinsics.areEqual(fireChannel.getAppId(), "best.ldyt.fire.receiver") && Intrinsics.areEqual(fireChannel.isInstalled(), "true")) {
                    matches = true;
                }
                if (matches) {
                    FireCastManager fireCastManager = FireCastManager.INSTANCE;
                    FireCastManager.launchReceiver(this.webCastLink);
                    break;
                }
            } else {
                Iterator<FireDeviceRef> it2 = FireCastManager.pendingLinks.iterator();
                while (it2.hasNext()) {
                    FireDeviceRef next = it2.next();
                    FireWebCastWebActivity fireWebCastWebActivity = next.activity;
                    ImportDialogBinding importDialogBinding = new ImportDialogBinding(fireWebCastWebActivity, null);
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity), Dispatchers.getMain(), 0, importDialogBinding, 2);
                }
                AnalyticsTracker.logFireCastFailed("no_channel");
                FireCastManager fireCastManager2 = FireCastManager.INSTANCE;
                Log.i(FireCastManager.TAG, "launchReceiver");
                FireTvController fireTvController = FireCastManager.controller;
                // If the controller is unset, this throws UninitializedPropertyAccessException,
                // but only after the dialogs were launched and the failure logged.
                if (fireTvController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controller");
                    throw null;
                }
                fireTvController.launchReceiver(new ScreenActionFunction(23), new ScreenActionFunction(24));
                break;
            }
        }
        // Returns Unit without suspending, so the flow moves on to its next emission.
        return Unit.INSTANCE;
    }
}
