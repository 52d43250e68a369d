// Stand-in for the Singular SDK's instance (com.singular.sdk.internal.SingularInstance); the Singular SDK is
// not served on Maven Central. Owns the worker thread, the session tracker, the device information and the
// request queue; init runs on the worker (InitRunnable).
package com.singular.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

public final class SdkInstance {
    public static final SingularLog logger = new SingularLog(SdkInstance.class.getSimpleName());
    public static volatile SdkInstance instance;

    public final Context context;
    public final SdkConfig config;
    public final RequestQueue requestQueue;
    public final Handler worker;
    public volatile DeviceInfoCollector deviceInfo;
    public volatile LifecycleTracker session;
    public volatile boolean initialized;

    private SdkInstance(Context context, SdkConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.requestQueue = new RequestQueue(this);
        HandlerThread thread = new HandlerThread("singular-worker");
        thread.start();
        this.worker = new Handler(thread.getLooper());
    }

    /** Makes the instance (once) and starts its init on the worker thread. */
    public static synchronized SdkInstance getInstance(Context context, SdkConfig config) {
        if (instance == null) {
            SdkInstance created = new SdkInstance(context, config);
            instance = created;
            created.post(new InitRunnable(created, created, 1));
        }
        return instance;
    }

    public void post(Runnable task) {
        worker.post(task);
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("singular-pref-session", Context.MODE_PRIVATE);
    }

    /** Turns a recorded event into an event request on the worker thread. */
    public void processEvent(RawEvent event) {
        post(new EventRunnable(this, event, 1));
    }

    public void handleRequest(BaseRequest request) {
        requestQueue.enqueue(request);
    }
}
