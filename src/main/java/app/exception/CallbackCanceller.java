/*
 * Implements ClientTrait so that cancelling removes one pending Runnable from the handler of the
 * given CallbackHost.
 */
package app.exception;

import coroutines.ClientTrait;

public final class CallbackCanceller implements ClientTrait {
    public final CallbackHost callbackHost;
    public final Runnable task;

    public CallbackCanceller(CallbackHost callbackHost, Runnable task) {
        this.callbackHost = callbackHost;
        this.task = task;
    }

    @Override
    public final void cancelCallback() {
        this.callbackHost.handler.removeCallbacks(this.task);
    }
}
