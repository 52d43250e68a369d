/*
 * Holds one ConfigCallback in a final field for later lookup.
 */
package com.singular.sdk.internal;

public final class CallbackHolder {
    public final ConfigCallback callback;

    public CallbackHolder(ConfigCallback callback) {
        this.callback = callback;
    }
}
