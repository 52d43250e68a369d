/*
 * Holds one RecyclerView row: the MultiLayoutBinding's CardView container becomes the item view,
 * and the binding is kept so an adapter can fill the row.
 */
package app.main.handlers;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiLayoutBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final MultiLayoutBinding binding;

    public DeviceViewHolder(MultiLayoutBinding multiLayoutBinding) {
        super((CardView) multiLayoutBinding.container);
        this.binding = multiLayoutBinding;
    }
}
