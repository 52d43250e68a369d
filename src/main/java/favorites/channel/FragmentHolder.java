package favorites.channel;

/**
 * Holds a reference to the favorite channels fragment and no other state.
 */
public final class FragmentHolder {
    public final FavoriteChannelsFragment fragment;

    public FragmentHolder(FavoriteChannelsFragment favoriteChannelsFragment) {
        this.fragment = favoriteChannelsFragment;
    }
}
