// Stand-in for the Singular SDK's foreground sender, which sends events as they happen while the app is in
// front (besides the queued copy); the Singular SDK is not served on Maven Central. There is none until
// something sets instance.
package com.singular.sdk.internal;

public final class ForegroundSession {
    public static final SingularLog logger = new SingularLog(ForegroundSession.class.getSimpleName());
    public static volatile ForegroundSession instance;

    public final CallbackHolder callbackHolder;
    /** True while the app is in the foreground. */
    public volatile boolean active;
    /** True while sending works; a failure clears it. */
    public volatile boolean ready;

    public ForegroundSession(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    public void onActivityPaused() {
        active = false;
    }

    public void handleError(Throwable throwable) {
        ready = false;
        logger.logException("foreground sending stopped", throwable);
    }
}
