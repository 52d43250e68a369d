package app.splash;

import D5.v_2;

import J5.i_2;

import P5.n_2;

import W5.H_2;

import g7.E_2;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;

/**
 * Unlike ConditionalInitCoroutine, this resumes initialisation without checking activity.started.
 */
public final class InitCoroutine extends i_2 implements n_2 {
    public final InitActivity activity;

    public InitCoroutine(InitActivity activity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new InitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((E_2) obj, (H5.e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        // ConsentHandler clears started before launching this, so the flag cannot block the call.
        InitActivity.continueInit(this.activity);
        return v_2.a;
    }
}
