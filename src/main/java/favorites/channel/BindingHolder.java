package favorites.channel;

import androidx.recyclerview.widget.n0_2;

import app.ui.binding.ControlPanelBinding;

/**
 * Recycler view holder whose item view is the control panel binding's root.
 */
public final class BindingHolder extends n0_2 {
    public static final int DEFAULT_TYPE = 0;
    public final ControlPanelBinding binding;

    public BindingHolder(ControlPanelBinding controlPanelBinding) {
        super(controlPanelBinding.root);
        this.binding = controlPanelBinding;
    }
}
