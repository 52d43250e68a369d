/*
 * Describes a request of kind "EVENT" for the "/event" path, handing its start time to
 * BaseRequest.
 */
package com.singular.sdk.internal;

public final class EventRequest extends BaseRequest {

    public static final SingularLog LOG = new SingularLog(EventRequest.class.getSimpleName());

    public EventRequest(long startTime) {
        super("EVENT", startTime);
    }

    @Override
    public final String getPath() {
        return "/event";
    }

    @Override
    public final ApiCallback createBuilder() {
        // Each call builds a new ApiCallback bound to this request.
        return new ApiCallback(this);
    }
}
