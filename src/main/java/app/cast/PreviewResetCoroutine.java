package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Coroutine that resets the preview
public final class PreviewResetCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewResetCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // Only the activity is carried into each new instance; the value argument is ignored.
        return new PreviewResetCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewResetCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        FireQuanoVelActivity activity = this.activity;
        // These are the same three steps as PreviewHideCoroutine and PreviewStopCoroutine, kept as
        // a separate copy. Nothing here suspends.
        activity.setLoading(false);
        activity.setPreviewVisible(false);
        activity.stopPreview();
        return D5.v_2.a;
    }
}
