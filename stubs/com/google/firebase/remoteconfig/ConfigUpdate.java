package com.google.firebase.remoteconfig;

import java.util.Collections;
import java.util.Set;

/* Stand-in for Firebase Remote Config's ConfigUpdate (the keys a real-time update changed). */
public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
