package app.alretro;

import D5.v_2;

import H5.e_2;

import W5.H_2;

import g7.E_2;

import I5.a_2;

import J5.i_2;

import P5.n_2;

import S4.d_2;

import app.net.wifi.NetworkStateMonitor;

import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

public final class ApplyModeJob extends i_2 implements n_2 {
    public final SamsungMainActivity activity;

    public ApplyModeJob(SamsungMainActivity samsungMainActivity, e_2 continuation2) {
        super(2, continuation2);
        this.activity = samsungMainActivity;
    }

    @Override // J5.i_2
    public final e_2 create(Object obj, e_2 continuation2) {
        return new ApplyModeJob(this.activity, continuation2);
    }

    @Override // P5.n_2
    public final Object invoke(Object obj, Object obj2) {
        ApplyModeJob applyModeJob = (ApplyModeJob) create((E_2) obj, (e_2) obj2);
        v_2 unit = v_2.a;
        applyModeJob.invokeSuspend(unit);
        return unit;
    }

    @Override // J5.i_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // Only an exact Boolean.TRUE wifi state observes devices. False or a null value falls
        // through to observing the remote state instead.
        if (d_2.i(H_2.t(NetworkStateMonitor.wifiStateAlias).d(), Boolean.TRUE)) {
            SamsungMainActivity samsungMainActivity = this.activity;
            int index = SamsungMainActivity.DEFAULT_INDEX;
            samsungMainActivity.observeDevice();
        } else {
            SamsungMainActivity samsungMainActivity2 = this.activity;
            int index = SamsungMainActivity.DEFAULT_INDEX;
            samsungMainActivity2.observeRemoteState();
        }
        return v_2.a;
    }
}
