/*
 * Row holder for Android TV channels, keeping the inflated binding and the adapter whose owner the
 * click listeners read.
 */
package app.favorite;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ControlPanelBinding;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultViewType;
    public final ChannelAdapter adapter;
    public final ControlPanelBinding binding;

    static {
        defaultViewType = 0;
    }

    public ChannelViewHolder(ChannelAdapter adapter, ControlPanelBinding binding) {
        // super receives the binding's root view, which RecyclerView uses as the row.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
