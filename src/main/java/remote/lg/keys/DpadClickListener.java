/*
 * Routes a click on one of several direction-pad views to the fragment chosen at construction,
 * using the fixed index to pick the behaviour. Lower indexes give haptic feedback and then hand
 * work to RemoteControlKeyAction through AppUtils.runAction. Higher indexes call sendKey directly
 * with a KeyAction and the matching RemoteButton. One listener class therefore serves every view,
 * each instance built with a different index.
 */
package remote.lg.keys;

import app.util.AppUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;

/**
 * Indexes 0 to 3 vibrate and run RemoteControlKeyAction actions 3, 2, 1 and 0, in reverse order.
 * Index 4 is down, 5 enter, 6 up and 7 left, and any other index is right.
 */
public final class DpadClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given view always triggers the same branch; negative
     * values also land in the default branch.
     */
    public final int index;
    public final RemoteControlFragment2 fragment;

    public DpadClickListener(RemoteControlFragment2 remoteControlFragment2, int i) {
        this.index = i;
        this.fragment = remoteControlFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteControlFragment2 fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Feedback is given inside onClick, before the action is handed to
                // AppUtils.runAction, whatever that action later does.
                fragment.performHapticFeedback();
                // Index 0 maps to action 3 because the two numberings run in opposite directions,
                // so a new case must be checked against RemoteControlKeyAction's own index, not
                // copied from this one.
                AppUtils.runAction(new RemoteControlKeyAction(fragment, 3));
                return;
            case 1:
                int i3 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performHapticFeedback();
                AppUtils.runAction(new RemoteControlKeyAction(fragment, 2));
                return;
            case 2:
                int i4 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performHapticFeedback();
                AppUtils.runAction(new RemoteControlKeyAction(fragment, 1));
                return;
            case 3:
                int i5 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performHapticFeedback();
                AppUtils.runAction(new RemoteControlKeyAction(fragment, 0));
                return;
            case 4:
                int i6 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The direct-send branches call no haptic method in this class, unlike cases 0 to
                // 3.
                fragment.sendKey(KeyAction.DOWN, RemoteButton.Down);
                return;
            case 5:
                int i7 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.ENTER, RemoteButton.Select);
                return;
            case 6:
                int i8 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.UP, RemoteButton.Up);
                return;
            case 7:
                int i9 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.LEFT, RemoteButton.Left);
                return;
            default:
                int i10 = RemoteControlFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A wrong index passed at construction does not fail; it silently becomes a right
                // press here.
                fragment.sendKey(KeyAction.RIGHT, RemoteButton.Right);
                return;
        }
    }
}
