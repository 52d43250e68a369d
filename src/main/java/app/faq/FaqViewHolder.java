package app.faq;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One FAQ entry: its question and, below it, its answer. */
public final class FaqViewHolder extends RecyclerView.ViewHolder {
    /** Class-initialisation marker read by RemoteActionLambda kind 1. */
    public static final int VIEW_TYPE = 0;

    public final TextView question;
    public final TextView answer;

    public FaqViewHolder(LinearLayout itemView, TextView question, TextView answer) {
        super(itemView);
        this.question = question;
        this.answer = answer;
    }
}
