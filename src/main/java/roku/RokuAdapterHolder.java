package roku;

/**
 * Wraps the Roku channel page that ChannelAdapter (kind 3) rows and their click handlers read from
 * ChannelAdapter.owner.
 */
public final class RokuAdapterHolder {
    public final RokuFragment fragment;

    public RokuAdapterHolder(RokuFragment fragment) {
        this.fragment = fragment;
    }
}
