/*
 * A RecyclerView holder that keeps the bottom-bar binding whose text view DirectoryAdapter fills
 * with a directory name.
 */
package app.cast.preview;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BottomBarBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
   public final BottomBarBinding binding;

   public ItemViewHolder(BottomBarBinding binding) {
      super(binding.rootView);
      this.binding = binding;
   }
}
