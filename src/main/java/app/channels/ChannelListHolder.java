/*
 * Holds a row's ControlPanelBinding for a RecyclerView and hands the binding's root view to the
 * base view holder.
 */
package app.channels;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ControlPanelBinding;

public final class ChannelListHolder extends RecyclerView.ViewHolder {

    public static final int INITIAL_POSITION = 0;
    public final ControlPanelBinding binding;

    public ChannelListHolder(ControlPanelBinding channelItem) {
        super(channelItem.root);
        this.binding = channelItem;
    }
}
