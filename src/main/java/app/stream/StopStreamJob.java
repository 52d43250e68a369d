package app.stream;

import D5.v_2;

import H5.e_2;

import I5.a_2;

import W5.H_2;

import g7.E_2;

import P5.n_2;

import J5.i_2;

import com.ldyt.mirror.internal.MjpegEvent$Intentable;

public final class StopStreamJob extends i_2 implements n_2 {
    public final StreamViewModel manager;

    public StopStreamJob(StreamViewModel streamViewModel, e_2 continuation2) {
        super(2, continuation2);
        this.manager = streamViewModel;
    }

    @Override // J5.i_2
    public final e_2 create(Object obj, e_2 continuation2) {
        return new StopStreamJob(this.manager, continuation2);
    }

    @Override // P5.n_2
    public final Object invoke(Object obj, Object obj2) {
        StopStreamJob stopStreamJob = (StopStreamJob) create((E_2) obj, (e_2) obj2);
        v_2 unit = v_2.a;
        stopStreamJob.invokeSuspend(unit);
        return unit;
    }

    @Override // J5.i_2
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // The stop is dispatched as an event rather than done directly. The reason string marks it
        // as coming from a button press, so the event carries where the stop came from.
        this.manager.dispatchEvent(new MjpegEvent$Intentable.StopStream("User action: Button"));
        return v_2.a;
    }
}
