package app.cast.fire;

import W5.H_2;

import g7.E_2;

import ldyt.tvremote.free.universal.control.bean.WebCastLink;

/**
 * Connects to the device; FireCastCallback index 1 sends the file on success and relaunches the
 * receiver on error.
 */
public final class FireReceiverCoroutine extends J5.i_2 implements P5.n_2 {
    public final WebCastLink link;

    public FireReceiverCoroutine(WebCastLink webCastLink, H5.e_2 continuation) {
        super(2, continuation);
        this.link = webCastLink;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new FireReceiverCoroutine(this.link, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireReceiverCoroutine fireReceiverCoroutine = (FireReceiverCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        fireReceiverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        FireCastManager fireCastManager = FireCastManager.INSTANCE;
        WebCastLink webCastLink = this.link;
        // Returns right after the call, without waiting for either callback.
        FireCastManager.getCastClient().connectDevice(new FireCastCallback(webCastLink, 1));
        return D5.v_2.a;
    }
}
