/*
 * Handles taps for the remote screen's buttons, with one listener instance per button and caseId
 * choosing the behaviour. Most ids pass a fixed key code and its matching RemoteButton label to
 * fragment.sendKeyCode. Id 8 opens a search dialog, and ids 15 and 16 give haptic feedback and
 * then queue a RemoteActionRunnable that changes pin visibility. Every id above 20, and any
 * negative id, sends channel down.
 */
package remote.ui;

import remote.RemoteControlFragment;
import remote.ui.AndroidSearchListener;

import app.search.SearchDialog;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.kunal52.remote.Remotemessage;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;

public final class RemoteButtonClickListener implements View.OnClickListener {
    public final RemoteControlFragment fragment;
    /**
     * Ids 0 to 20 each have their own branch; any other value sends channel down.
     */
    public final int caseId;

    public RemoteButtonClickListener(RemoteControlFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Power is sent as a key code like any other button, so this path does not itself
                // check the connection or power state.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_POWER, RemoteButton.Power);
                return;
            }
            case 1: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ids 1 and 2 send separate up and down codes, one step per tap.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_UP, RemoteButton.VolumeUp);
                return;
            }
            case 2: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_VOLUME_DOWN, RemoteButton.VolumeDown);
                return;
            }
            case 3: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_HOME, RemoteButton.Home);
                return;
            }
            case 4: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ids 4 and 5 send separate play and pause codes rather than one toggle.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY, RemoteButton.Play);
                return;
            }
            case 5: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PAUSE, RemoteButton.Pause);
                return;
            }
            case 6: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends the TV input key, labelled Input.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_TV_INPUT, RemoteButton.Input);
                return;
            }
            case 7: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends a mute key code, labelled Mute; this path keeps no mute state of its own.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_MUTE, RemoteButton.Mute);
                return;
            }
            case 8: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is detached when the tap arrives.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                AndroidSearchListener lockObject = new AndroidSearchListener();
                // A new dialog is built on every tap, and nothing here keeps a reference to it
                // after show.
                SearchDialog dialog = new SearchDialog(context);
                // The callback is set before show, so the dialog already has its listener when it
                // is displayed.
                dialog.callback = lockObject;
                dialog.show();
                return;
            }
            case 9: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Id 9 sends the refresh code.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_REFRESH, RemoteButton.Refresh);
                return;
            }
            case 10: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ids 10 to 14 make up the d-pad, in the order down, center, up, left, right. The
                // center key is sent for the Select label.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_DOWN, RemoteButton.Down);
                return;
            }
            case 11: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_CENTER, RemoteButton.Select);
                return;
            }
            case 12: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_UP, RemoteButton.Up);
                return;
            }
            case 13: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_LEFT, RemoteButton.Left);
                return;
            }
            case 14: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_DPAD_RIGHT, RemoteButton.Right);
                return;
            }
            case 15: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Feedback comes first, so it is felt at once while the visibility change is
                // handed to runAsync instead of running inline.
                fragment.performHapticFeedback();
                // RemoteActionRunnable id 1 sets pinVisibility to true.
                AppUtils.runAsync(new RemoteActionRunnable(fragment, 1));
                return;
            }
            case 16: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.performHapticFeedback();
                // RemoteActionRunnable id 0 sets pinVisibility to false.
                AppUtils.runAsync(new RemoteActionRunnable(fragment, 0));
                return;
            }
            case 17: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends the back key, labelled Back.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_BACK, RemoteButton.Back);
                return;
            }
            case 18: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ids 18 and 19 send rewind and fast forward, labelled REV and FWD.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_REWIND, RemoteButton.REV);
                return;
            }
            case 19: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_FAST_FORWARD, RemoteButton.FWD);
                return;
            }
            case 20: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends channel up, labelled CHANNEL_UP.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_CHANNEL_UP, RemoteButton.CHANNEL_UP);
                return;
            }
            default: {
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This branch also catches every id the cases above do not match.
                fragment.sendKeyCode(Remotemessage.RemoteKeyCode.KEYCODE_CHANNEL_DOWN, RemoteButton.CHANNEL_DOWN);
                return;
            }
        }
    }
}
