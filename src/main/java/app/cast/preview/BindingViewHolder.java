/*
 * A RecyclerView holder that keeps a view binding and a view type. It uses 1 for a file item and 0
 * for a back button, and the binding's root becomes the item view.
 */
package app.cast.preview;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.BackButtonBinding;
import app.ui.binding.FileItemBinding;

public final class BindingViewHolder extends CastFileHolder {
   public final int viewType;
   public final ViewBinding binding;

   public BindingViewHolder(FileItemBinding binding) {
      super(binding.rootView);
      this.viewType = 1;
      this.binding = binding;
   }

   public BindingViewHolder(BackButtonBinding binding) {
      super(binding.rootView);
      this.viewType = 0;
      this.binding = binding;
   }
}
