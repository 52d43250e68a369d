package app.splash;

import D5.v_2;

import J5.i_2;

import P5.n_2;

import W5.H_2;

import g7.E_2;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;

/**
 * A coroutine body that resumes initialisation only while activity.started is false.
 */
public final class ConditionalInitCoroutine extends i_2 implements n_2 {
    public final InitActivity activity;

    public ConditionalInitCoroutine(InitActivity activity, H5.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final H5.e_2 create(Object obj, H5.e_2 continuation) {
        return new ConditionalInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so every run carries its own continuation.
        return ((ConditionalInitCoroutine) create((E_2) obj, (H5.e_2) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        H_2.i2(obj);
        InitActivity activity = this.activity;
        // The flag is read when the body runs, not at launch. If it is set by then, initialisation
        // is skipped.
        if (!activity.started.get()) {
            InitActivity.continueInit(activity);
        }
        return v_2.a;
    }
}
