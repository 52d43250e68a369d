// Stand-in for the Singular SDK's request queue and its sender thread; the Singular SDK is not served on
// Maven Central. Requests wait here until the server setting (ApiClient) is given, then go out in order; a
// request the server does not take is tried MAX_ATTEMPTS times.
package com.singular.sdk.internal;

import java.util.concurrent.LinkedBlockingDeque;

public final class RequestQueue {
    static final int MAX_ATTEMPTS = 3;
    static final long RETRY_DELAY_MS = 5_000;

    private final SdkInstance sdk;
    private final LinkedBlockingDeque<BaseRequest> pending = new LinkedBlockingDeque<>();
    private Thread sender;

    public RequestQueue(SdkInstance sdk) {
        this.sdk = sdk;
    }

    public void enqueue(BaseRequest request) {
        pending.addLast(request);
        startSenderIfConfigured();
    }

    /** Requests not sent yet. */
    public int size() {
        return pending.size();
    }

    private synchronized void startSenderIfConfigured() {
        if (sender != null || ApiClient.baseUrl() == null) {
            return;
        }
        sender = new Thread(this::drain, "singular-requests");
        sender.setDaemon(true);
        sender.start();
    }

    private void drain() {
        try {
            while (true) {
                BaseRequest request = pending.takeFirst();
                boolean sent = false;
                for (int attempt = 1; attempt <= MAX_ATTEMPTS && !sent; attempt++) {
                    sent = ApiClient.send(sdk, request);
                    if (!sent && attempt < MAX_ATTEMPTS) {
                        Thread.sleep(RETRY_DELAY_MS);
                    }
                }
                if (!sent) {
                    SdkInstance.logger.error("dropped " + request.type + " after " + MAX_ATTEMPTS + " attempts");
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
