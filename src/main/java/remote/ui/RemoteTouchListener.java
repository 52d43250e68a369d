/*
 * Mirrors a finger's press on a remote control as selected state on two views: an icon and the
 * shape behind it. On ACTION_DOWN (0) both views are marked selected, and on ACTION_UP (1) or
 * ACTION_CANCEL (3) both are cleared. Other actions, such as move, and a null event change
 * nothing. caseId picks the pair: 0 is the right icon with the background view, 1 the volume icon
 * with the d-pad view, 2 the mute icon with the d-pad view, and any other value the left icon with
 * the background view.
 */
package remote.ui;

import remote.RemoteControlFragment;
import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

public final class RemoteTouchListener implements View.OnTouchListener {
    public final RemoteControlFragment fragment;
    /**
     * Values 0 to 2 pick a pair; any other value uses the left-icon pair.
     */
    public final int caseId;

    public RemoteTouchListener(RemoteControlFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (caseId) {
            case 0: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN, the first finger touching the view.
                if (event != null && event.getAction() == 0) {
                    View right = fragment.getRightIcon();
                    // Each view is null-checked on its own, so a missing icon still lets the
                    // background be highlighted.
                    if (right != null) right.setSelected(true);
                    View dpad = fragment.getBackgroundView();
                    if (dpad != null) dpad.setSelected(true);
                } else if ((event != null && event.getAction() == 1) || (event != null && event.getAction() == 3)) {
                    View right = fragment.getRightIcon();
                    if (right != null) right.setSelected(false);
                    View dpad = fragment.getBackgroundView();
                    if (dpad != null) dpad.setSelected(false);
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling,
                // including its click listener, still runs.
                return false;
            }
            case 1: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (event != null && event.getAction() == 0) {
                    View volumeIcon = fragment.getVolumeIcon();
                    if (volumeIcon != null) volumeIcon.setSelected(true);
                    View dpad = fragment.getDpadView();
                    if (dpad != null) dpad.setSelected(true);
                } else if ((event != null && event.getAction() == 1) || (event != null && event.getAction() == 3)) {
                    View volumeIcon = fragment.getVolumeIcon();
                    if (volumeIcon != null) volumeIcon.setSelected(false);
                    View dpad = fragment.getDpadView();
                    if (dpad != null) dpad.setSelected(false);
                }
                return false;
            }
            case 2: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The mute icon shares the d-pad view with case 1, so these two cases change the
                // same background view.
                if (event != null && event.getAction() == 0) {
                    View muteIcon = fragment.getMuteIcon();
                    if (muteIcon != null) muteIcon.setSelected(true);
                    View dpad = fragment.getDpadView();
                    if (dpad != null) dpad.setSelected(true);
                } else if ((event != null && event.getAction() == 1) || (event != null && event.getAction() == 3)) {
                    View muteIcon = fragment.getMuteIcon();
                    if (muteIcon != null) muteIcon.setSelected(false);
                    View dpad = fragment.getDpadView();
                    if (dpad != null) dpad.setSelected(false);
                }
                return false;
            }
            default: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Default pair: the left icon with the background view also used by case 0.
                if (event != null && event.getAction() == 0) {
                    View left = fragment.getLeftIcon();
                    if (left != null) left.setSelected(true);
                    View dpad = fragment.getBackgroundView();
                    if (dpad != null) dpad.setSelected(true);
                } else if ((event != null && event.getAction() == 1) || (event != null && event.getAction() == 3)) {
                    View left = fragment.getLeftIcon();
                    if (left != null) left.setSelected(false);
                    View dpad = fragment.getBackgroundView();
                    if (dpad != null) dpad.setSelected(false);
                }
                return false;
            }
        }
    }
}
