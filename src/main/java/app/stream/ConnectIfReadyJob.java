package app.stream;

import D5.v_2;

import H5.e_2;

import I5.a_2;

import W5.H_2;

import g7.E_2;

import P5.n_2;

import app.firetv.CastCallback;
import app.firetv.CastController;

import J5.i_2;

public final class ConnectIfReadyJob extends i_2 implements n_2 {
    public final CastController source;
    public final StreamViewModel manager;
    public final CastCallback callback;

    public ConnectIfReadyJob(CastController castController, StreamViewModel streamViewModel, CastCallback castCallback, e_2 continuation2) {
        super(2, continuation2);
        this.source = castController;
        this.manager = streamViewModel;
        this.callback = castCallback;
    }

    @Override // J5.i_2
    public final e_2 create(Object obj, e_2 continuation2) {
        return new ConnectIfReadyJob(this.source, this.manager, this.callback, continuation2);
    }

    @Override // P5.n_2
    public final Object invoke(Object obj, Object obj2) {
        ConnectIfReadyJob connectIfReadyJob = (ConnectIfReadyJob) create((E_2) obj, (e_2) obj2);
        v_2 unit = v_2.a;
        connectIfReadyJob.invokeSuspend(unit);
        return unit;
    }

    @Override // J5.i_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // With a token, state monitoring starts before the URL is sent. Without one, the device is
        // connected first and WrappedCallback sends the URL on success. startStateMonitor is not
        // called on that path here.
        if (this.source.hasToken()) {
            this.manager.startStateMonitor();
            this.source.sendMirrorUrl(this.manager.mirrorUrl, this.callback);
        } else {
            this.source.connectDevice(new WrappedCallback(this.callback, this.source, this.manager));
        }
        return v_2.a;
    }
}
