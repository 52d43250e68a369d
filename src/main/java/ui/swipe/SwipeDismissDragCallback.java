/*
 * Drag-helper callback that lets a SwipeDismissBehavior drag a view horizontally and decide on
 * release whether to dismiss it. Capture records the pointer and the view's starting left edge,
 * startX. Clamping keeps motion within one view width of startX in the allowed direction and pins
 * the view vertically, and each position change fades alpha by distance from startX. On release
 * the view settles either one width away or back at startX, and follow-up work is posted through
 * w0_2 with the dismiss flag.
 */
package ui.swipe;

import viewcompat.ViewCompat;

import dragging.DragHelperCallback;

import android.util.LayoutDirection;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.w0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragHelperCallback {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    /**
     * -1 means no pointer owns the view; it is set on capture and reset on release, so a second
     * pointer cannot take over an active drag.
     */
    public int activePointerId = -1;
    public int startX;

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        return (this.activePointerId == -1 || this.activePointerId == pointerId) && behavior.w(child);
    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        // startX is the reference for clamping, fading and the release decision.
        this.startX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The behavior is flagged while it asks its parent not to intercept touch events
            behavior.y = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.y = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        activePointerId = -1;
        int childWidth = child.getWidth();
        int targetX;
        boolean dismiss = false;
        // A fling decides by direction: swipe direction 2 dismisses any fling, 0 dismisses toward
        // the end edge (right in LTR, left in RTL), 1 toward the start edge, and any other value
        // never dismisses by fling.
        if (xvel != 0.0F) {
            WeakHashMap tags = ViewCompat.tagMap;
            final boolean rtl = child.getLayoutDirection() == LayoutDirection.RTL;
            int swipeDirection = behavior.M;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (rtl) {
                    dismiss = xvel < 0.0f;
                } else {
                    dismiss = xvel > 0.0f;
                }
            } else if (swipeDirection == 1) {
                if (rtl) {
                    dismiss = xvel > 0.0f;
                } else {
                    dismiss = xvel < 0.0f;
                }
            }
        } else {
            // Without velocity, dismissal needs the drag to reach width times behavior.N; for
            // example, width 400 and N 0.5 give a threshold of 200, so an offset of -250
            // dismisses.
            final int currentLeft = child.getLeft();
            final int offset = currentLeft - startX;
            int offsetThreshold = Math.round(child.getWidth() * behavior.N);
            dismiss = Math.abs(offset) >= offsetThreshold;
        }
        if (dismiss) {
            // Leftward velocity or a position left of startX sends the view one width left,
            // otherwise one width right; for example, startX 0, width 400, xvel 0 and left 150
            // give targetX 400.
            targetX = xvel < 0.0f
                    || child.getLeft() < startX ? startX - childWidth  // Dismiss to the left
                    : startX + childWidth; // Dismiss to the right
        } else {
            targetX = startX;
        }
        // Follow-up work is posted for the next animation frame when the settle call returns true,
        // or when a dismissal needs no settling.
        if (behavior.r.settleCapturedViewAt(targetX, child.getTop())) {
            w0_2 settleRunnable =
                    new w0_2(behavior, child, dismiss);
            WeakHashMap tags = ViewCompat.tagMap;
            child.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            child.postOnAnimation(new w0_2(behavior, child, true));
        }
    }

    @Override
    public int getDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public int clampHorizontal(View child, int left) {
        WeakHashMap tags = ViewCompat.tagMap;
        final boolean isRtl = child.getLayoutDirection() == LayoutDirection.RTL;
        final int min;
        final int max;

        // Direction 0 limits travel to the end side, 1 to the start side, and any other value to
        // one width either way; for example, LTR, direction 0, startX 0 and width 400 clamp left
        // -50 to 0.
        int swipeDirection = behavior.M;
        if (swipeDirection == 0) {
            // Only allow dismissal to the left for RTL
            if (isRtl) {
                min = startX - child.getWidth();
                max = startX;
            }
            // Only allow dismissal to the right for LTR
            else {
                min = startX;
                max = startX + child.getWidth();
            }
        } else if (swipeDirection == 1) {
            // Only allow dismissal to the right for RTL
            if (isRtl) {
                min = startX;
                max = startX + child.getWidth();
            }
            // Only allow dismissal to the left for LTR
            else {
                min = startX - child.getWidth();
                max = startX;
            }

        } else {
            min = startX - child.getWidth();
            max = startX + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // Alpha stays 1 up to O times the width from startX, is 0 from P times the width on, and
        // falls linearly between; for example, width 400, O 0.1 and P 0.6 give 40 and 240, so
        // distance 140 gives alpha 0.5.
        final float startAlphaSwipeDistance = child.getWidth() * behavior.O;
        final float endAlphaSwipeDistance = child.getWidth() * behavior.P;
        final float distance = Math.abs(left - startX);

        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0);
        } else {
            // Update the alpha based on the progress of the swipe
            final float swipeProgress =
                    Math.min(
                            Math.max(0.0f,
                                    1f - (distance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance)),
                            1.0f);
            child.setAlpha(swipeProgress);
        }
    }
}
