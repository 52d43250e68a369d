/*
 * A no-argument action that starts one of several cast steps for a WebCastLink, chosen by
 * caseIndex. Indexes 0 and 1 launch work on FireCastManager.scope with the IO dispatcher. Indexes
 * 2 and 3 both call FireCastManager.launchReceiver, and 4 casts through LinkCastManager. Any other
 * index runs the Roku success path on CastSession2, and every branch returns Unit.
 */
package app.cast.fire;

import app.coroutines.CoroutineBuilders;

import app.analytics.AnalyticsTracker;

import app.castlink.LinkCastManager;

import app.webcast.CastSession2;
import app.webcast.CastTarget;
import app.webcast.DelayedInitJobKt;
import app.webcast.RokuCastSuccessCoroutine;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class RokuCastAction implements Function0 {
    /**
     * Selects the branch in invoke; values above 4 and negative values fall into the default
     * branch.
     */
    public final int caseIndex;
    public final WebCastLink webCastLink;

    public RokuCastAction(WebCastLink webCastLink, int i) {
        this.caseIndex = i;
        this.webCastLink = webCastLink;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        WebCastLink webCastLink = this.webCastLink;
        switch (caseIndex) {
            case 0:
                // Cases 0 to 4 check the link first and throw NullPointerException on null before
                // launching anything.
                Intrinsics.checkNotNullParameter(webCastLink, "$webCastLink");
                LinkCastCoroutine linkCastCoroutine = new LinkCastCoroutine(webCastLink, null);
                CoroutineBuilders.launch(FireCastManager.scope, Dispatchers.getIO(), 0, linkCastCoroutine, 2);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(webCastLink, "$webCastLink");
                CastVisibilityWaitCoroutine castVisibilityWaitCoroutine = new CastVisibilityWaitCoroutine(webCastLink, null);
                CoroutineScope scope = FireCastManager.scope;
                // The visibility wait's Job is handed to the watchdog, which is launched second in
                // the same scope. The watchdog receives only the Job, not the link.
                Job job = CoroutineBuilders.launch(scope, Dispatchers.getIO(), 0, castVisibilityWaitCoroutine, 2);
                ConnectionWatchdogCoroutine connectionWatchdogCoroutine2 = new ConnectionWatchdogCoroutine(job, null);
                CoroutineBuilders.launch(scope, Dispatchers.getIO(), 0, connectionWatchdogCoroutine2, 2);
                return unit;
            case 2:
                // Cases 2 and 3 behave identically.
                Intrinsics.checkNotNullParameter(webCastLink, "$webCastLink");
                FireCastManager.INSTANCE.launchReceiver(webCastLink);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(webCastLink, "$webCastLink");
                FireCastManager.INSTANCE.launchReceiver(webCastLink);
                return unit;
            case 4:
                CoroutineScope linkCastScope = LinkCastManager.scope;
                Intrinsics.checkNotNullParameter(webCastLink, "$webCastLink");
                LinkCastManager.cast(webCastLink);
                return unit;
            default:
                // delayedInitJob is launched before the listener loop and runs independently of
                // it, even when there are no listeners.
                CoroutineBuilders.launch(CastSession2.scope, Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (s, c) -> DelayedInitJobKt.delayedInitJob((kotlin.coroutines.Continuation) c), 2);
                Iterator<CastTarget> it = CastSession2.listeners.iterator();
                while (it.hasNext()) {
                    CastTarget next = it.next();
                    next.getClass();
                    // The link is only null-checked inside the loop, so a null link passes
                    // unnoticed when CastSession2.listeners is empty.
                    Intrinsics.checkNotNullParameter(webCastLink, "webCastLink");
                    // The analytics event is logged once per listener: with three listeners, a
                    // video link logs un_an_roku_cast_video_suc three times. A link that is
                    // neither video nor image logs nothing but still launches the success job.
                    if (webCastLink instanceof VideoLink) {
                        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_roku_cast_video_suc");
                    } else if (webCastLink instanceof ImageLink) {
                        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_roku_cast_photo_suc");
                    }
                    RokuWebCastWebActivity rokuWebCastWebActivity = next.activity;
                    RokuCastSuccessCoroutine rokuCastSuccessCoroutine = new RokuCastSuccessCoroutine(rokuWebCastWebActivity, null);
                    // Runs on the main dispatcher in the Roku activity's lifecycle scope, so the
                    // job is dropped if that activity is destroyed.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(rokuWebCastWebActivity), Dispatchers.getMain(), 0, rokuCastSuccessCoroutine, 2);
                }
                return unit;
        }
    }
}
