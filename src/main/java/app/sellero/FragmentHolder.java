package app.sellero;

/**
 * Holds the RemoteFragment given to FireReceiver in ActionInvoker id 0.
 */
public final class FragmentHolder {
    public final RemoteFragment fragment;

    public FragmentHolder(RemoteFragment fragment) {
        this.fragment = fragment;
    }
}
