package callbacks;

import android.view.View;

import app.ui.binding.ActionButtonsBinding;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.GridButtonsBinding;
import app.ui.binding.MultiLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

/**
 * Observer of the Samsung remote page's mode (RemoteViewModel.remoteState, kind 25): the three
 * mode icons set it (channel-down view 0, primary icon 1, logo 2, through
 * SamsungRemoteDelayedAction); the part of the touch pad the picked mode names is shown and the
 * other two hidden (0: the d-pad row, 1: the swipe pad, 2: the number keys), and the picked icon is
 * marked selected. Views the inflated layout lacks are skipped.
 */
public final class RemoteStateCallback implements Function1<Object, Unit> {
    public final SamsungRemoteFragment fragment;
    public final int kind;

    public RemoteStateCallback(SamsungRemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        int mode = value instanceof Integer ? (Integer) value : 0;
        MultiLayoutBinding touchPad = fragment.getTouchPadBinding();
        View[] panels = {
                touchPad != null ? ((ActionButtonsBinding) touchPad.third).getRoot() : null,
                touchPad != null ? ((BottomBarBinding) touchPad.first).getRoot() : null,
                touchPad != null ? ((GridButtonsBinding) touchPad.second).getRoot() : null
        };
        View[] icons = {fragment.getChannelDownView(), fragment.getPrimaryIcon(), fragment.getLogoView()};
        for (int i = 0; i < 3; i++) {
            if (panels[i] != null) {
                panels[i].setVisibility(i == mode ? View.VISIBLE : View.GONE);
            }
            if (icons[i] != null) {
                icons[i].setSelected(i == mode);
            }
        }
        return Unit.INSTANCE;
    }
}
