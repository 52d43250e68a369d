package com.singular.sdk.internal;

import java.util.HashMap;

public abstract class ParamMap extends HashMap {
    // Empty values are skipped instead of being stored.
    public final String putNonEmpty(String key, String value) {
        // An empty value returns null and leaves any earlier entry for the key unchanged.
        return Utils.isEmpty(value) ? null : (String) super.put(key, value);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        return putNonEmpty((String) key, (String) value);
    }
}
