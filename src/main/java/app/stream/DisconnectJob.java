package app.stream;

import D5.v_2;

import H5.e_2;

import I5.a_2;

import W5.H_2;

import g7.E_2;

import P5.n_2;

import J5.i_2;

import network.NetworkTarget;

public final class DisconnectJob extends i_2 implements n_2 {
    public final StreamViewModel manager;
    public final NetworkTarget target;

    public DisconnectJob(StreamViewModel streamViewModel, NetworkTarget networkTarget, e_2 continuation2) {
        super(2, continuation2);
        this.manager = streamViewModel;
        this.target = networkTarget;
    }

    @Override // J5.i_2
    public final e_2 create(Object obj, e_2 continuation2) {
        return new DisconnectJob(this.manager, this.target, continuation2);
    }

    @Override // P5.n_2
    public final Object invoke(Object obj, Object obj2) {
        DisconnectJob disconnectJob = (DisconnectJob) create((E_2) obj, (e_2) obj2);
        v_2 unit = v_2.a;
        disconnectJob.invokeSuspend(unit);
        return unit;
    }

    @Override // J5.i_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // Any exception from disconnect is printed and swallowed. The job therefore always
        // finishes normally, and its caller gets no sign that disconnecting failed.
        try {
            this.manager.castController.disconnect(this.target);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v_2.a;
    }
}
