// Stand-in for the Singular SDK's logger (com.singular.sdk.internal.SingularLog); the Singular SDK is not
// served on Maven Central. Writes to android.util.Log under the tag "Singular".
package com.singular.sdk.internal;

import android.util.Log;

public final class SingularLog {
    private static final String TAG = "Singular";
    /** Lowest android.util.Log level that is written; the system property singular.log.level overrides it. */
    private static final int MIN_LEVEL = Integer.getInteger("singular.log.level", Log.INFO);

    private final String name;

    public SingularLog(String name) {
        this.name = name;
    }

    public static boolean isLoggable(int level) {
        return level >= MIN_LEVEL;
    }

    private String format(String message) {
        return name + " [" + Thread.currentThread().getName() + "] - " + message;
    }

    public void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, format(message));
        }
    }

    public void info(String message) {
        if (isLoggable(Log.INFO)) {
            Log.i(TAG, format(message));
        }
    }

    public void error(String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, format(message));
        }
    }

    public void logException(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, format(message), throwable);
        }
    }
}
