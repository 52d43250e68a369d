// Stand-in for the Singular SDK's current configuration; the Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

import org.json.JSONObject;

public final class SdkState {
    /** Session timeout when the configuration names none. */
    static final long DEFAULT_SESSION_TIMEOUT_SEC = 60;

    /** Null until the configuration has been loaded. */
    public static volatile SdkState current;

    public final JSONObject values;

    public SdkState(JSONObject values) {
        this.values = values;
    }

    public static long sessionTimeoutMs() {
        SdkState state = current;
        long seconds = state == null ? DEFAULT_SESSION_TIMEOUT_SEC
                : state.values.optLong("session_timeout_sec", DEFAULT_SESSION_TIMEOUT_SEC);
        return seconds * 1000;
    }
}
