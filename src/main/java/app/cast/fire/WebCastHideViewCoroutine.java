package app.cast.fire;

import W5.H_2;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.BrowserBinding;
import app.ui.binding.InputBinding;

import g7.E_2;

import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;

public final class WebCastHideViewCoroutine extends J5.i_2 implements P5.n_2 {
    public final FireWebCastWebActivity activity;

    public WebCastHideViewCoroutine(FireWebCastWebActivity fireWebCastWebActivity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = fireWebCastWebActivity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new WebCastHideViewCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebCastHideViewCoroutine webCastHideViewCoroutine = (WebCastHideViewCoroutine) create((E_2) obj, (H5.e_2) obj2);
        D5.v_2 unit = D5.v_2.a;
        webCastHideViewCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // Held as the base WebCastWebActivity type; only members of that type are used below.
        WebCastWebActivity webCastWebActivity = this.activity;
        S4.d_2.r(webCastWebActivity, "context");
        Toast.makeText(webCastWebActivity, 2131820644, Toast.LENGTH_SHORT).show();
        webCastWebActivity.hideLoading();
        BrowserBinding browserBinding = webCastWebActivity.binding;
        // Any of these may be null; a missing binding, progress bar or view skips the hiding
        // without error.
        if (browserBinding != null) {
            // A progressBar that is not an InputBinding throws ClassCastException here.
            InputBinding inputBinding = (InputBinding) browserBinding.progressBar;
            if (inputBinding != null) {
                View view = inputBinding.getView();
                if (view != null) {
                    // 8 is View.GONE, so the view is hidden and takes no layout space.
                    view.setVisibility(8);
                }
            }
        }
        return D5.v_2.a;
    }
}
