/*
 * Wraps a single ForegroundSession in a final field set once by the constructor.
 */
package com.singular.sdk.internal;

public final class SessionHolder {
    public final ForegroundSession session;

    public SessionHolder(ForegroundSession session) {
        this.session = session;
    }
}
