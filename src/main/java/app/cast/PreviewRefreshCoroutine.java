package app.cast;

import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Coroutine that hides the preview view and starts the preview again
public final class PreviewRefreshCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewRefreshCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // The value argument is ignored; only the activity is kept.
        return new PreviewRefreshCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewRefreshCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        FireQuanoVelActivity activity = this.activity;
        activity.setLoading(false);
        // Unlike PreviewShowCoroutine, the view stays hidden while startPreview runs, so the
        // preview restarts without being shown here.
        activity.setPreviewVisible(false);
        activity.startPreview();
        return D5.v_2.a;
    }
}
