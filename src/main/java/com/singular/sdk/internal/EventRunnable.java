/*
 * Runs one queued action for a raw event, chosen by kind. Kind 0 hands the event straight to the
 * SDK. Any other kind builds an EventRequest from the event and the current session. That request
 * then goes to the foreground session's send path if one exists, and otherwise to the global
 * request queue. The event's name and extra fields are read as Strings in this branch.
 */
package com.singular.sdk.internal;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;


public final class EventRunnable implements Runnable {

    // Selects which of the two actions run() performs.
    public final int kind;
    public final SdkInstance sdk;
    public final RawEvent event;

    public EventRunnable(SdkInstance sdk, RawEvent rawEvent, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.event = rawEvent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RawEvent rawEvent = this.event;
        switch (kind) {
            case 0:
                sdk.processEvent(rawEvent);
                return;
            default:
                EventRequest eventRequest = new EventRequest(rawEvent.timestamp);
                SdkInstance current = SdkInstance.instance;
                int type = EventParams.TYPE;
                long startTime = current.session.startTime;
                EventParams eventParams = new EventParams();
                // The "n" key is omitted when the name is empty, because putNonEmpty skips empty
                // values.
                eventParams.putNonEmpty("n", (String) rawEvent.nameOrLatch);
                String extra = (String) rawEvent.extraOrTarget;
                try {
                    // An empty extra becomes {"is_revenue_event":false}. A JSON extra that lacks
                    // the flag or has it false gets it written as false. An extra with the flag
                    // set to true is kept unchanged.
                    if (Utils.isEmpty(extra)) {
                        extra = new JSONObject().put("is_revenue_event", false).toString();
                    } else {
                        JSONObject jsonObject = new JSONObject(extra);
                        if (!jsonObject.optBoolean("is_revenue_event", false)) {
                            extra = jsonObject.put("is_revenue_event", false).toString();
                        }
                    }
                    eventParams.putNonEmpty("e", extra);
                } catch (JSONException e) {
                    EventRequest.LOG.logException("Error in JSON serialization", e);
                }
                // The time is seconds since session start. For example, timestamp 5000 with start
                // 2000 gives 3000 * 0.001, sent as "3.0".
                eventParams.putNonEmpty("t", String.valueOf((rawEvent.timestamp - startTime) * 0.001d));
                eventParams.putNonEmpty("s", String.valueOf(startTime));
                // The pre-increment updates the shared session counter before it is read, so a
                // counter at 4 becomes 5 and "5" is sent.
                eventParams.putNonEmpty("seq", String.valueOf(current.session.sequence += 1L));
                eventParams.putNonEmpty("a", current.config.apiKey);
                eventParams.addEventDeviceInfo(current.deviceInfo);
                eventRequest.putAll(eventParams);
                ForegroundSession foregroundSession = ForegroundSession.instance;
                if (foregroundSession != null) {
                    boolean active = foregroundSession.active;
                    SingularLog logger = ForegroundSession.logger;
                    // The copy goes to the callback's SDK queue only when the session is active,
                    // ready and the request is sendable.
                    if (active && foregroundSession.ready && eventRequest.isSendable()) {
                        String errorLabel = "Throwable";
                        try {
                            BaseRequest request = BaseRequest.deserialize(eventRequest.serialize());
                            ((SdkInstance) foregroundSession.callbackHolder.callback.sdk).requestQueue.enqueue(request);
                        } catch (IOException e2) {
                            // The label is switched so IO failures are logged apart from other
                            // throwables.
                            errorLabel = "IOExceptionException";
                            logger.logException(errorLabel, e2);
                        } catch (Throwable throwable) {
                            logger.logException(errorLabel, throwable);
                        }
                    }
                    try {
                        // Each event gets its own single-thread executor. Calling shutdown lets
                        // the submitted SendTask finish and then releases the thread.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(new SendTask(0, foregroundSession, eventRequest));
                        executor.shutdown();
                    } catch (Throwable throwable2) {
                        logger.error(Utils.throwableToString(throwable2));
                        foregroundSession.handleError(throwable2);
                    }
                    return;
                }
                // Without a foreground session, the request goes onto the global instance's queue.
                SdkInstance.instance.requestQueue.enqueue(eventRequest);
                return;
        }
    }
}
