// Stand-in for the Singular SDK's configuration load; the Singular SDK is not served on Maven Central.
// Reads the stored configuration and hands it to the callback.
package com.singular.sdk.internal;

import org.json.JSONObject;

public final class ConfigFetchTask implements Runnable {
    public final AppContextHolder holder;
    public final ConfigRegistry registry;
    public final ConfigCallback callback;

    public ConfigFetchTask(AppContextHolder holder, ConfigRegistry registry, ConfigCallback callback) {
        this.holder = holder;
        this.registry = registry;
        this.callback = callback;
    }

    @Override
    public void run() {
        JSONObject values;
        synchronized (ConfigRegistry.LOCK) {
            values = registry.store.load(holder.context);
        }
        callback.onConfigLoaded(new SdkState(values));
    }
}
