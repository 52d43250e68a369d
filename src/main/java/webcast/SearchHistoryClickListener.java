/*
 * Handles taps on a search history row. Mode 0 removes the tapped entry through the view model on
 * the IO dispatcher. Any other mode stamps the entry with the current time, hands its key to the
 * search screen, saves the entry on the IO dispatcher and closes the screen. Both paths go through
 * the adapter's host and do nothing while it is null.
 */
package webcast;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ldyt.tvremote.free.universal.control.bean.SearchHistory;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity;

import app.stream.DeleteSearchHistoryJob;
import app.stream.SaveSearchHistoryJob;
import app.stream.UniversalViewModel;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchHistoryAdapter adapter;
    public final SearchHistory searchHistory;
    /**
     * 0 for the delete icon and 1 for the row body, as set in onBindViewHolder.
     */
    public final int mode;

    public SearchHistoryClickListener(final SearchHistoryAdapter adapter, final SearchHistory searchHistory, final int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.searchHistory = searchHistory;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter((Object)this.adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)this.searchHistory, "$searchHistory");
                final SearchActivityHolder host = this.adapter.host;
                if (host != null) {
                    final WebCastSearchActivity activity = host.activity;
                    final UniversalViewModel viewModel = activity.getUniversalViewModel();
                    // The delete job runs in the view model's scope rather than being tied to this
                    // row's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteSearchHistoryJob(viewModel, this.searchHistory, null));
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter((Object)this.adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object)this.searchHistory, "$searchHistory");
                final SearchActivityHolder host2 = this.adapter.host;
                if (host2 != null) {
                    // Stamped before the save job is launched, so the stored copy carries the new
                    // time.
                    this.searchHistory.setLastSearchTime(System.currentTimeMillis());
                    final String key = this.searchHistory.getKey();
                    final WebCastSearchActivity activity2 = host2.activity;
                    // The search is started before finish, while the activity is still running.
                    activity2.onSearch(key);
                    final UniversalViewModel viewModel2 = activity2.getUniversalViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSearchHistoryJob(viewModel2, this.searchHistory, null));
                    // Closes the history screen right after the search and save have been started.
                    activity2.finish();
                }
            }
        }
    }
}
