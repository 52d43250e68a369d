package app.cast.fire;

import W5.H_2;

import androidx.lifecycle.C_2;

import g7.E_2;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;

public final class FireActivityUpdateCoroutine extends J5.i_2 implements P5.n_2 {

    /**
     * The arity comes from the caller, but create always rebuilds with 2.
     */
    public FireActivityUpdateCoroutine(int i, H5.e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new FireActivityUpdateCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireActivityUpdateCoroutine fireActivityUpdateCoroutine = (FireActivityUpdateCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        fireActivityUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // Each pending activity gets its own TabHeaderBinding coroutine, paired with that activity
        // through c0; an empty list starts none.
        Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
        while (it.hasNext()) {
            FireWebCastWebActivity fireWebCastWebActivity = it.next().activity;
            C_2 lifecycleScope = S4.d_2.c0(fireWebCastWebActivity);
            TabHeaderBinding tabHeaderBinding = new TabHeaderBinding(fireWebCastWebActivity, null);
            V5.d_2.q0(lifecycleScope, l7.t_2.a, 0, tabHeaderBinding, 2);
        }
        return D5.v_2.a;
    }
}
