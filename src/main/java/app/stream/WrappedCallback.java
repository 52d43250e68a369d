/*
 * Sits between a connect attempt and the caller's callback. On success it sends the
 * StreamViewModel's mirrorUrl through the CastController, with the caller's callback as the
 * callback. On error it calls the caller's onError.
 */
package app.stream;

import app.firetv.CastCallback;
import app.firetv.CastController;

public final class WrappedCallback implements CastCallback {
    public final CastCallback delegate;
    public final CastController registry;
    public final StreamViewModel manager;

    public WrappedCallback(CastCallback castCallback, CastController castController, StreamViewModel streamViewModel) {
        this.delegate = castCallback;
        this.registry = castController;
        this.manager = streamViewModel;
    }

    @Override // app.firetv.CastCallback
    public final void onError(Integer num) {
        // The incoming error code is dropped, so the delegate always receives null.
        this.delegate.onError(null);
    }

    @Override // app.firetv.CastCallback
    public final void onSuccess() {
        // mirrorUrl is read when the connection succeeds, not when the wrapper was built.
        this.registry.sendMirrorUrl(this.manager.mirrorUrl, this.delegate);
    }
}
