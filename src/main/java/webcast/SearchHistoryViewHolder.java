/*
 * Holds one history row's view binding and the owning adapter, so listeners created at bind time
 * can reach the adapter's host.
 */
package webcast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextImageBinding;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
    public final SearchHistoryAdapter adapter;
    public final TextImageBinding binding;
    public SearchHistoryViewHolder(final SearchHistoryAdapter adapter, final TextImageBinding binding) {
        // The binding's root view becomes the item view that RecyclerView lays out and recycles.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
