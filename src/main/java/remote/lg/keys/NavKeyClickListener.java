/*
 * Turns a click on one of the fragment's navigation, playback, channel or volume views into a
 * single sendKeyAction call. Each index pairs a KeyAction with the RemoteButton of the same
 * meaning, from 0 (back) through 10 (volume up). Every other index sends volume down. An instance
 * holds nothing beyond its index and fragment, so one class serves all these views.
 */
package remote.lg.keys;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;

public final class NavKeyClickListener implements View.OnClickListener {
    /**
     * Decides the key on every click; values 0 to 10 have their own branch.
     */
    public final int index;
    /**
     * The target of every branch; only its sendKeyAction method is used here.
     */
    public final RemoteControlFragment fragment;

    public NavKeyClickListener(RemoteControlFragment remoteControlFragment, int i) {
        this.index = i;
        this.fragment = remoteControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteControlFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Keep both arguments in step when editing a branch, since the KeyAction and
                // RemoteButton name the same key; for example, index 6 pairs REWIND with REV.
                fragment.sendKeyAction(KeyAction.BACK, RemoteButton.Back);
                return;
            case 1:
                int i3 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.HOME, RemoteButton.Home);
                return;
            case 2:
                int i4 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.PLAY, RemoteButton.Play);
                return;
            case 3:
                int i5 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.PAUSE, RemoteButton.Pause);
                return;
            case 4:
                int i6 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.EXIT, RemoteButton.Exit);
                return;
            case 5:
                int i7 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.MUTE, RemoteButton.Mute);
                return;
            case 6:
                int i8 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Rewind and fast forward use the RemoteButton names REV and FWD, which differ
                // from their KeyAction names.
                fragment.sendKeyAction(KeyAction.REWIND, RemoteButton.REV);
                return;
            case 7:
                int i9 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.FAST_FORWARD, RemoteButton.FWD);
                return;
            case 8:
                int i10 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Indexes 8 and 9 are channel up and down; 10 and the default are volume up and
                // down.
                fragment.sendKeyAction(KeyAction.CHANNEL_UP, RemoteButton.CHANNEL_UP);
                return;
            case 9:
                int i11 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.CHANNEL_DOWN, RemoteButton.CHANNEL_DOWN);
                return;
            case 10:
                int i12 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKeyAction(KeyAction.VOLUME_UP, RemoteButton.VolumeUp);
                return;
            default:
                int i13 = RemoteControlFragment.INITIAL_STATE2;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 11, or any value outside 0 to 10 including negatives, sends volume down.
                fragment.sendKeyAction(KeyAction.VOLUME_DOWN, RemoteButton.VolumeDown);
                return;
        }
    }
}
