package com.singular.sdk.internal;

import androidx.recyclerview.widget.IndexedAction;
import logging.SingularLog;

public final class EventRequest extends BaseRequest {

    public static final SingularLog LOG = new SingularLog(EventRequest.class.getSimpleName());

    /**
     * startTime passes unchanged to the base request, tagged with the type "EVENT".
     */
    public EventRequest(long startTime) {
        super("EVENT", startTime);
    }

    @Override
    public final String getEndpoint() {
        return "/event";
    }

    @Override
    public final IndexedAction createTask() {
        return new IndexedAction(this, 6);
    }
}
