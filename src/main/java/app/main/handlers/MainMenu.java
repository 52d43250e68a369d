package app.main.handlers;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

/**
 * The step every home-screen click shares (the compiler had outlined it): checks the captured
 * activity, then runs the menu action of the code (MainActivityAction) after the click returns.
 */
public final class MainMenu {
    private MainMenu() {
    }

    public static void run(Object captured, String name, MainActivity activity, int code) {
        Intrinsics.checkNotNullParameter(captured, name);
        AppUtils.post(new MainActivityAction(activity, code));
    }
}
