/*
 * On the platform splash screen's exit callback, the splash view is removed at once, so no custom
 * exit animation is played.
 */
package app.splash;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import ldyt.tvremote.free.universal.control.ui.splash.InitActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        int i = InitActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(splashScreenView, "splashScreenView");
        splashScreenView.remove();
    }
}
