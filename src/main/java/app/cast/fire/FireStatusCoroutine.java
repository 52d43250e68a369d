package app.cast.fire;

import W5.H_2;

import g7.E_2;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;

/**
 * Started for each pending activity by FireCastCoroutine just before the file request is sent.
 */
public final class FireStatusCoroutine extends J5.i_2 implements P5.n_2 {
    public final FireWebCastWebActivity activity;

    public FireStatusCoroutine(FireWebCastWebActivity fireWebCastWebActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new FireStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireStatusCoroutine fireStatusCoroutine = (FireStatusCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        fireStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        FireWebCastWebActivity fireWebCastWebActivity = this.activity;
        // The activity is marked connected first and then shown the status text.
        fireWebCastWebActivity.onDeviceConnected();
        String string = fireWebCastWebActivity.getString(2131820655);
        S4.d_2.q(string, "getString(...)");
        fireWebCastWebActivity.showStatus(string);
        return D5.v_2.a;
    }
}
