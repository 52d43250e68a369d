/*
 * Handles taps on the Samsung remote's navigation-area buttons, with the action picked by an index
 * fixed at construction. Index 0 gives haptic feedback and runs delayed-action code 0, which sets
 * the remote state to 2. Indexes 1 and 2 send the back and channel-down keys. Index 3 and any
 * other value fall to the default and send channel up.
 */
package app.samsung.remote;

import app.util.AppUtils;

import android.view.View;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class SamsungRemoteNavClickListener implements View.OnClickListener {
    public final int index;
    public final SamsungRemoteFragment fragment;

    public SamsungRemoteNavClickListener(SamsungRemoteFragment samsungRemoteFragment, int i) {
        this.index = i;
        this.fragment = samsungRemoteFragment;
    }

    @Override
    public final void onClick(View view) {
        SamsungRemoteFragment fragment = this.fragment;
        switch (index) {
            case 0:
                fragment.performHaptic();
                AppUtils.execute(new SamsungRemoteDelayedAction(fragment, 0));
                return;
            case 1:
                fragment.sendKey(SamsungKeys.KEY_RETURN, RemoteButton.Back);
                return;
            case 2:
                fragment.sendKey(SamsungKeys.KEY_CHDOWN, RemoteButton.CHANNEL_DOWN);
                return;
            default:
                fragment.sendKey(SamsungKeys.KEY_CHUP, RemoteButton.CHANNEL_UP);
                return;
        }
    }
}
