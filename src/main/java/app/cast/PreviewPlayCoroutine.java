package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Coroutine that starts playing the preview
public final class PreviewPlayCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewPlayCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // The value argument is ignored; each run carries only the activity.
        return new PreviewPlayCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewPlayCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        FireQuanoVelActivity activity = this.activity;
        // These are the same steps as PreviewShowCoroutine: the view is made visible, loading is
        // turned off, then startPreview runs.
        activity.setPreviewVisible(true);
        activity.setLoading(false);
        activity.startPreview();
        return D5.v_2.a;
    }
}
