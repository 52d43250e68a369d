/*
 * Mirrors a press on a remote control onto its visual state. On touch-down it marks a pair of
 * views as selected, and on release or cancel it clears them. The index fixed at construction
 * picks the pair: 0 is the tertiary icon with the touch view, 1 is volume-up with the navigation
 * view, 2 is volume-down with the navigation view, and any other index is the secondary icon with
 * the touch view. Every branch returns false, so the event is not consumed and the view's own
 * click handling still runs.
 */
package app.samsung.remote;

import android.view.MotionEvent;
import android.view.View;

import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class SamsungRemoteTouchListener implements View.OnTouchListener {
    /**
     * Chooses which pair of views onTouch updates. It is set once in the constructor.
     */
    public final int index;
    public final SamsungRemoteFragment fragment;

    public SamsungRemoteTouchListener(SamsungRemoteFragment samsungRemoteFragment, int i) {
        this.index = i;
        this.fragment = samsungRemoteFragment;
    }

    // Action 0 is ACTION_DOWN (select the views), 1 ACTION_UP and 3 ACTION_CANCEL (deselect them).
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SamsungRemoteFragment fragment = this.fragment;
        switch (index) {
            case 0:
                // A null event matches neither branch and leaves the selection unchanged.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View tertiaryIcon2 = fragment.getTertiaryIcon();
                    // Each view is null-checked on its own, so a missing view does not stop the
                    // other one from being updated.
                    if (tertiaryIcon2 != null) {
                        tertiaryIcon2.setSelected(true);
                    }
                    View touch_view2 = fragment.getTouchView();
                    if (touch_view2 != null) {
                        touch_view2.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View tertiaryIcon = fragment.getTertiaryIcon();
                    if (tertiaryIcon != null) {
                        tertiaryIcon.setSelected(false);
                    }
                    View touch_view = fragment.getTouchView();
                    if (touch_view != null) {
                        touch_view.setSelected(false);
                    }
                }
                return false;
            case 1:
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View volume_up2 = fragment.getVolumeUpView();
                    if (volume_up2 != null) {
                        volume_up2.setSelected(true);
                    }
                    // The navigation view is shared by indexes 1 and 2. Pressing either volume
                    // control highlights it, and releasing one clears it even while the other is
                    // still held.
                    View navigation2 = fragment.getNavigationView();
                    if (navigation2 != null) {
                        navigation2.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View volume_up = fragment.getVolumeUpView();
                    if (volume_up != null) {
                        volume_up.setSelected(false);
                    }
                    View navigation = fragment.getNavigationView();
                    if (navigation != null) {
                        navigation.setSelected(false);
                    }
                }
                return false;
            case 2:
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View volume_down2 = fragment.getVolumeDownView();
                    if (volume_down2 != null) {
                        volume_down2.setSelected(true);
                    }
                    View navigation4 = fragment.getNavigationView();
                    if (navigation4 != null) {
                        navigation4.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View volume_down = fragment.getVolumeDownView();
                    if (volume_down != null) {
                        volume_down.setSelected(false);
                    }
                    View navigation3 = fragment.getNavigationView();
                    if (navigation3 != null) {
                        navigation3.setSelected(false);
                    }
                }
                return false;
            default:
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    // The touch view is likewise shared, here between the default case and index
                    // 0, with the same release behaviour.
                    View secondaryIcon2 = fragment.getSecondaryIcon();
                    if (secondaryIcon2 != null) {
                        secondaryIcon2.setSelected(true);
                    }
                    View touch_view4 = fragment.getTouchView();
                    if (touch_view4 != null) {
                        touch_view4.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View secondaryIcon = fragment.getSecondaryIcon();
                    if (secondaryIcon != null) {
                        secondaryIcon.setSelected(false);
                    }
                    View touch_view3 = fragment.getTouchView();
                    if (touch_view3 != null) {
                        touch_view3.setSelected(false);
                    }
                }
                return false;
        }
    }
}
