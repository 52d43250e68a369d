/*
 * Highlights a pair of views while a finger is on a navigation area. It sets their selected state
 * on press and clears it on release or cancel. The index picks the pair: 0 is the down arrow with
 * the touchpad view, 1 the left arrow with the back view, 2 the right arrow with the back view,
 * and any other value the up arrow with the touchpad view. onTouch always returns false, so the
 * event is not consumed and the view's own touch and click handling still runs.
 */
package remote.lg.keys;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavKeyTouchListener implements View.OnTouchListener {
    /**
     * Fixed per instance; only 0, 1 and 2 have branches, so 3 or any other value means the up
     * arrow.
     */
    public final int index;
    public final RemoteControlFragment fragment;

    public NavKeyTouchListener(RemoteControlFragment remoteControlFragment, int i) {
        this.index = i;
        this.fragment = remoteControlFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.index;
        // Views are looked up from the fragment on every event. Any that come back null are
        // skipped, so a missing view never throws here.
        RemoteControlFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 0 is ACTION_DOWN. Both views are marked selected, so any state-based
                // drawable on them can reflect the press.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View downArrowView = fragment.getDownArrowView();
                    if (downArrowView != null) {
                        downArrowView.setSelected(true);
                    }
                    View touchpadView = fragment.getTouchpadView();
                    if (touchpadView != null) {
                        touchpadView.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    // Action 1 is ACTION_UP and 3 is ACTION_CANCEL. Clearing on cancel as well
                    // keeps a view from staying selected when the gesture is taken away, for
                    // example by a scrolling parent. Move events match neither test and change
                    // nothing.
                    View downArrowView2 = fragment.getDownArrowView();
                    if (downArrowView2 != null) {
                        downArrowView2.setSelected(false);
                    }
                    View touchpadView2 = fragment.getTouchpadView();
                    if (touchpadView2 != null) {
                        touchpadView2.setSelected(false);
                    }
                }
                // Returning true here would consume the gesture and stop any click listener on the
                // same view from firing.
                return false;
            case 1:
                int i3 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null event matches neither test, so nothing is selected or cleared.
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View leftArrowView = fragment.getLeftArrowView();
                    if (leftArrowView != null) {
                        leftArrowView.setSelected(true);
                    }
                    // The left and right arrows both select the back view, so the back highlight
                    // is shared by indexes 1 and 2.
                    View backView = fragment.getBackView();
                    if (backView != null) {
                        backView.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View leftArrowView2 = fragment.getLeftArrowView();
                    if (leftArrowView2 != null) {
                        leftArrowView2.setSelected(false);
                    }
                    View backView2 = fragment.getBackView();
                    if (backView2 != null) {
                        backView2.setSelected(false);
                    }
                }
                return false;
            case 2:
                int i4 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View rightArrowView = fragment.getRightArrowView();
                    if (rightArrowView != null) {
                        rightArrowView.setSelected(true);
                    }
                    View backView3 = fragment.getBackView();
                    if (backView3 != null) {
                        backView3.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View rightArrowView2 = fragment.getRightArrowView();
                    if (rightArrowView2 != null) {
                        rightArrowView2.setSelected(false);
                    }
                    View backView4 = fragment.getBackView();
                    // Releasing either side arrow clears the shared back view, even if the other
                    // side is still being held.
                    if (backView4 != null) {
                        backView4.setSelected(false);
                    }
                }
                return false;
            default:
                // The default covers the up arrow, which shares the touchpad view with index 0,
                // just as 1 and 2 share the back view.
                int i5 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (motionEvent != null && motionEvent.getAction() == 0) {
                    View upArrowView = fragment.getUpArrowView();
                    if (upArrowView != null) {
                        upArrowView.setSelected(true);
                    }
                    View touchpadView3 = fragment.getTouchpadView();
                    if (touchpadView3 != null) {
                        touchpadView3.setSelected(true);
                    }
                } else if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                    View upArrowView2 = fragment.getUpArrowView();
                    if (upArrowView2 != null) {
                        upArrowView2.setSelected(false);
                    }
                    View touchpadView4 = fragment.getTouchpadView();
                    if (touchpadView4 != null) {
                        touchpadView4.setSelected(false);
                    }
                }
                return false;
        }
    }
}
