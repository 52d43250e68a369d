/*
 * Touch listener that sets the selected state of a fragment image and the menu view together while
 * a finger is down. In its default mode it instead toggles a dropdown popup with a short time
 * window on the release. The variant given at construction picks the behaviour and how target is
 * cast, so the two must match. onTouch returns false in every case, so the view's own touch and
 * click handling still receives the event.
 */
package remotecontrol;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class PressHighlightTouchListener implements View.OnTouchListener {
    public final int variant;
    /**
     * A RemoteControlFragment for variants 0 and 1, a DropdownMenuEndIconDelegate for any other; a
     * mismatch throws ClassCastException in onTouch.
     */
    public final Object target;

    public PressHighlightTouchListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0: {
                RemoteControlFragment remoteControlFragment = (RemoteControlFragment) target;
                int id = RemoteControlFragment.ID;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, so a
                // gesture cancelled by a parent still clears the highlight. Moves and null events
                // change nothing.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View channelImageView = remoteControlFragment.getChannelImageView();
                    // Each view is null-checked separately, so one missing view does not stop the
                    // other from updating.
                    if (channelImageView != null) {
                        channelImageView.setSelected(true);
                    }
                    View menuView = remoteControlFragment.getMenuView();
                    if (menuView != null) {
                        menuView.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View channelImageView = remoteControlFragment.getChannelImageView();
                    if (channelImageView != null) {
                        channelImageView.setSelected(false);
                    }
                    View menuView = remoteControlFragment.getMenuView();
                    if (menuView != null) {
                        menuView.setSelected(false);
                    }
                }
                return false;
            }
            case 1: {
                RemoteControlFragment remoteControlFragment = (RemoteControlFragment) target;
                int id = RemoteControlFragment.ID;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Same as variant 0, with the status image in place of the channel image.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View statusImageView = remoteControlFragment.getStatusImageView();
                    if (statusImageView != null) {
                        statusImageView.setSelected(true);
                    }
                    View menuView = remoteControlFragment.getMenuView();
                    if (menuView != null) {
                        menuView.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View statusImageView = remoteControlFragment.getStatusImageView();
                    if (statusImageView != null) {
                        statusImageView.setSelected(false);
                    }
                    View menuView = remoteControlFragment.getMenuView();
                    if (menuView != null) {
                        menuView.setSelected(false);
                    }
                }
                return false;
            }
            default: {
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) target;
                // getClass() here only makes a null target fail at once.
                dropdownDelegate.getClass();
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - dropdownDelegate.dropdownPopupActivatedAt;
                    // Worked: a release 120 ms after the last activation keeps dropdownPopupDirty
                    // as it was. One 500 ms later, or a negative gap after the wall clock moves
                    // back, clears it before showHideDropdown runs.
                    if (elapsed < 0 || elapsed > 300) {
                        dropdownDelegate.dropdownPopupDirty = false;
                    }
                    dropdownDelegate.showHideDropdown();
                    // After toggling, the flag is set and the timestamp restarts, so a release
                    // within the next 300 ms sees dirty as true.
                    dropdownDelegate.dropdownPopupDirty = true;
                    dropdownDelegate.dropdownPopupActivatedAt = System.currentTimeMillis();
                }
                return false;
            }
        }
    }
}
