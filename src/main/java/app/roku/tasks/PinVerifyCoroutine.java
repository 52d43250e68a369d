/*
 * Suspend lambda that reacts to one ConnectionResult for a TV session. It chooses between
 * reloading the device, logging a failure reason to AnalyticsTracker, and starting a sync. For
 * failure results the choice depends on the RokuViewModel state LiveData: when it holds TRUE, the
 * activity goes to launchSync instead of logging and reloading. invoke builds a copy via create
 * and runs invokeSuspend once, with no suspension point.
 */
package app.roku.tasks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import utils.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.tv.ConnectionResult;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.callback.types.Function2;
import app.analytics.AnalyticsTracker;
import app.tv.ConnectFailure;
import app.tv.ConnectedEvent;
import app.tv.FailedEvent;
import app.tv.TvConnection;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;

public final class PinVerifyCoroutine extends SuspendLambda implements Function2 {
    public final RokuMainActivity activity;
    /**
     * The event to act on; create passes it to each copy, so every copy handles the same result.
     */
    public final ConnectionResult result;
    public final TvConnection session;

    public PinVerifyCoroutine(
            ConnectionResult event,
            RokuMainActivity rokuMainActivity,
            TvConnection tvConnection,
            Continuation continuation) {
        super(2, continuation);
        this.result = event;
        this.activity = rokuMainActivity;
        this.session = tvConnection;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RokuMainActivity rokuMainActivity = this.activity;
        TvConnection tvConnection = this.session;
        return new PinVerifyCoroutine(this.result, rokuMainActivity, tvConnection, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PinVerifyCoroutine coroutine = (PinVerifyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String reason;
        CoroutineUtils.throwOnFailure($result);
        ConnectionResult obj = this.result;
        if (obj instanceof ConnectFailure) {
            // areEqual treats null and FALSE alike, so only an explicit TRUE takes the sync
            // branch. The view model posts its initial FALSE, so the value can still read null
            // just after construction, which also counts as not TRUE.
            if (!Intrinsics.areEqual(((RokuViewModel) this.activity
                                                               .getViewModel())
                                           .state
                                           .getValue(),
                             Boolean.TRUE)) {
                // A ConnectFailure carries its own reason string, which is logged unchanged.
                reason = ((ConnectFailure) obj).reason;
                AnalyticsTracker.logConnectFailed(this.session, reason);
                this.activity.loadDevice();
            } else {
                RokuMainActivity.launchSync(this.activity);
            }
        } else if (!Intrinsics.areEqual(obj, FailedEvent.INSTANCE)) {
            // FailedEvent and ConnectedEvent are matched as singletons by equality, and any other
            // ConnectionResult throws NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(obj, ConnectedEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            RokuMainActivity rokuMainActivity = this.activity;
            int i = RokuMainActivity.INITIAL_PAGE;
            rokuMainActivity.loadDevice();
            AnalyticsTracker.logConnectFailed(this.session, "VerifyPinError");
        } else if (!Intrinsics.areEqual(((RokuViewModel) this.activity
                                                      .getViewModel())
                                           .state
                                           .getValue(),
                         Boolean.TRUE)) {
            // FailedEvent has no reason field, so a fixed label is logged instead.
            reason = "ShowPinError";
            AnalyticsTracker.logConnectFailed(this.session, reason);
            this.activity.loadDevice();
        } else {
            RokuMainActivity.launchSync(this.activity);
        }
        return Unit.INSTANCE;
    }
}
