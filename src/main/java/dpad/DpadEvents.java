package dpad;

/**
 * Directions and OK recognised on a remote's touch pad (swipe up/down/left/right, tap).
 */
public interface DpadEvents {
    void onUp();

    void onDown();

    void onLeft();

    void onRight();

    void onOk();
}
