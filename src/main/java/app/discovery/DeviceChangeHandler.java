/*
 * Keeps DiscoveryManager.devices in step with the UPnP control point's add and remove callbacks. A
 * device that DeviceConversions.upnpToTvDevice can convert is added or removed at once. A device
 * it cannot convert but that isSamsungUpnp accepts is handled by address instead. On arrival, a
 * DeviceInfoLoader coroutine fetches its details on the IO dispatcher. On removal, every matching
 * TV at that IP is dropped under DiscoveryManager.lock.
 */
package app.discovery;

import utils.CoroutineUtils;

import app.coroutines.CoroutineBuilders;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.device.DeviceChangeListener;

public final class DeviceChangeHandler implements DeviceChangeListener {
    @Override
    public final void deviceAdded(Device device) {
        if (device != null) {
            TvDevice tvDevice = DeviceConversions.upnpToTvDevice(device);
            if (tvDevice != null) {
                DiscoveryManager.addDevice(tvDevice);
            } else if (DeviceConversions.isSamsungUpnp(device)) {
                // The conversion failed, so the details are fetched in the background and this
                // callback returns without waiting; the TV appears in the list only once
                // DeviceInfoLoader adds it.
                CoroutineBuilders.launch(DiscoveryManager.scope, Dispatchers.getIO(), 0, new DeviceInfoLoader(device, null), 2);
            }
        }
    }

    @Override
    public final void deviceRemoved(Device device) {
        if (device != null) {
            TvDevice tvDevice = DeviceConversions.upnpToTvDevice(device);
            if (tvDevice != null) {
                DiscoveryManager.removeDevice(tvDevice);
                return;
            }
            if (DeviceConversions.isSamsungUpnp(device)) {
                String ip = DeviceConversions.getDeviceIp(device);
                if (ip != null) {
                    // Holding the shared lock stops addDevice and removeDevice from replacing the
                    // list between the filtering pass below and the writes that follow it.
                    Object obj = DiscoveryManager.lock;
                    synchronized (obj) {
                        // Samsung devices at the removed address
                        Iterable iterable = (Iterable) DiscoveryManager.devices.getValue();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : iterable) {
                            TvDevice candidate = (TvDevice) obj2;
                            if (Intrinsics.areEqual(candidate.getIp(), ip) && candidate.isSamsung()) {
                                arrayList.add(obj2);
                            }
                        }
                        // Each stale entry is removed by rebuilding the list without it and
                        // publishing the result, so every equal copy goes; if no TV matched, the
                        // flow is never written.
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            TvDevice stale = (TvDevice) it2.next();
                            MutableStateFlow mutableStateFlow = DiscoveryManager.devices;
                            Iterable current = (Iterable) mutableStateFlow.getValue();
                            ArrayList remaining = new ArrayList();
                            for (Object obj3 : current) {
                                if (!Intrinsics.areEqual(stale, (TvDevice) obj3)) {
                                    remaining.add(obj3);
                                }
                            }
                            mutableStateFlow.setValue(remaining);
                        }
                    }
                }
            }
        }
    }
}
