// Stand-in for the Singular SDK's immediate-send runnable of the foreground sender; the Singular SDK is not
// served on Maven Central. Kind 0 sends the request now.
package com.singular.sdk.internal;

import java.io.IOException;

public final class SendTask implements Runnable {
    public final int kind;
    public final ForegroundSession session;
    public final BaseRequest request;

    public SendTask(int kind, ForegroundSession session, BaseRequest request) {
        this.kind = kind;
        this.session = session;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        SdkInstance sdk = (SdkInstance) session.callbackHolder.callback.sdk;
        if (!ApiClient.send(sdk, request)) {
            session.handleError(new IOException(request.type + " was not taken"));
        }
    }
}
