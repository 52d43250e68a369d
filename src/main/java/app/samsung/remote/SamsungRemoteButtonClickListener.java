/*
 * Routes a tap on one of the Samsung remote's buttons to the fragment, with the action chosen by
 * an index fixed at construction. Most indexes call sendKey with a Samsung key code and a
 * RemoteButton value. Indexes 7, 10 and 21 instead give haptic feedback and pass a
 * SamsungRemoteDelayedAction with codes 2, 1 and 3 to AppUtils.execute. Any index not listed,
 * including 29, negatives and values above 29, falls to the default and sends the right-arrow key.
 * One class serves every button, so each instance must be built with the index of the view it is
 * set on.
 */
package app.samsung.remote;

import app.util.AppUtils;

import android.view.View;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungKeys;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class SamsungRemoteButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is set once in the constructor, so a listener always
     * performs the same action.
     */
    public final int index;
    public final SamsungRemoteFragment fragment;

    public SamsungRemoteButtonClickListener(SamsungRemoteFragment samsungRemoteFragment, int i) {
        this.index = i;
        this.fragment = samsungRemoteFragment;
    }

    @Override
    public final void onClick(View view) {
        SamsungRemoteFragment fragment = this.fragment;
        // The view argument is ignored, and the button is identified only by index.
        switch (index) {
            case 0:
                fragment.sendKey(SamsungKeys.KEY_POWER, RemoteButton.Power);
                return ;
            case 1:
                fragment.sendKey(SamsungKeys.KEY_VOLUP, RemoteButton.VolumeUp);
                return ;
            case 2:
                fragment.sendKey(SamsungKeys.KEY_VOLDOWN, RemoteButton.VolumeDown);
                return ;
            case 3:
                fragment.sendKey(SamsungKeys.KEY_HOME, RemoteButton.Home);
                return ;
            case 4:
                fragment.sendKey(SamsungKeys.KEY_PLAY, RemoteButton.Play);
                return ;
            case 5:
                fragment.sendKey(SamsungKeys.KEY_MUTE, RemoteButton.Mute);
                return ;
            case 6:
                fragment.sendKey(SamsungKeys.KEY_EXIT, RemoteButton.Exit);
                return ;
            // Index 7 sends no key directly. Delayed-action code 2 logs a keyboard click, checks
            // the connection, may show an interstitial ad and then opens the search dialog.
            case 7:
                fragment.performHaptic();
                AppUtils.execute(new SamsungRemoteDelayedAction(fragment, 2));
                return ;
            case 8:
                fragment.sendKey(SamsungKeys.KEY_SEARCH, RemoteButton.Search);
                return ;
            case 9:
                fragment.sendKey(SamsungKeys.KEY_CAPTION, RemoteButton.Guide);
                return ;
            // Delayed-action code 1 sets the view model's remote state back to 0.
            case 10:
                fragment.performHaptic();
                AppUtils.execute(new SamsungRemoteDelayedAction(fragment, 1));
                return ;
            case 11:
                fragment.sendKey(SamsungKeys.KEY_MENU, RemoteButton.Menu);
                return ;
            case 12:
                fragment.sendKey(SamsungKeys.KEY_0, RemoteButton.Key0);
                return ;
            case 13:
                fragment.sendKey(SamsungKeys.KEY_1, RemoteButton.Key1);
                return ;
            case 14:
                fragment.sendKey(SamsungKeys.KEY_2, RemoteButton.Key2);
                return ;
            case 15:
                fragment.sendKey(SamsungKeys.KEY_3, RemoteButton.Key3);
                return ;
            case 16:
                fragment.sendKey(SamsungKeys.KEY_4, RemoteButton.Key4);
                return ;
            case 17:
                fragment.sendKey(SamsungKeys.KEY_5, RemoteButton.Key5);
                return ;
            case 18:
                fragment.sendKey(SamsungKeys.KEY_6, RemoteButton.Key6);
                return ;
            case 19:
                fragment.sendKey(SamsungKeys.KEY_7, RemoteButton.Key7);
                return ;
            case 20:
                fragment.sendKey(SamsungKeys.KEY_8, RemoteButton.Key8);
                return ;
            case 21:
                // Delayed-action code 3 sets the remote state to 1.
                fragment.performHaptic();
                AppUtils.execute(new SamsungRemoteDelayedAction(fragment, 3));
                return ;
            case 22:
                fragment.sendKey(SamsungKeys.KEY_9, RemoteButton.Key9);
                return ;
            case 23:
                fragment.sendKey(SamsungKeys.KEY_CH_LIST, RemoteButton.ChList);
                return ;
            case 24:
                fragment.sendKey(SamsungKeys.KEY_PRECH, RemoteButton.PreCh);
                return ;
            case 25:
                fragment.sendKey(SamsungKeys.KEY_DOWN, RemoteButton.Down);
                return ;
            case 26:
                fragment.sendKey(SamsungKeys.KEY_ENTER, RemoteButton.Select);
                return ;
            case 27:
                fragment.sendKey(SamsungKeys.KEY_UP, RemoteButton.Up);
                return ;
            case 28:
                fragment.sendKey(SamsungKeys.KEY_LEFT, RemoteButton.Left);
                return ;
            // Index 29 lands here, and so does any index not listed above. An out-of-range index
            // therefore still sends the right-arrow key and does not fail.
            default:
                fragment.sendKey(SamsungKeys.KEY_RIGHT, RemoteButton.Right);
                return ;
        }
    }
}
