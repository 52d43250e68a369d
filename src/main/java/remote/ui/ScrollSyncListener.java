/*
 * Keeps a volume progress bar in step with a HorizontalScrollView. Whenever the view tree reports
 * a scroll, the view's horizontal offset is copied into the bar. caseId 0 treats owner as a
 * RemoteControlFragment and uses getVolumeSeekBar. Any other value casts owner to the other remote
 * fragment type and uses its getVolumeBar.
 */
package remote.ui;

import remote.RemoteControlFragment;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import app.fragment.BaseLoggingFragment;

import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;

public final class ScrollSyncListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HorizontalScrollView scrollView;
    public final BaseLoggingFragment owner;
    /**
     * This must match owner's real type, or the cast in onScrollChanged throws ClassCastException.
     */
    public final int caseId;

    public ScrollSyncListener(HorizontalScrollView scrollView, BaseLoggingFragment owner, int caseId) {
        this.caseId = caseId;
        this.scrollView = scrollView;
        this.owner = owner;
    }

    @Override
    public final void onScrollChanged() {
        switch (caseId) {
            case 0: {
                RemoteControlFragment fragment = (RemoteControlFragment) this.owner;
                int ignored = RemoteControlFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scrollView, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The raw pixel offset is used as the progress with no scaling. For example,
                // scrollX 120 sets progress 120, which ProgressBar clamps to its own max.
                int progress = scrollView.getScrollX();
                ProgressBar volumeSeekBar = fragment.getVolumeSeekBar();
                // The bar can be null, for instance when the view is not available, and then the
                // scroll is ignored.
                if (volumeSeekBar != null) {
                    volumeSeekBar.setProgress(progress);
                }
                return;
            }
            default: {
                SamsungRemoteFragment fragment = (SamsungRemoteFragment) this.owner;
                int ignored = SamsungRemoteFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(scrollView, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int progress = scrollView.getScrollX();
                ProgressBar volumeBar = fragment.getVolumeBar();
                if (volumeBar != null) {
                    volumeBar.setProgress(progress);
                }
                return;
            }
        }
    }
}
