package com.singular.sdk;

/*
 * Stand-in for the Singular SDK's public SingularConfig (the SDK is not served on Maven Central):
 * the settings an app starts Singular with. Only the members the app uses. The requests the SDK
 * then makes go where the SDK stand-ins (com.singular.sdk.internal, in stubs/) send them.
 */
public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean enableLogging;
    public int logLevel = 6;
    public long sessionTimeoutSec = 60L;
    /** Called with the deep links Singular resolves; none here. */
    public Object linkCallback;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }
}
