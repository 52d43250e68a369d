/*
 * Mirrors a finger's press on a remote button as a selected state on two views, an image and a
 * companion view, so both can draw a pressed look together. The selection follows the touch from
 * press to release or cancel, and the listener never consumes the event.
 */
package app.remote.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public final class PressFeedbackListener implements View.OnTouchListener {
    /**
     * Both switch branches behave the same, so the index doesn't change the outcome.
     */
    public final int index;
    public final View otherView;
    /**
     * Either view may be null; each is updated only when present.
     */
    public final AppCompatImageView imageView;

    public PressFeedbackListener(AppCompatImageView appCompatImageView, View view, int i) {
        this.index = i;
        this.imageView = appCompatImageView;
        this.otherView = view;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.index;
        View view2 = this.otherView;
        View view3 = this.imageView;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INIT_MARKER;
                // Action 0 is MotionEvent.ACTION_DOWN, so a press selects both views; a null event
                // changes nothing.
                if (motionEvent == null || motionEvent.getAction() != 0) {
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL, so lifting the finger or
                    // losing the gesture clears the selection; ACTION_MOVE and other actions leave
                    // it as it is.
                    if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                        if (view3 != null) {
                            view3.setSelected(false);
                        }
                        if (view2 != null) {
                            view2.setSelected(false);
                        }
                    }
                } else {
                    if (view3 != null) {
                        view3.setSelected(true);
                    }
                    if (view2 != null) {
                        view2.setSelected(true);
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling,
                // such as a ButtonClickListener, still runs.
                return false;
            default:
                int i3 = RemoteControlFragment.INIT_MARKER;
                if (motionEvent == null || motionEvent.getAction() != 0) {
                    if ((motionEvent != null && motionEvent.getAction() == 1) || (motionEvent != null && motionEvent.getAction() == 3)) {
                        if (view3 != null) {
                            view3.setSelected(false);
                        }
                        if (view2 != null) {
                            view2.setSelected(false);
                        }
                    }
                } else {
                    if (view3 != null) {
                        view3.setSelected(true);
                    }
                    if (view2 != null) {
                        view2.setSelected(true);
                    }
                }
                return false;
        }
    }
}
