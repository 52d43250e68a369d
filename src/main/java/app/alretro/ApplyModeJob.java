/*
 * Runs once as a coroutine body bound to a SamsungMainActivity and picks which observer the
 * activity starts. It reads the current value of NetworkStateMonitor.wifiStateAlias as a state
 * flow. When that value is Boolean.TRUE it calls observeDevice, and otherwise it calls
 * observeRemoteState. The body never returns COROUTINE_SUSPENDED, so one pass through create,
 * invoke and invokeSuspend runs it to completion.
 */
package app.alretro;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.net.wifi.NetworkStateMonitor;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyModeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamsungMainActivity activity;

    public ApplyModeJob(SamsungMainActivity samsungMainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ApplyModeJob(this.activity, continuation2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every launch gets its own
        // continuation while sharing the same activity reference. It then runs the body with Unit
        // as the resume value.
        ApplyModeJob applyModeJob = (ApplyModeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyModeJob.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes straight
        // through.
        ResultKt.throwOnFailure(obj);
        // areEqual against Boolean.TRUE sends both false and null to the else branch. If the flow
        // holds null, observeRemoteState runs.
        if (Intrinsics.areEqual(FlowKt.asStateFlow(NetworkStateMonitor.wifiStateAlias).getValue(), Boolean.TRUE)) {
            SamsungMainActivity samsungMainActivity = this.activity;
            int index = SamsungMainActivity.DEFAULT_INDEX;
            samsungMainActivity.observeDevice();
        } else {
            SamsungMainActivity samsungMainActivity2 = this.activity;
            int index = SamsungMainActivity.DEFAULT_INDEX;
            samsungMainActivity2.observeRemoteState();
        }
        return Unit.INSTANCE;
    }
}
