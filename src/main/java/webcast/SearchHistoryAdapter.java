/*
 * Shows stored search history entries in a RecyclerView, one row per element of items, in list
 * order. Each row is inflated from a layout holding an icon and a title. Binding puts the entry
 * key in the title and wires two click listeners that reach the search screen through host when
 * tapped.
 */
package webcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;

import app.ui.binding.TextImageBinding;

public final class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryViewHolder> {
    /**
     * Set from outside the adapter. The click listeners read it at click time and do nothing while
     * it is null.
     */
    public SearchActivityHolder host;
    /**
     * Backing data read directly by getItemCount and onBindViewHolder, so whoever changes it must
     * also notify the adapter for rows to update.
     */
    public final ArrayList<SearchHistory> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final SearchHistoryViewHolder searchHistoryViewHolder, final int n) {
        Intrinsics.checkNotNullParameter((Object)searchHistoryViewHolder, "p0");
        final SearchHistory searchHistory = this.items.get(n);
        Intrinsics.checkNotNullParameter((Object)searchHistory, "searchHistory");
        final TextImageBinding binding = searchHistoryViewHolder.binding;
        binding.title.setText((CharSequence)searchHistory.getKey());
        // Mode 0 on the icon deletes this entry and mode 1 on the whole row reruns the search.
        // Both listeners capture this SearchHistory, so rebinding a recycled view replaces both.
        binding.icon.setOnClickListener((View.OnClickListener)new SearchHistoryClickListener(searchHistoryViewHolder.adapter, searchHistory, 0));
        binding.root.setOnClickListener((View.OnClickListener)new SearchHistoryClickListener(searchHistoryViewHolder.adapter, searchHistory, 1));
    }

    @Override
    public final SearchHistoryViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "p0");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493023, viewGroup, false);
        // id tracks which lookup is in progress, so the exception below names the first view that
        // was not found.
        int id = 2131296549;
        final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(inflate, 2131296549);
        if (appCompatImageView != null) {
            id = 2131296901;
            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, 2131296901);
            if (textView != null) {
                return new SearchHistoryViewHolder(this, new TextImageBinding((ConstraintLayout)inflate, appCompatImageView, textView));
            }
        }
        // Reached only when the icon or the title view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
