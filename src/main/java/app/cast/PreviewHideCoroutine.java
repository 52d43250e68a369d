package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Coroutine that hides and stops the preview
public final class PreviewHideCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewHideCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // The value argument is ignored; each new instance reuses the same activity.
        return new PreviewHideCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewHideCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        FireQuanoVelActivity activity = this.activity;
        // Loading is turned off, the view is hidden, then stopPreview runs. PreviewResetCoroutine
        // and PreviewStopCoroutine keep their own copies of these steps, so a change here is not
        // shared with them.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.stopPreview();
        return D5.v_2.a;
    }
}
