// Stand-in for the Singular SDK's holder of the application context and its background executor; the
// Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppContextHolder {
    public static final Object LOCK = new Object();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "singular-config");
        thread.setDaemon(true);
        return thread;
    });

    public volatile Context context;

    public void submit(Runnable task) {
        EXECUTOR.execute(task);
    }
}
