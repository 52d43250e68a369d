/*
 * Receives results from the cast client and routes them by caseIndex. For index 0, which answers
 * castFile, success hands a CastSuccessCoroutine to every pending activity on IO and starts
 * polling, while failure logs an analytics reason and shows a toast per activity on the main
 * dispatcher. For any other index, which answers connectDevice, success launches FireCastCoroutine
 * to send the link, while failure clears the cast client's client field and calls
 * launchReceiverWithHome.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.analytics.AnalyticsTracker;

import app.firetv.CastCallback;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class FireCastCallback implements CastCallback {
    /**
     * FireCastCoroutine passes 0 for castFile results. FireReceiverCoroutine passes 1 for
     * connectDevice results, and every non-zero value takes the default branches.
     */
    public final int caseIndex;
    public final WebCastLink webCastLink;

    public FireCastCallback(WebCastLink webCastLink, int i) {
        this.caseIndex = i;
        this.webCastLink = webCastLink;
    }

    @Override
    public final void onSuccess() {
        int caseIndex = this.caseIndex;
        WebCastLink webCastLink = this.webCastLink;
        switch (caseIndex) {
            case 0:
                Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
                while (it.hasNext()) {
                    FireDeviceRef next = it.next();
                    // getClass() throws NullPointerException on a null element, and the parameter
                    // check throws on a null link. A null link therefore only fails when at least
                    // one ref is pending.
                    next.getClass();
                    Intrinsics.checkNotNullParameter(webCastLink, "webCastLink");
                    FireWebCastWebActivity fireWebCastWebActivity = next.activity;
                    CastSuccessCoroutine castSuccessCoroutine = new CastSuccessCoroutine(webCastLink, fireWebCastWebActivity, null);
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity), Dispatchers.getIO(), 0, castSuccessCoroutine, 2);
                }
                // Polling starts once, after every activity has been handed its success job, even
                // when pendingLinks is empty.
                FireCastManager.startPolling();
                break;
            default:
                FireCastCoroutine fireCastCoroutine = new FireCastCoroutine(webCastLink, null);
                CoroutineBuilders.launch(FireCastManager.scope, Dispatchers.getIO(), 0, fireCastCoroutine, 2);
                break;
        }
    }

    @Override
    public final void onError(Integer num) {
        switch (this.caseIndex) {
            case 0:
                // A null error code is reported as network_error; any non-null code, such as 0 or
                // 500, is reported as others.
                AnalyticsTracker.logFireCastFailed(num == null ? "network_error" : "others");
                Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
                while (it.hasNext()) {
                    FireDeviceRef next = it.next();
                    FireWebCastWebActivity fireWebCastWebActivity = next.activity;
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fireWebCastWebActivity);
                    FireToastCoroutine fireToastCoroutine = new FireToastCoroutine(fireWebCastWebActivity, null);
                    CoroutineBuilders.launch(lifecycleScope, Dispatchers.getMain(), 0, fireToastCoroutine, 2);
                }
                break;
            default:
                FireCastManager fireCastManager = FireCastManager.INSTANCE;
                // Drops the failed client before relaunching. RokuDeviceMapCollector assigns this
                // field again on each device-map emission.
                FireCastManager.getCastClient().client = null;
                FireCastManager.launchReceiverWithHome(webCastLink);
                break;
        }
    }
}
