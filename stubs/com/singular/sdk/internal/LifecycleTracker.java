// Stand-in for the Singular SDK's session manager; the Singular SDK is not served on Maven Central. A new
// session starts when the app comes to the foreground for the first time or after more than the session
// timeout in the background.
package com.singular.sdk.internal;

import android.os.Handler;

public final class LifecycleTracker {
    public final SdkInstance sdk;
    /** The worker the session work is posted to. */
    public final Handler owner;
    /** Set once activity callbacks report to this tracker. */
    public volatile boolean callbacksRegistered;
    public volatile long startTime;
    /** Events sent in the current session. */
    public volatile long sequence;
    public volatile long lastExitTime;
    public volatile boolean inForeground;

    public LifecycleTracker(SdkInstance sdk) {
        this.sdk = sdk;
        this.owner = sdk.worker;
    }

    public synchronized void onEnterForeground(long time) {
        if (startTime == 0 || time - lastExitTime > SdkState.sessionTimeoutMs()) {
            startTime = time;
            sequence = 0;
            SdkInstance.logger.debug("session started at " + time);
        }
        inForeground = true;
    }

    public synchronized void onExitForeground(long time) {
        lastExitTime = time;
        inForeground = false;
    }
}
