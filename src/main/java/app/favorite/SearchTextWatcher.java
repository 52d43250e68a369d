package app.favorite;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search field of the channel pages: every change of the text becomes the query of the page's view
 * model, which narrows the channel lists. kind picks the page: 0 Android TV (ChannelListFragment),
 * 2 Fire TV (favorites.channel.FavoriteChannelsFragment), any other LG
 * (app.channels.FavoriteChannelsFragment).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object owner;
    public final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : null;
        switch (kind) {
            case 0:
                ((ChannelListFragment) owner).getViewModel().search(text);
                return;
            case 2:
                ((favorites.channel.FavoriteChannelsFragment) owner).getViewModel().query.setValue(text);
                return;
            default:
                ((app.channels.FavoriteChannelsFragment) owner).getViewModel().query.setValue(text);
        }
    }
}
