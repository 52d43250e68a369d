package app.channels;

/**
 * The owner the LG channel adapters (app.favorite.ChannelAdapter, kind 2) hand to their row
 * clicks: it leads back to the LG channel screen.
 */
public final class LgAdapterHolder {
    public final FavoriteChannelsFragment fragment;

    public LgAdapterHolder(FavoriteChannelsFragment fragment) {
        this.fragment = fragment;
    }
}
