// Stand-in for the Singular SDK's callback that receives the SDK configuration; the Singular SDK is not
// served on Maven Central.
package com.singular.sdk.internal;

public final class ConfigCallback {
    /** The instance that asked for the configuration. */
    public final Object sdk;
    public final SdkInstance target;

    public ConfigCallback(SdkInstance sdk, SdkInstance target) {
        this.sdk = sdk;
        this.target = target;
    }

    public void onConfigLoaded(SdkState state) {
        SdkState.current = state;
        SdkInstance.logger.debug("configuration loaded, session timeout " + SdkState.sessionTimeoutMs() + " ms");
    }
}
