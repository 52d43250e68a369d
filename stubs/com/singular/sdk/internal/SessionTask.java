// Stand-in for the Singular SDK's session runnables; the Singular SDK is not served on Maven Central.
// Kind 0 records that the app left the foreground at the given time.
package com.singular.sdk.internal;

public final class SessionTask implements Runnable {
    public final LifecycleTracker tracker;
    public final long time;
    public final int kind;

    public SessionTask(LifecycleTracker tracker, long time, int kind) {
        this.tracker = tracker;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            tracker.onExitForeground(time);
        }
    }
}
