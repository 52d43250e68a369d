// Stand-in for the Singular SDK's configuration manager; the Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

public final class ConfigRegistry {
    public static final Object LOCK = new Object();

    public volatile ConfigStore store;
}
