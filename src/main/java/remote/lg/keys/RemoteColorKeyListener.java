/*
 * Maps clicks on the fragment's colour, menu, info and shortcut views to actions by fixed index.
 * Colour keys, menu and info go straight to sendKey with a matching KeyAction and RemoteButton.
 * Five shortcut indexes first call vibrate and then queue a RemoteMenuKeyAction through
 * AppUtils.runAction. This class and RemoteMenuKeyAction number their cases differently, so this
 * switch is the only place that maps one onto the other.
 */
package remote.lg.keys;

import app.util.AppUtils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.RemoteButton;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.KeyAction;

public final class RemoteColorKeyListener implements View.OnClickListener {
    /**
     * Set at construction; index 10, anything larger and any negative value all take the info
     * branch.
     */
    public final int index;
    public final RemoteFragment fragment;

    public RemoteColorKeyListener(RemoteFragment remoteFragment, int i) {
        this.index = i;
        this.fragment = remoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        RemoteFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The colour keys are not in order: red is 2, green 0, yellow 3 and blue 4.
                fragment.sendKey(KeyAction.GREEN, RemoteButton.Green);
                return;
            case 1:
                int i3 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrate();
                // Index 1 queues RemoteMenuKeyAction 0, the guide launch. The other hand-offs are
                // 5 to 4 (keyboard), 6 to 3 (search), 7 to 1 (input list) and 8 to 2 (settings).
                AppUtils.runAction(new RemoteMenuKeyAction(fragment, 0));
                return;
            case 2:
                int i4 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.RED, RemoteButton.Red);
                return;
            case 3:
                int i5 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.YELLOW, RemoteButton.Yellow);
                return;
            case 4:
                int i6 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.BLUE, RemoteButton.Blue);
                return;
            case 5:
                int i7 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrate();
                AppUtils.runAction(new RemoteMenuKeyAction(fragment, 4));
                return;
            case 6:
                int i8 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrate();
                AppUtils.runAction(new RemoteMenuKeyAction(fragment, 3));
                return;
            case 7:
                int i9 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrate();
                AppUtils.runAction(new RemoteMenuKeyAction(fragment, 1));
                return;
            case 8:
                int i10 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.vibrate();
                AppUtils.runAction(new RemoteMenuKeyAction(fragment, 2));
                return;
            case 9:
                int i11 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendKey(KeyAction.MENU, RemoteButton.Menu);
                return;
            default:
                int i12 = RemoteFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The default branch sends info for index 10 or any value not listed above.
                fragment.sendKey(KeyAction.Info, RemoteButton.INFO);
                return;
        }
    }
}
