/*
 * Handles clicks on the number pad and on two shortcut keys by mapping a fixed index to an action.
 * Index 0 sends digit 0, and indexes 3 to 10 send digits 1 to 8, since index n sends digit n minus
 * 2. The default covers index 11, or any other value, as digit 9. Indexes 1 and 2 instead call
 * vibrateIfEnabled and queue LgChannelKeyAction 1 (channel list) or 0 (live TV) through
 * AppUtils.runAction.
 */
package remote.lg.keys;

import app.util.AppUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;
import ldyt.tvremote.free.universal.control.ui.lg.remote.LgRemoteButton2Fragment;

public final class LgNumberKeyClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is built and never changed, so each view keeps one key for its
     * whole lifetime.
     */
    public final int index;
    public final LgRemoteButton2Fragment fragment;

    public LgNumberKeyClickListener(LgRemoteButton2Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        int i = this.index;
        LgRemoteButton2Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Index 0 is digit 0, but digits 1 to 9 start at index 3 because indexes 1 and 2
                // are taken by the shortcut keys. Inserting a case shifts every digit after it.
                fragment.sendKey(KeyAction.key0, RemoteButton.Key0);
                return;
            case 1:
                int i3 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the two shortcut branches vibrate; the digit branches call no vibration
                // method in this class.
                fragment.vibrateIfEnabled();
                // Index 1 hands off to LgChannelKeyAction 1, which launches the channel-list app
                // when a device is connected and may show an interstitial.
                AppUtils.runAction(new LgChannelKeyAction(fragment, 1));
                return;
            case 2:
                int i4 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrateIfEnabled();
                // Index 2 goes to LgChannelKeyAction 0, the live TV launch, so the two numberings
                // are swapped between the classes.
                AppUtils.runAction(new LgChannelKeyAction(fragment, 0));
                return;
            case 3:
                int i5 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key1, RemoteButton.Key1);
                return;
            case 4:
                int i6 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key2, RemoteButton.Key2);
                return;
            case 5:
                int i7 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key3, RemoteButton.Key3);
                return;
            case 6:
                int i8 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key4, RemoteButton.Key4);
                return;
            case 7:
                int i9 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key5, RemoteButton.Key5);
                return;
            case 8:
                int i10 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key6, RemoteButton.Key6);
                return;
            case 9:
                int i11 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key7, RemoteButton.Key7);
                return;
            case 10:
                int i12 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.key8, RemoteButton.Key8);
                return;
            default:
                int i13 = LgRemoteButton2Fragment.CLICK_ACTIONS_VERSION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any index of 11 or more, or any negative index, ends here as digit 9. For
                // example, index 11 gives 11 - 2 = 9.
                fragment.sendKey(KeyAction.key9, RemoteButton.Key9);
                return;
        }
    }
}
