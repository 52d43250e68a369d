/*
 * Routes taps on the remote's buttons to RemoteControlFragment. One listener class serves every
 * button, and the index given at construction picks what a tap does. Mute, the two volume buttons,
 * and indices 0, 9 and the default play haptic feedback themselves, then pass a RemoteCommandTask
 * or DeferredAction to AppUtils.post. Every other index hands a RemoteAction and RemoteButton pair
 * straight to onRemoteButtonClick. The fragment reference is shared with those tasks, which read
 * its view model, controller and component.
 */
package app.remote.ui;

import app.util.AppUtils;

import android.view.View;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one button, so the index must match the case that button expects. An
 * unlisted index, such as 17 or -1, falls to the default and opens the keyboard search.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Held for the listener's lifetime, so the fragment stays reachable for as long as a view
     * keeps this listener.
     */
    public final RemoteControlFragment fragment;

    public ButtonClickListener(RemoteControlFragment remoteControlFragment, int i) {
        this.index = i;
        this.fragment = remoteControlFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteControlFragment remoteControlFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteControlFragment.INIT_MARKER;
                // Intrinsics.checkNotNullParameter throws a NullPointerException if the fragment
                // is null, before any feedback is played; every case repeats this check.
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.performHapticFeedback();
                // Index 0 posts DeferredAction 0, which sets the fragment's ToggleViewModel state
                // to true; case 9 below posts DeferredAction 2, which sets it back to false.
                AppUtils.post(new DeferredAction(remoteControlFragment, 0));
                return;
            case 1:
                int i3 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // RemoteCommandTask sends the action to the controller and logs the button to
                // analytics.
                RemoteAction remoteAction = RemoteAction.Mute;
                RemoteButton remoteButton = RemoteButton.Mute;
                remoteControlFragment.performHapticFeedback();
                // Task index 0 checks the ad counter before sending, and shows a short toast
                // instead of sending when the controller is missing or disconnected.
                AppUtils.post(new RemoteCommandTask(remoteButton, remoteControlFragment, remoteAction, 0));
                return;
            case 2:
                int i4 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                RemoteAction remoteAction2 = RemoteAction.VolumeUp;
                RemoteButton remoteButton2 = RemoteButton.VolumeUp;
                remoteControlFragment.performHapticFeedback();
                AppUtils.post(new RemoteCommandTask(remoteButton2, remoteControlFragment, remoteAction2, 0));
                return;
            case 3:
                int i5 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                RemoteAction remoteAction3 = RemoteAction.VolumeDown;
                RemoteButton remoteButton3 = RemoteButton.VolumeDown;
                remoteControlFragment.performHapticFeedback();
                AppUtils.post(new RemoteCommandTask(remoteButton3, remoteControlFragment, remoteAction3, 0));
                return;
            case 4:
                int i6 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Navigation and the remaining buttons make no haptic call here and go through
                // onRemoteButtonClick, which receives both the action to send and the button
                // identity.
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Down, RemoteButton.Down);
                return;
            case 5:
                int i7 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Select, RemoteButton.Select);
                return;
            case 6:
                int i8 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Up, RemoteButton.Up);
                return;
            case 7:
                int i9 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Left, RemoteButton.Left);
                return;
            case 8:
                int i10 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Right, RemoteButton.Right);
                return;
            case 9:
                int i11 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.performHapticFeedback();
                AppUtils.post(new DeferredAction(remoteControlFragment, 2));
                return;
            case 10:
                int i12 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Power is paired with the Sleep action rather than an action of its own.
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Sleep, RemoteButton.Power);
                return;
            case 11:
                int i13 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Back, RemoteButton.Back);
                return;
            case 12:
                int i14 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // REV reuses the Left action, and FWD in case 14 reuses Right, so only the
                // RemoteButton passed along differs from cases 7 and 8.
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Left, RemoteButton.REV);
                return;
            case 13:
                int i15 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Home, RemoteButton.Home);
                return;
            case 14:
                int i16 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Right, RemoteButton.FWD);
                return;
            case 15:
                int i17 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                // Play shares the Select action with case 5; again only the RemoteButton differs.
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Select, RemoteButton.Play);
                return;
            case 16:
                int i18 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.onRemoteButtonClick(RemoteAction.Menu, RemoteButton.Menu);
                return;
            default:
                int i19 = RemoteControlFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(remoteControlFragment, "this$0");
                remoteControlFragment.performHapticFeedback();
                // The default posts DeferredAction 1, which logs the Keyboard button and opens the
                // search dialog once the fragment reports a connection.
                AppUtils.post(new DeferredAction(remoteControlFragment, 1));
                return;
        }
    }
}
