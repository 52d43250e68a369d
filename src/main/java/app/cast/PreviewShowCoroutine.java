package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Coroutine that shows and starts the preview
public final class PreviewShowCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewShowCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // The value argument is ignored; each run carries only the activity.
        return new PreviewShowCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewShowCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        FireQuanoVelActivity activity = this.activity;
        // The view is made visible first, loading is turned off next, and startPreview runs last.
        // PreviewPlayCoroutine repeats these exact steps.
        activity.setPreviewVisible(true);
        activity.setLoading(false);
        activity.startPreview();
        return D5.v_2.a;
    }
}
