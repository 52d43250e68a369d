/*
 * Click handler that maps an int code, fixed at construction, to one remote-control action on the
 * fragment. Most codes call sendKeyPress with a key and its analytics button. Volume up, volume
 * down and mute vibrate and queue a SendKeyTask with code 1 through AppUtils.runAsync, and four
 * other codes vibrate and queue a MenuActionTask. Any code outside 0 to 17 sends instant replay,
 * so a wrong code still sends a key rather than failing.
 */
package remotecontrol;

import n8.RemoteControlFragment;
import app.util.AppUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction;

public final class RemoteKeyClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the view argument is never read, so one listener can serve
     * any view.
     */
    public final int variant;
    public final RemoteControlFragment fragment;

    public RemoteKeyClickListener(RemoteControlFragment remoteControlFragment, int variant) {
        this.variant = variant;
        this.fragment = remoteControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        RemoteControlFragment remoteControlFragment = this.fragment;
        switch (variant) {
            case 0: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.vibrateIfEnabled();
                // Vibrates first, then queues MenuActionTask code 1, which posts TRUE to the view
                // model state.
                AppUtils.runAsync(new MenuActionTask(remoteControlFragment, 1));
                return;
            }
            case 1: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                KeyAction keyAction = KeyAction.VOLUME_UP;
                RemoteButton remoteButton = RemoteButton.VolumeUp;
                remoteControlFragment.vibrateIfEnabled();
                // SendKeyTask code 1 takes its default branch. It may show an ad first and sends
                // the key only when the device info is missing or marks a TV; otherwise it shows
                // the unsupported toast.
                AppUtils.runAsync(new SendKeyTask(remoteButton, remoteControlFragment, keyAction, 1));
                return;
            }
            case 2: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                KeyAction keyAction = KeyAction.VOLUME_DOWN;
                RemoteButton remoteButton = RemoteButton.VolumeDown;
                remoteControlFragment.vibrateIfEnabled();
                AppUtils.runAsync(new SendKeyTask(remoteButton, remoteControlFragment, keyAction, 1));
                return;
            }
            case 3: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // sendKeyPress is the fragment's own path; this listener adds no vibration for
                // these codes.
                remoteControlFragment.sendKeyPress(KeyAction.HOME, RemoteButton.Home);
                return;
            }
            case 4: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.BACK, RemoteButton.Back);
                return;
            }
            case 5: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.DOWN, RemoteButton.Down);
                return;
            }
            case 6: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.UP, RemoteButton.Up);
                return;
            }
            case 7: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.SELECT, RemoteButton.Select);
                return;
            }
            case 8: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.LEFT, RemoteButton.Left);
                return;
            }
            case 9: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.vibrateIfEnabled();
                // Code 3 posts FALSE to the view model state, the counterpart of case 0's TRUE.
                AppUtils.runAsync(new MenuActionTask(remoteControlFragment, 3));
                return;
            }
            case 10: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.RIGHT, RemoteButton.Right);
                return;
            }
            case 11: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.vibrateIfEnabled();
                // Code 0 toggles power using the fragment's firstBind flag.
                AppUtils.runAsync(new MenuActionTask(remoteControlFragment, 0));
                return;
            }
            case 12: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.INFO, RemoteButton.INFO);
                return;
            }
            case 13: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.REV, RemoteButton.REV);
                return;
            }
            case 14: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.FWD, RemoteButton.FWD);
                return;
            }
            case 15: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                KeyAction keyAction = KeyAction.VOLUME_MUTE;
                RemoteButton remoteButton = RemoteButton.Mute;
                remoteControlFragment.vibrateIfEnabled();
                // Worked: a mute click builds SendKeyTask(Mute, fragment, VOLUME_MUTE, 1). On a
                // connected device whose info says it is not a TV, the click is logged and no key
                // is sent.
                AppUtils.runAsync(new SendKeyTask(remoteButton, remoteControlFragment, keyAction, 1));
                return;
            }
            case 16: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.sendKeyPress(KeyAction.PLAY, RemoteButton.Play);
                return;
            }
            case 17: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.vibrateIfEnabled();
                // Code 2 opens the keyboard search dialog when connected.
                AppUtils.runAsync(new MenuActionTask(remoteControlFragment, 2));
                return;
            }
            default: {
                int id = RemoteControlFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Reached by every code not listed above, including negative ones.
                remoteControlFragment.sendKeyPress(KeyAction.INSTANT_REPLAY, RemoteButton.INSTANT_REPLAY);
                return;
            }
        }
    }
}
