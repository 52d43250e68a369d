// Stand-in for the Singular SDK's holder of a synchronously awaited answer (see RawEvent's waiter kind); the
// Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

import java.util.HashMap;

public final class Singular {
    /** The answer, set before the waiting latch is released. */
    public volatile HashMap response;
    /** Seconds between the request and its answer. */
    public volatile double elapsedSeconds;
}
