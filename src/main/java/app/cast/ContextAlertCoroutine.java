package app.cast;

import android.content.Context;
import android.widget.Toast;

import ldyt.tvremote.free.universal.control.R;

/// Toast coroutine for casting
public final class ContextAlertCoroutine extends J5.i_2 implements P5.n_2 {

    public final Context context;

    public ContextAlertCoroutine(Context context, H5.e_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public H5.e_2 create(Object value, H5.e_2 completion) {
        // The value argument is ignored; each run uses only the stored context.
        return new ContextAlertCoroutine(context, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ContextAlertCoroutine) create((g7.E_2) p1, (H5.e_2) p2)).invokeSuspend(D5.v_2.a);
    }

    @Override
    public Object invokeSuspend(Object object) {
        I5.a_2 singleton = I5.a_2.COROUTINE_SUSPENDED;
        W5.H_2.i2(object);
        
        Context context = this.context;
        S4.d_2.r(context, "context");
        // This uses R.string.dq, the message PreviewToastCoroutine also shows, not R.string.m_. It
        // needs a Looper thread.
        Toast.makeText(context, context.getString(R.string.dq), Toast.LENGTH_SHORT).show();
        return D5.v_2.a;
    }
}
