package app.cast.fire;

import W5.H_2;

import androidx.lifecycle.C_2;

import g7.E_2;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.CastType;
import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastFileRequest;
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;

/**
 * Sends the link to the device as a file request; the body never suspends and finishes in one
 * pass.
 */
public final class FireCastCoroutine extends J5.i_2 implements P5.n_2 {
    public final WebCastLink link;

    public FireCastCoroutine(WebCastLink webCastLink, H5.e_2 continuation) {
        super(2, continuation);
        this.link = webCastLink;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new FireCastCoroutine(this.link, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FireCastCoroutine fireCastCoroutine = (FireCastCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        // invoke runs the body directly and always returns unit, ignoring the body's result.
        fireCastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // Pending activities are told the device is connected before the request goes out.
        Iterator<FireDeviceRef> it = FireCastManager.pendingLinks.iterator();
        while (it.hasNext()) {
            FireDeviceRef next = it.next();
            FireWebCastWebActivity fireWebCastWebActivity = next.activity;
            C_2 lifecycleScope = S4.d_2.c0(fireWebCastWebActivity);
            FireStatusCoroutine fireStatusCoroutine = new FireStatusCoroutine(fireWebCastWebActivity, null);
            V5.d_2.q0(lifecycleScope, l7.t_2.a, 0, fireStatusCoroutine, 2);
        }
        FireCastManager fireCastManager = FireCastManager.INSTANCE;
        WebCastLink webCastLink = this.link;
        // A video sends its name and address, and an image sends its address twice; any other link
        // type gives null.
        CastFileRequest castFileRequest = webCastLink instanceof VideoLink ? new CastFileRequest(((VideoLink) webCastLink).getName(), ((VideoLink) webCastLink).getAddress(), CastType.video.getType(), null, null, null, false, 120, null) : webCastLink instanceof ImageLink ? new CastFileRequest(((ImageLink) webCastLink).getAddress(), ((ImageLink) webCastLink).getAddress(), CastType.image.getType(), null, null, null, false, 120, null) : null;
        // With no request, nothing is sent and no callback ever fires.
        if (castFileRequest != null) {
            // Index 0 routes the result to the castFile branches of FireCastCallback.
            FireCastManager.getCastClient().castFile(castFileRequest, new FireCastCallback(webCastLink, 0));
        }
        return D5.v_2.a;
    }
}
