package remote.lg.keys;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;

import remote.ui.RemoteActionLambda;

/**
 * Deferred actions of the LG remote page (RemoteControlFragment2). Indexes 0 to 3 are the keys
 * that DpadClickListener 3 to 0 hand over: 0 volume up, 1 channel up, 2 volume down, 3 menu (the
 * page's second, third and first icon and its menu button). Each goes the way of the page's
 * sendKey (RemoteActionLambda 5: logs the click, sends the key when connected, then may show the
 * interstitial with index 4 as its callback). Index 4 and above run after that ad: the remote
 * button count starts again.
 */
public final class RemoteControlKeyAction implements Function0 {
    public final int index;
    public final RemoteControlFragment2 fragment;

    public RemoteControlKeyAction(RemoteControlFragment2 fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new RemoteActionLambda(RemoteButton.VolumeUp, fragment, KeyAction.VOLUME_UP, 5).invoke();
            case 1:
                return new RemoteActionLambda(RemoteButton.CHANNEL_UP, fragment, KeyAction.CHANNEL_UP, 5).invoke();
            case 2:
                return new RemoteActionLambda(RemoteButton.VolumeDown, fragment, KeyAction.VOLUME_DOWN, 5).invoke();
            case 3:
                return new RemoteActionLambda(RemoteButton.Menu, fragment, KeyAction.MENU, 5).invoke();
            default:
                fragment.getComponent().resetRemoteBtnCount();
                return Unit.INSTANCE;
        }
    }
}
