package tasks;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import app.fragment.BaseLoggingFragment;

import ldyt.tvremote.free.universal.control.ui.samsung.remote.SamsungRemoteFragment;
import remote.RemoteControlFragment;

/**
 * Posted to a remote page's volume strip once it is laid out (kind 11: the Android TV remote, kind
 * 12: the Samsung remote): the volume bar's range becomes the strip's scroll range and its progress
 * the current scroll offset, the values remote.ui.ScrollSyncListener keeps in step while the strip
 * scrolls.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final HorizontalScrollView scrollView;
    public final BaseLoggingFragment fragment;

    public PostedTask(int kind, HorizontalScrollView scrollView, BaseLoggingFragment fragment) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ProgressBar volumeBar = kind == 12
                ? ((SamsungRemoteFragment) fragment).getVolumeBar()
                : ((RemoteControlFragment) fragment).getVolumeSeekBar();
        View strip = scrollView.getChildAt(0);
        if (volumeBar == null || strip == null) {
            return;
        }
        volumeBar.setMax(Math.max(0, strip.getWidth() - scrollView.getWidth()));
        volumeBar.setProgress(scrollView.getScrollX());
    }
}
