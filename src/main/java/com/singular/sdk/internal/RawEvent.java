package com.singular.sdk.internal;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Which fields hold what depends on kind; casting them as the other kind throws
 * ClassCastException.
 */
public final class RawEvent implements ResponseCallback {
    // 0: a recorded event; 1: a waiter for a response on behalf of a Singular instance
    public final int kind;
    // the event's extra text, or the Singular instance that receives the response
    public final Object extraOrTarget;
    // the event's name, or the latch released once the response arrives
    public final Object nameOrLatch;
    public final long timestamp;

    public RawEvent(String name, String extra) {
        this.kind = 0;
        // Strips the two-character sequence backslash-n, not real line breaks.
        this.nameOrLatch = name.replace("\\n", "");
        // An extra that Utils.isEmpty accepts is stored as null.
        this.extraOrTarget = Utils.isEmpty(extra) ? null : extra.replace("\\n", "");
        this.timestamp = System.currentTimeMillis();
    }

    public RawEvent(Singular singular, CountDownLatch countDownLatch, long timestamp) {
        this.kind = 1;
        this.extraOrTarget = singular;
        this.nameOrLatch = countDownLatch;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "RawEvent{" + "name='" + (String) nameOrLatch + '\'' + ", extra='" + (String) extraOrTarget + '\'' + ", timestamp=" + timestamp + '}';
            default:
                return super.toString();
        }
    }

    @Override
    public final void handleResponse(HashMap response) {
        Singular singular = (Singular) extraOrTarget;
        // Set before countDown so the released waiter can read it.
        singular.response = response;
        ((CountDownLatch) nameOrLatch).countDown();
        SingularLog log = Utils.log;
        long now = System.currentTimeMillis();
        // Milliseconds to seconds: 2500 ms elapsed gives 2.5.
        singular.elapsedSeconds = (now - timestamp) * 0.001;
    }
}
