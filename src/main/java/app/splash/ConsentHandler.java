package app.splash;

import android.util.Log;

import androidx.lifecycle.C_2;

import g7.N_2;

import i4.i_2;

import java.util.Arrays;

import app.coroutines.context.t_2;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;

public final class ConsentHandler {
    public final InitActivity activity;

    public ConsentHandler(InitActivity activity) {
        this.activity = activity;
    }

    public final void consentGatheringComplete(i_2 formError) {
        int i = InitActivity.INITIAL_STATE;
        InitActivity activity = this.activity;
        Log.i(activity.tag, "consentGatheringComplete");
        // This is cleared before relaunching, so a ConditionalInitCoroutine that runs later will
        // not skip initialisation.
        activity.started.set(false);
        // Only a non-null form error is logged, with its code and message.
        if (formError != null) {
            Log.i(activity.tag, "GDPR ".concat(String.format("consentGatheringComplete %s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.a), formError.b}, 2))));
        }
        g7.a_2 form = activity.initJob;
        // InitCoroutine is launched only if there is no initJob or f() returns false for it.
        if (form == null || !form.f()) {
            C_2 scope = S4.d_2.c0(activity);
            m7.d_2 dispatcher = N_2.a;
            V5.d_2.q0(scope, t_2.a, 0, new InitCoroutine(activity, null), 2);
        }
    }
}
