/*
 * Routes activity lifecycle callbacks, received through a dynamic proxy, into session tracking by
 * dispatching on the invoked method's name. A resume starts foreground handling on the tracker
 * right away. A pause notifies the shared ForegroundSession if one exists, then posts a
 * timestamped SessionTask to the tracker's owner. Every other proxied method is ignored.
 */
package com.singular.sdk.internal;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;


public final class ActivityLifecycleHandler implements InvocationHandler {

    public static final SingularLog logger = new SingularLog(ActivityLifecycleHandler.class.getSimpleName());
    public final LifecycleTracker session;

    public ActivityLifecycleHandler(LifecycleTracker lifecycleTracker) {
        this.session = lifecycleTracker;
        // Creating the handler marks the tracker as having its callbacks registered, so building
        // one is enough to set that flag.
        lifecycleTracker.callbacksRegistered = true;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        // Only the method name is compared, so any overload with that name is treated as a resume.
        if ("onActivityResumed".equals(method.getName())) {
            this.session.onEnterForeground(System.currentTimeMillis());
        } else if ("onActivityPaused".equals(method.getName())) {
            // The singleton may not exist yet, so the null check lets pauses still reach the
            // tracker.
            ForegroundSession foregroundSession = ForegroundSession.instance;
            if (foregroundSession != null) {
                foregroundSession.onActivityPaused();
            }
            long currentTimeMillis = System.currentTimeMillis();
            LifecycleTracker lifecycleTracker = this.session;
            Object[] formatArgs = {currentTimeMillis};
            // Level 3 gates this debug output, which matches the Log.d call below.
            if (SingularLog.isLoggable(3)) {
                String message = String.format("onExitForeground() At %d", formatArgs);
                String threadName = "" + Thread.currentThread().getName();
                Log.d("Singular", "Session [" + threadName + "] - " + message);
            }
            // Passing kind 0 with the pause time lets the owner handle leaving the foreground on
            // its own thread instead of inside the callback.
            SessionTask sessionTask = new SessionTask(lifecycleTracker, currentTimeMillis, 0);
            lifecycleTracker.owner.post(sessionTask);
        }
        // Returning null suits the void listener methods this proxy answers.
        return null;
    }
}
