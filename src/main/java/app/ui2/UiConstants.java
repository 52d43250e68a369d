/*
 * Sets defaultValue to 0. When the class first loads, it also reads InterpolatorHolder's
 * interpolator and creates a main-looper Handler around a MessageCallback.
 */
package app.ui2;

import app.handler.MessageCallback;

import app.interpolation.InterpolatorHolder;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class UiConstants {
    public static final int defaultValue;

    static {

        defaultValue = 0;
        LinearInterpolator linearInterpolator = InterpolatorHolder.interpolator;
        new Handler(Looper.getMainLooper(), new MessageCallback(1));
    }
}
