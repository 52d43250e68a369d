package app.cast.fire;

import W5.H_2;

import android.widget.Toast;

import g7.E_2;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;

/**
 * Error path for one pending activity, started from the castFile failure branch of
 * FireCastCallback.
 */
public final class FireToastCoroutine extends J5.i_2 implements P5.n_2 {
    public final FireWebCastWebActivity activity;

    public FireToastCoroutine(FireWebCastWebActivity fireWebCastWebActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new FireToastCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireToastCoroutine fireToastCoroutine = (FireToastCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        fireToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        FireWebCastWebActivity fireWebCastWebActivity = this.activity;
        // Loading is hidden before the toast, so the indicator does not stay up after the failure
        // message.
        fireWebCastWebActivity.hideLoading();
        S4.d_2.r(fireWebCastWebActivity, "context");
        String string = fireWebCastWebActivity.getString(2131821082);
        Toast.makeText(fireWebCastWebActivity, string, Toast.LENGTH_SHORT).show();
        return D5.v_2.a;
    }
}
