package app.input;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeviceNameBinding;

/**
 * Row of the LG input list (app.search.ItemAdapter kind 1): the binding's name view shows the
 * input's label.
 */
public final class InputViewHolder extends RecyclerView.ViewHolder {
    public final DeviceNameBinding binding;

    public InputViewHolder(DeviceNameBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
