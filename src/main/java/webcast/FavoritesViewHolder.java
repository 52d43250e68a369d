/*
 * Holds one favorites row, with the binding for its views and the owning adapter that
 * onBindViewHolder uses to read favorites and build click listeners.
 */
package webcast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemListBinding;

public final class FavoritesViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteWebAdapter adapter;
    public final ItemListBinding binding;
    public static final int VIEW_TYPE_HEADER = 0;

    public FavoritesViewHolder(FavoriteWebAdapter favoriteWebAdapter, ItemListBinding itemListBinding) {
        super(itemListBinding.container);
        this.adapter = favoriteWebAdapter;
        this.binding = itemListBinding;
    }
}
