package app.analytics;

import G2.o_2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Every override calls the parent method and casts the result back to AppRequestOptions, so
 * chained calls keep this type. Each cast throws ClassCastException if the parent returns an
 * object of another type.
 */
public final class AppRequestOptions extends W2.h_2 {
    @Override
    public final W2.a_2 A() {
        return (AppRequestOptions) super.A();
    }

    public final AppRequestOptions applyOptions(W2.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final W2.a_2 a(W2.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final W2.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final W2.a_2 c_3() {
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone goes through c_3, the same path as the c_3 override above.
        return (AppRequestOptions) super.c_3();
    }

    @Override
    public final W2.a_2 d(Class cls) {
        return (AppRequestOptions) super.d(cls);
    }

    @Override
    public final W2.a_2 e(o_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public final W2.a_2 f(N2.l_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public final W2.a_2 g(int i) {
        return (AppRequestOptions) super.g(i);
    }

    @Override
    public final W2.a_2 h(Drawable drawable) {
        return (AppRequestOptions) super.h(drawable);
    }

    @Override
    public final W2.a_2 k() {
        // Sets c0 and returns this without calling the parent method.
        c0 = true;
        return this;
    }

    @Override
    public final W2.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final W2.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final W2.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public final W2.a_2 p(int i, int i3) {
        return (AppRequestOptions) super.p(i, i3);
    }

    @Override
    public final W2.a_2 q(int i) {
        return (AppRequestOptions) super.q(i);
    }

    @Override
    public final W2.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final W2.a_2 u(E2.l_2 option, Object value) {
        return (AppRequestOptions) super.u(option, value);
    }

    @Override
    public final W2.a_2 v(E2.j_2 key) {
        return (AppRequestOptions) super.v(key);
    }

    @Override
    public final W2.a_2 w() {
        return (AppRequestOptions) super.w();
    }

    @Override
    public final W2.a_2 x(Resources.Theme theme) {
        return (AppRequestOptions) super.x(theme);
    }
}
