package app.config;

import app.support.RemoteConfigStore;

/**
 * The companion of {@link RemoteConfigStore}: creates the one store on first use (its monitor
 * guards that) and hands it out.
 */
public final class LockObject {
    public RemoteConfigStore getInstance() {
        RemoteConfigStore store = RemoteConfigStore.instance;
        if (store == null) {
            synchronized (this) {
                store = RemoteConfigStore.instance;
                if (store == null) {
                    store = new RemoteConfigStore();
                    RemoteConfigStore.instance = store;
                }
            }
        }
        return store;
    }

    public RemoteConfigStore getRemoteConfig() {
        return getInstance();
    }
}
