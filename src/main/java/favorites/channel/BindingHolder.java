/*
 * RecyclerView holder that keeps a ControlPanelBinding and passes its root view to the base
 * ViewHolder, so adapters reach the views through binding.
 */
package favorites.channel;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ControlPanelBinding;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ControlPanelBinding binding;

    public BindingHolder(ControlPanelBinding controlPanelBinding) {
        super(controlPanelBinding.root);
        this.binding = controlPanelBinding;
    }
}
