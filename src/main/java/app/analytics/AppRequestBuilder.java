package app.analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.o_2;
import com.bumptech.glide.q_2;

/**
 * Every override calls the parent method and casts the result back to AppRequestBuilder, so a
 * chain started here keeps this type. Each cast throws ClassCastException if the parent returns an
 * object of another type.
 */
public final class AppRequestBuilder extends o_2 {
    @Override
    public final W2.a_2 A() {
        return (AppRequestBuilder) super.A();
    }

    @Override
    public final o_2 B(W2.g_2 listener) {
        return (AppRequestBuilder) super.B(listener);
    }

    @Override
    public final o_2 C_3(W2.a_2 options) {
        return (AppRequestBuilder) super.C_3(options);
    }

    @Override
    public final o_2 F_3() {
        return (AppRequestBuilder) super.F_3();
    }

    @Override
    public final o_2 I(C2.a_2 model) {
        return (AppRequestBuilder) M(model);
    }

    @Override
    public final o_2 J(Uri uri) {
        return (AppRequestBuilder) super.J(uri);
    }

    @Override
    public final o_2 K(Integer num) {
        return (AppRequestBuilder) super.K(num);
    }

    @Override
    public final o_2 L(String str) {
        return (AppRequestBuilder) M(str);
    }

    /**
     * Typed wrappers over g, h and q, so callers get an AppRequestBuilder back without casting.
     */
    public final AppRequestBuilder placeholderResId(int resId) {
        return (AppRequestBuilder) super.g(resId);
    }

    public final AppRequestBuilder placeholderDrawable(Drawable drawable) {
        return (AppRequestBuilder) super.h(drawable);
    }

    public final AppRequestBuilder errorResId(int resId) {
        return (AppRequestBuilder) super.q(resId);
    }

    @Override
    public final W2.a_2 a(W2.a_2 options) {
        // a goes through C_3, while clone and c_3 both go through F_3, so each pair shares one
        // path.
        return (AppRequestBuilder) super.C_3(options);
    }

    @Override
    public final W2.a_2 c_3() {
        return (AppRequestBuilder) super.F_3();
    }

    @Override
    public final Object clone() {
        return (AppRequestBuilder) super.F_3();
    }

    @Override
    public final W2.a_2 d(Class cls) {
        return (AppRequestBuilder) super.d(cls);
    }

    @Override
    public final W2.a_2 e(G2.o_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public final W2.a_2 f(N2.l_2 strategy) {
        return (AppRequestBuilder) super.f(strategy);
    }

    @Override
    public final W2.a_2 g(int i) {
        return (AppRequestBuilder) super.g(i);
    }

    @Override
    public final W2.a_2 h(Drawable drawable) {
        return (AppRequestBuilder) super.h(drawable);
    }

    @Override
    public final W2.a_2 k() {
        // Sets c0 and returns this without calling the parent method.
        c0 = true;
        return this;
    }

    @Override
    public final W2.a_2 l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final W2.a_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public final W2.a_2 n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final W2.a_2 p(int i, int i3) {
        return (AppRequestBuilder) super.p(i, i3);
    }

    @Override
    public final W2.a_2 q(int i) {
        return (AppRequestBuilder) super.q(i);
    }

    @Override
    public final W2.a_2 r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final W2.a_2 u(E2.l_2 option, Object value) {
        return (AppRequestBuilder) super.u(option, value);
    }

    @Override
    public final W2.a_2 v(E2.j_2 key) {
        return (AppRequestBuilder) super.v(key);
    }

    @Override
    public final W2.a_2 w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final W2.a_2 x(Resources.Theme theme) {
        return (AppRequestBuilder) super.x(theme);
    }

    /**
     * Passes all arguments to the parent unchanged.
     */
    public AppRequestBuilder(com.bumptech.glide.b_2 glide, q_2 requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }
}
