/*
 * Wraps the Firebase Remote Config instance behind typed getters, with one shared store handed out
 * through a lock object. Values read here are whatever was last activated; activation happens
 * elsewhere, for example in the update handler.
 */
package app.support;

import app.config.LockObject;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigStore {
    public static final LockObject lock = new LockObject();
    public static volatile RemoteConfigStore instance;
    /**
     * The Firebase instance is taken once per store when the store is constructed.
     */
    public final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);


    public final boolean getBooleanValue(String key) {
        return remoteConfig.getBoolean(key);
    }

    public final long getLongValue(String key) {
        return remoteConfig.getLong(key);
    }

    public final String getStringValue(String key) {
        String value = remoteConfig.getString(key);
        // Firebase returns a non-null string for unknown keys, and this check guards that
        // contract.
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    /** The one store, created on first use. */
    public static RemoteConfigStore getInstance() {
        return lock.getInstance();
    }

    /** The store itself: the getters read the remote config values. */
    public final RemoteConfigStore getConfig() {
        return this;
    }
}
