// Stand-in for the Singular SDK's consent request (ApiGDPRConsent); the Singular SDK is not served on Maven
// Central.
package com.singular.sdk.internal;

public final class SessionEventData extends BaseRequest {
    public static final String TYPE = "GDPR_CONSENT";

    public SessionEventData(long timestamp) {
        super(TYPE, timestamp);
    }

    @Override
    public String getPath() {
        return "/opengdpr";
    }

    @Override
    public ApiCallback createBuilder() {
        return new ApiCallback(this);
    }
}
