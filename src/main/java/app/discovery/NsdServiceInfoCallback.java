/*
 * Android ServiceInfoCallback for one NSD service, holding the attempt count it was registered
 * with. Each update appends the reported info to state.services, registers it through LockObject
 * when the state has a registry, and logs it. A registration failure launches NsdResolveDelayed on
 * a new IO scope with the original service and attempt. Unregistration and service loss are
 * ignored here, so nothing is removed by this class.
 */
package app.discovery;

import kotlin.coroutines.Continuation;
import utils.CoroutineUtils;

import nsd.DiscoveryState;

import registry.LockObject;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineBuilders;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NsdServiceInfoCallback implements NsdManager.ServiceInfoCallback {

    public final NsdServiceInfo serviceInfo;

    public final DiscoveryState state;

    public final int attempt;

    public NsdServiceInfoCallback(int attempt, NsdServiceInfo nsdServiceInfo, DiscoveryState state) {
        this.serviceInfo = nsdServiceInfo;
        this.state = state;
        this.attempt = attempt;
    }

    @Override
    public final void onServiceInfoCallbackRegistrationFailed(int i) {
        // The name comes from the stored serviceInfo, since this failure callback receives no
        // service.
        Log.e("NSD", "Service resolve failed: " + this.serviceInfo.getServiceName() + " with error code: " + i);
        CoroutineScope retryScope = CoroutineUtils.createScope(Dispatchers.getIO());
        NsdServiceInfo nsdServiceInfo = this.serviceInfo;
        CoroutineBuilders.launch(retryScope, null, 0, (s, c) -> new NsdResolveDelayed(this.state, nsdServiceInfo, this.attempt).run((Continuation) c), 3);
    }

    @Override
    public final void onServiceInfoCallbackUnregistered() {
    }

    @Override
    public final void onServiceLost() {
    }

    @Override
    public final void onServiceUpdated(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        ((List) this.state.services).add(nsdServiceInfo);
        if (((LockObject) this.state.registry) != null) {
            LockObject.register(nsdServiceInfo);
        }
        Log.i("NsdManager", "onServiceFound name=" + nsdServiceInfo.getServiceName() + " type=" + nsdServiceInfo.getServiceType() + " port=" + nsdServiceInfo.getPort() + " hostAddress=" + DeviceConversions.getHostAddress(nsdServiceInfo));
    }
}
