package com.singular.sdk.internal;

import androidx.recyclerview.widget.ConnectionState;

import logging.SdkLogger;

/**
 * A BaseRequest with a fixed path. Name and timestamp pass straight to BaseRequest.
 */
public final class SetDeviceForCustomIdRequest extends BaseRequest {

    public static final SdkLogger logger = new SdkLogger(SetDeviceForCustomIdRequest.class.getSimpleName());

    @Override // com.singular.sdk.internal.Endpoint
    public final String getPath() {
        return "/set_device_for_custom_id";
    }

    @Override // com.singular.sdk.internal.Endpoint
    public final ConnectionState createBuilder() {
        return new ConnectionState(this, 1);
    }

    public SetDeviceForCustomIdRequest(String name, long timestamp) {
        super(name, timestamp);
    }
}
