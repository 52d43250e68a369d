/*
 * Keeps a seek bar in the main screen's content pager in step with a horizontally scrolling
 * RecyclerView. On every scroll callback it recomputes the bar's maximum and its current progress
 * from the list's scroll metrics and the display width.
 */
package app.main.handlers;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentPagerBinding;
import app.ui.binding.DrawerContentBinding;

import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollProgressListener extends RecyclerView.OnScrollListener {
    /**
     * The host activity whose binding holds the seek bar. The binding is read on every scroll, so
     * a replaced binding is picked up.
     */
    public final MainActivity activity;

    public ScrollProgressListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Mirrors the horizontal scroll position of the list on the seek bar.
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // The range is read again on every call, so items added or removed change the maximum at
        // the next scroll.
        int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
        MainActivity mainActivity = this.activity;
        int widthPixels = mainActivity.getResources().getDisplayMetrics().widthPixels;
        DrawerContentBinding drawerContentBinding = mainActivity.binding;
        if (drawerContentBinding != null) {
            ContentPagerBinding contentPager = (ContentPagerBinding) drawerContentBinding.contentPager;
            if (contentPager != null) {
                ProgressBar progressBar = (AppCompatSeekBar) contentPager.listB;
                if (progressBar != null) {
                    // The offset runs from 0 up to the range minus the visible width, and the
                    // display width is used as that width. Example: a range of 3000 px and a width
                    // of 1080 px give a max of 1920, and an offset of 960 then puts the bar
                    // halfway.
                    progressBar.setMax(computeHorizontalScrollRange - widthPixels);
                }
            }
        }
        // The binding is looked up again, and a null at any level skips only the progress update.
        DrawerContentBinding drawerContentBinding2 = mainActivity.binding;
        if (drawerContentBinding2 != null) {
            ContentPagerBinding contentPager2 = (ContentPagerBinding) drawerContentBinding2.contentPager;
            if (contentPager2 != null) {
                ProgressBar progressBar2 = (AppCompatSeekBar) contentPager2.listB;
                if (progressBar2 != null) {
                    progressBar2.setProgress(recyclerView.computeHorizontalScrollOffset());
                }
            }
        }
    }
}
