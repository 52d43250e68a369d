// Stand-in for the settings the Singular SDK keeps from its SingularConfig (api key, secret, identifier
// collection); the Singular SDK is not served on Maven Central.
package com.singular.sdk.internal;

public final class SdkConfig {
    public final String apiKey;
    public final String secret;
    /** TRUE: collect no device identifiers (no Android ID); null or FALSE: collect them. */
    public Boolean deviceInfoFlag;

    public SdkConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
