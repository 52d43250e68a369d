/*
 * Shows the FAQ entries in a RecyclerView, building each row in code as a vertical LinearLayout
 * that holds a bold question and its answer. onBindViewHolder fills the texts and shows the answer
 * only when expanded maps the entry to true. It also attaches a tap handler that passes the
 * adapter, the entry and the holder to RemoteActionLambda.
 */
package app.faq;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import remote.ui.RemoteActionLambda;

import ldyt.tvremote.free.universal.control.bean.Faq;

/**
 * Lists the FAQ entries, each as its question in bold; a tap on a question shows or hides its
 * answer (RemoteActionLambda kind 1 flips the entry in {@link #expanded}).
 */
public final class FaqAdapter extends RecyclerView.Adapter<FaqViewHolder> {
    /**
     * Read by position and held without copying, so later changes to the list show only after the
     * adapter is notified.
     */
    public final List<Faq> items;

    /** Which entries show their answer; an entry not in the map is collapsed. */
    public final LinkedHashMap<Faq, Boolean> expanded = new LinkedHashMap<>();

    public FaqAdapter(List<Faq> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 16dp to pixels: at density 2.0 this is 32 px, and the bottom padding is half
        // that, 16 px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setPadding(padding, padding, padding, padding / 2);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView question = new TextView(parent.getContext());
        question.setTypeface(Typeface.DEFAULT_BOLD);
        TextView answer = new TextView(parent.getContext());
        item.addView(question);
        item.addView(answer);
        return new FaqViewHolder(item, question, answer);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        Faq faq = items.get(position);
        holder.question.setText(faq.getQuestion());
        holder.answer.setText(faq.getAnswer());
        // Entries serve as map keys, so two Faq objects that are equal share one expanded state.
        Boolean open = expanded.get(faq);
        // Set on every bind because holders are reused; without this, a recycled row would keep
        // the previous entry's answer visibility.
        holder.answer.setVisibility(open != null && open ? android.view.View.VISIBLE : android.view.View.GONE);
        RemoteActionLambda toggle = new RemoteActionLambda(this, faq, holder, 1);
        // Each bind replaces the row's listener, so a recycled row toggles the entry now bound to
        // it, not the one it showed before.
        holder.itemView.setOnClickListener(v -> toggle.invoke());
    }
}
