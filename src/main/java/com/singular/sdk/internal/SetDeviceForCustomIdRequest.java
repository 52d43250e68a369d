/*
 * A request bound to the /set_device_for_custom_id endpoint, which carries a name and timestamp
 * through BaseRequest.
 */
package com.singular.sdk.internal;

public final class SetDeviceForCustomIdRequest extends BaseRequest {

    public static final SingularLog logger = new SingularLog(SetDeviceForCustomIdRequest.class.getSimpleName());

    @Override // com.singular.sdk.internal.Endpoint
    public final String getPath() {
        return "/set_device_for_custom_id";
    }

    @Override // com.singular.sdk.internal.Endpoint
    public final ApiCallback createBuilder() {
        // The ApiCallback is given this request so it can read the answer.
        return new ApiCallback(this);
    }

    public SetDeviceForCustomIdRequest(String name, long timestamp) {
        super(name, timestamp);
    }
}
