/*
 * Wraps a ChannelListFragment so listeners can reach it through an adapter's owner.
 */
package app.favorite;

public final class FragmentHolder {
    public final ChannelListFragment fragment;

    public FragmentHolder(ChannelListFragment channelListFragment) {
        this.fragment = channelListFragment;
    }
}
