/*
 * Performs one request action chosen by kind. Kind 0 handles the request now through its own sdk.
 * Any other kind adds it to the global instance's queue, leaving the sdk field unused.
 */
package com.singular.sdk.internal;

public final class RequestRunnable implements Runnable {

    // Selects which of the two actions run() performs.
    public final int kind;
    public final SdkInstance sdk;
    public final BaseRequest request;

    public RequestRunnable(SdkInstance sdk, BaseRequest baseRequest, int kind) {
        this.kind = kind;
        this.sdk = sdk;
        this.request = baseRequest;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        BaseRequest baseRequest = this.request;
        switch (kind) {
            case 0:
                sdk.handleRequest(baseRequest);
                return;
            default:
                SdkInstance.instance.requestQueue.enqueue(baseRequest);
                return;
        }
    }
}
