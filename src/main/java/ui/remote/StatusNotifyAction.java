/*
 * A callback chosen by index. Index 0 and unknown indices do nothing. Index 1 relaunches the app
 * for each entry in CastSession2.targets. Indices 2 and 3 log a cast failure with the reasons
 * no_channel and network_error.
 */
package ui.remote;

import app.analytics.AnalyticsTracker;
import app.tv.RokuSession;
import app.webcast.ActivityCallback;
import app.webcast.CastSession2;
import app.webcast.CastTarget;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastWebActivity;

public final class StatusNotifyAction implements Function0 {
    public final int caseIndex;

    public StatusNotifyAction(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // BackOrSelectAction passes index 0 where a callback is required but no effect is
                // wanted.
                int i = WelcomeFragment.R;
                return unit;
            case 1:
                // The static targets list is cast to ArrayList<CastTarget>. Each target's activity
                // supplies its session through the controller field.
                for (CastTarget castTarget : (ArrayList<CastTarget>) CastSession2.targets) {
                    RokuWebCastWebActivity activity = castTarget.activity;
                    RokuSession session = activity.controller;
                    // A target whose activity has no controller is skipped. Each other target gets
                    // ActivityCallback 0 and 1, bound to that same activity, as its launchApp
                    // callbacks.
                    if (session != null) {
                        session.launchApp(new ActivityCallback(activity, 0), new ActivityCallback(activity, 1));
                    }
                }
                return unit;
            case 2:
                AnalyticsTracker.logRokuCastFailed("no_channel");
                return unit;
            case 3:
                AnalyticsTracker.logRokuCastFailed("network_error");
                return unit;
            default:
                return unit;
        }
    }
}
