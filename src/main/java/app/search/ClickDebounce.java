package app.search;

/**
 * When the last debounced click of the dialogs' buttons was taken (SystemClock.elapsedRealtime()
 * milliseconds): their listeners ignore a click that comes within 300 ms of it. One time for all
 * of them, so a double tap cannot hit two buttons either.
 */
public final class ClickDebounce {
    public static long lastClickTime;

    private ClickDebounce() {
    }
}
