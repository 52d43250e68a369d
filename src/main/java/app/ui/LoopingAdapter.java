/*
 * Base RecyclerView adapter whose subclasses supply a layout id and a bindItem method; it inflates
 * that layout for each row, attaches a kind-0 ClickDispatcher, and binds each position to the
 * matching element of the shared items list.
 */
package app.ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class LoopingAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();

    public abstract void bindItem(ItemViewHolder holder, Object item);

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        int size = items.size();
        if (size != 0) {
            int index = (i + size) % size;
        }
        // Every row reports view type 0, so all rows share one holder type and layout.
        return 0;
    }

    public abstract int getLayoutId();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        int size = items.size();
        // Positions wrap around the item count.
        int index = size == 0 ? 0 : (i + size) % size;
        // Since getItemCount equals size, a bound position is below size and the index equals it;
        // for example, size 3 and position 2 give (2 + 3) % 3 = 2.
        Object item = items.get(index);
        items.size();
        bindItem(itemViewHolder, item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(), viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        new SparseArray();
        view.setOnClickListener(new ClickDispatcher(0, this, itemViewHolder));
        return itemViewHolder;
    }
}
