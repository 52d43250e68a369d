package app.sellero;

import app.firetv.CastController;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus;

/**
 * Holds the RemoteFragment given to FireReceiver in ActionInvoker id 0.
 */
public final class FragmentHolder {
    public final RemoteFragment fragment;

    public FragmentHolder(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    /** A new receiver status arrived (polled every 500 ms); the screen's observers show it. */
    public void onStatus(CastStatus status) {
        fragment.getViewModel().updateCastStatus(status);
    }

    /** The receiver is up and its session connected: the mirror URL can be sent to it. */
    public void onConnected(CastController session) {
        fragment.getViewModel().startWebMirror(session);
    }
}
