/*
 * A RecyclerView adapter that lists directory names and highlights one at selectedIndex.
 * Subclasses decide what choosing a name does through select. A click stores the new index, calls
 * select and refreshes every row, so exactly one row shows as selected.
 */
package app.cast.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.BottomBarBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DirectoryAdapter extends RecyclerView.Adapter {
   /**
    * The selection starts at 0, the first row. ListUpdateHandler resets it to 0 whenever the names
    * change.
    */
   public int selectedIndex;
   public List items = (List)(new ArrayList());

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
      ItemViewHolder holder = (ItemViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "p0");
      // The name and the selection check both use the holder's binding-adapter position. The click
      // listener captures that same position.
      int position = holder.getBindingAdapterPosition();
      String name = (String)this.items.get(position);
      boolean selected;
      if (position == this.selectedIndex) {
         selected = true;
      } else {
         selected = false;
      }

      Intrinsics.checkNotNullParameter(name, "s");
      BottomBarBinding binding = holder.binding;
      ((TextView)binding.text).setText(name);
      TextView textView = (TextView)binding.text;
      textView.setSelected(selected);
      // Selection sets both the view's selected state and the text colour, picking one of two
      // colour resources.
      textView.setTextColor(ContextCompat.getColor(textView.getContext(), selected ? 2131099701 : 2131100513));
      CastClickListener listener = new CastClickListener(this, position, 0);
      holder.itemView.setOnClickListener(listener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "p0");
      View view = LayoutInflater.from(parent.getContext()).inflate(2131493011, parent, false);
      TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131297244);
      // If the inflated layout lacks the expected text view, this throws a NullPointerException
      // naming the missing resource.
      if (textView != null) {
         return new ItemViewHolder(new BottomBarBinding((ConstraintLayout)view, textView, 2));
      } else {
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(2131297244));
         throw new NullPointerException(message);
      }
   }

   public abstract void select(String directoryName);
}
