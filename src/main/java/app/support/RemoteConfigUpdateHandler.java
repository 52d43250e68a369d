/*
 * Listens for live Remote Config updates. On each update it activates the fetched values and only
 * afterwards passes the changed keys to onUpdate. Errors from the listener or from activation both
 * go to onError.
 */
package app.support;

import app.stream.RemoteConfigCallback;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigUpdateHandler implements ConfigUpdateListener {
    public final Function1 onUpdate;
    public final Function1 onError;
    public final RemoteConfigStore remoteConfig;

    public RemoteConfigUpdateHandler(RemoteConfigStore remoteConfig, RemoteConfigCallback onUpdate, RemoteConfigCallback onError) {
        this.remoteConfig = remoteConfig;
        this.onUpdate = onUpdate;
        this.onError = onError;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.onError.invoke(error);
    }

    @Override
    public final void onUpdate(ConfigUpdate configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        // Case 0 of DispatchAction hands configUpdate.getUpdatedKeys() to onUpdate.
        DispatchAction onSuccess = new DispatchAction(0, this.onUpdate, configUpdate);
        // Activation failures are routed through this wrapper around onError.
        UiCallback onFailure = new UiCallback(this.onError, 0);
        // Activate the fetched values, then report the updated keys or the failure
        this.remoteConfig.remoteConfig.activate().addOnCompleteListener(new TaskResultListener(onSuccess, onFailure, 1));
    }
}
