package roku;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ControlPanelBinding;

/**
 * Row of the Roku channel grids (ChannelAdapter kind 3): the channel icon (binding.header) and the
 * favourite mark (binding.controls).
 */
public final class RokuViewHolder extends RecyclerView.ViewHolder {
    /** Read by the adapter's click handlers before they run. */
    public static final int DEFAULT_TYPE = 0;
    public final ControlPanelBinding binding;

    public RokuViewHolder(ControlPanelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
