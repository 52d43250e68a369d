/*
 * Back-press callback whose handler does nothing, so while enabled it consumes back presses
 * silently.
 */
package app.search;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    @Override // d.B_2
    public final void handleOnBackPressed() {
    }

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
