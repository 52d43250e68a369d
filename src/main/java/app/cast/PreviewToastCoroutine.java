package app.cast;

import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.fire.cast.FireQuanoVelActivity;

/// Toast coroutine for preview
public final class PreviewToastCoroutine extends J5.i_2 implements P5.n_2 {

    public final FireQuanoVelActivity activity;

    public PreviewToastCoroutine(FireQuanoVelActivity activity, H5.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        return new PreviewToastCoroutine(activity, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PreviewToastCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        
        FireQuanoVelActivity activity = this.activity;
        S4.d_2.r(activity, "context");
        // The toast is built from the activity, so this must run on a thread with a Looper, as
        // Toast.makeText requires.
        Toast.makeText(activity, activity.getString(R.string.dq), Toast.LENGTH_SHORT).show();

        // This is the reverse of the other preview coroutines. startPreview runs first, then
        // loading is turned on and the view is hidden, so the preview starts while the view stays
        // hidden.
        activity.startPreview();
        activity.setLoading(true);
        activity.setPreviewVisible(false);
        return D5.v_2.a;
    }
}
