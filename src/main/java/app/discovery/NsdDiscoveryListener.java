/*
 * Receives Android NSD discovery callbacks for one DiscoveryState and keeps that state current.
 * The listener adds itself to state.listeners when discovery starts and removes itself when it
 * stops. Each found service is passed to state.resolve. A lost service is filtered out of
 * state.services by name and type and removed from DiscoveryManager's devices. For cast services,
 * a lost service also triggers a rebuild of DiscoveryManager.castClients from the services still
 * known. On a start or stop failure, it asks the NsdManager to stop discovery for this listener.
 */
package app.discovery;

import utils.CoroutineUtils;

import nsd.DiscoveryState;

import app.firetv.CastHttpClient;

import kotlin.jvm.internal.Intrinsics;

import registry.LockObject;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {

    public final DiscoveryState state;

    public NsdDiscoveryListener(DiscoveryState state) {
        this.state = state;
    }

    @Override
    public final void onDiscoveryStarted(String str) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
        Log.d("NSD", "Service discovery started for type: ".concat(str));
        ((List) this.state.listeners).add(this);
    }

    @Override
    public final void onDiscoveryStopped(String str) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
        Log.i("NSD", "Discovery stopped: ".concat(str));
        ((List) this.state.listeners).remove(this);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        Log.d("NSD", "Service found: " + nsdServiceInfo.getServiceName());
        this.state.resolve(nsdServiceInfo, 0);
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        Log.e("NSD", "Service lost: " + nsdServiceInfo.getServiceName() + " " + DeviceConversions.getHostAddress(nsdServiceInfo));
        DiscoveryState discoveryState = this.state;
        Object obj = discoveryState.services;
        Iterable iterable = (Iterable) obj;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            NsdServiceInfo known = (NsdServiceInfo) obj2;
            // A known service is dropped only when both name and type match; example: services A
            // of type T1 and A of type T2, losing A of T1 keeps A of T2.
            if (!(Intrinsics.areEqual(known.getServiceName(), nsdServiceInfo.getServiceName()) && Intrinsics.areEqual(known.getServiceType(), nsdServiceInfo.getServiceType()))) {
                arrayList.add(obj2);
            }
        }
        // The filtered result is copied back into the same list object rather than replacing the
        // field, because the resolve and info callbacks append to that list.
        List list = (List) obj;
        list.clear();
        list.addAll(arrayList);
        // Device removal and cast-client cleanup happen only when the state has a registry.
        if (((LockObject) discoveryState.registry) != null) {
            TvDevice device = DeviceConversions.nsdToTvDevice(nsdServiceInfo);
            if (device != null) {
                DiscoveryManager.removeDevice(device);
            }
            // Clients are rebuilt from DiscoveryManager.nsdState, not this listener's state; if it
            // or its services is null, castClients keeps its old value. Keying by host means two
            // cast services on one host leave only the later one.
            if (DeviceConversions.isCastService(nsdServiceInfo)) {
                // rebuild the cast clients from the services still known
                Map clients = new LinkedHashMap();
                DiscoveryState current = DiscoveryManager.nsdState;
                if (current != null) {
                    List remaining = (List) current.services;
                    if (remaining != null) {
                        for (NsdServiceInfo info : (List<NsdServiceInfo>) remaining) {
                            CastHttpClient client = DeviceConversions.isCastService(info) ? new CastHttpClient(DeviceConversions.getHostAddress(info), info.getPort()) : null;
                            if (client != null) {
                                clients.put(client.host, client);
                            }
                        }
                        DiscoveryManager.castClients.setValue(clients);
                    }
                }
            }
        }
    }

    @Override
    public final void onStartDiscoveryFailed(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
        Log.e("NSD", "Discovery start failed: " + str + " with error code: " + i);
        // Any exception from the stop call is printed and swallowed so this failure callback
        // itself does not throw.
        try {
            ((NsdManager) this.state.manager).stopServiceDiscovery(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStopDiscoveryFailed(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "serviceType");
        Log.e("NSD", "Discovery stop failed: " + str + " with error code: " + i);
        try {
            ((NsdManager) this.state.manager).stopServiceDiscovery(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
