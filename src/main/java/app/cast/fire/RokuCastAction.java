package app.cast.fire;

import app.analytics.AnalyticsTracker;

import app.castlink.LinkCastManager;

import app.webcast.CastSession2;
import app.webcast.CastTarget;
import app.webcast.DelayedInitJob;
import app.webcast.RokuCastSuccessCoroutine;

import g7.A0_2;
import g7.N_2;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity;

/**
 * One action class serves several callers; caseIndex picks the body, and webCastLink is shared by
 * all of them.
 */
public final class RokuCastAction implements P5.a_2 {
    public final int caseIndex;
    public final WebCastLink webCastLink;

    public RokuCastAction(WebCastLink webCastLink, int i) {
        this.caseIndex = i;
        this.webCastLink = webCastLink;
    }
    @Override
    public final Object invoke() {
        D5.v_2 unit = D5.v_2.a;
        int caseIndex = this.caseIndex;
        WebCastLink webCastLink = this.webCastLink;
        switch (caseIndex) {
            case 0:
                S4.d_2.r(webCastLink, "$webCastLink");
                LinkCastCoroutine linkCastCoroutine = new LinkCastCoroutine(webCastLink, null);
                V5.d_2.q0(FireCastManager.scope, N_2.c, 0, linkCastCoroutine, 2);
                return unit;
            case 1:
                S4.d_2.r(webCastLink, "$webCastLink");
                CastVisibilityWaitCoroutine castVisibilityWaitCoroutine = new CastVisibilityWaitCoroutine(webCastLink, null);
                l7.f_2 scope = FireCastManager.scope;
                // The visibility-wait job is created first so that its handle can be passed to the
                // watchdog coroutine created next.
                A0_2 job = V5.d_2.q0(scope, N_2.c, 0, castVisibilityWaitCoroutine, 2);
                ConnectionWatchdogCoroutine connectionWatchdogCoroutine2 = new ConnectionWatchdogCoroutine(job, null);
                V5.d_2.q0(scope, N_2.c, 0, connectionWatchdogCoroutine2, 2);
                return unit;
            case 2:
                S4.d_2.r(webCastLink, "$webCastLink");
                // Indexes 2 and 3 take the same path into launchReceiver.
                FireCastManager.INSTANCE.launchReceiver(webCastLink);
                return unit;
            case 3:
                S4.d_2.r(webCastLink, "$webCastLink");
                FireCastManager.INSTANCE.launchReceiver(webCastLink);
                return unit;
            case 4:
                l7.f_2 linkCastScope = LinkCastManager.scope;
                S4.d_2.r(webCastLink, "$webCastLink");
                LinkCastManager.cast(webCastLink);
                return unit;
            // Every index other than 0 to 4, negatives included, lands here.
            default:
                V5.d_2.q0(CastSession2.scope, N_2.c, 0, new DelayedInitJob(2, null), 2);
                // Runs once per registered listener, so each one logs its own event and gets its
                // own success coroutine.
                Iterator<CastTarget> it = CastSession2.listeners.iterator();
                while (it.hasNext()) {
                    CastTarget next = it.next();
                    // A null listener throws NullPointerException here, before anything is logged
                    // for it.
                    next.getClass();
                    S4.d_2.r(webCastLink, "webCastLink");
                    // Links that are neither video nor image log nothing but still get the success
                    // coroutine.
                    if (webCastLink instanceof VideoLink) {
                        AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE, "un_an_roku_cast_video_suc");
                    } else if (webCastLink instanceof ImageLink) {
                        AnalyticsTracker.logEvent(AnalyticsTracker.INSTANCE, "un_an_roku_cast_photo_suc");
                    }
                    RokuWebCastWebActivity rokuWebCastWebActivity = next.activity;
                    RokuCastSuccessCoroutine rokuCastSuccessCoroutine = new RokuCastSuccessCoroutine(rokuWebCastWebActivity, null);
                    V5.d_2.q0(S4.d_2.c0(rokuWebCastWebActivity), l7.t_2.a, 0, rokuCastSuccessCoroutine, 2);
                }
                return unit;
        }
    }
}
