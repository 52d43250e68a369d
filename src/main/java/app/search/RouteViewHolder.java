/*
 * Holds one kind-0 route row for ItemAdapter. The container becomes itemView, and the adapter
 * reference lets binding reach the owning SearchDialog.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class RouteViewHolder extends RecyclerView.ViewHolder {
    // R8 class-init marker read by app.ui.ClickDispatcher kind 4.
    public static final int defaultKind = 0;

    public final ItemAdapter adapter;
    public final MultiLayoutBinding binding;

    public RouteViewHolder(ItemAdapter adapter, MultiLayoutBinding binding) {
        super(binding.getContainer());
        this.adapter = adapter;
        this.binding = binding;
    }
}
