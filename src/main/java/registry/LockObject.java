package registry;

import android.net.nsd.NsdServiceInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import app.discovery.DeviceConversions;
import app.discovery.DiscoveryManager;
import app.firetv.CastHttpClient;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

/**
 * Where resolved NSD services go: a Fire TV or Android TV becomes a found TV, and the Fire TV
 * receiver's service (_ldythttp._tcp) a cast client for its host.
 */
public final class LockObject {
    public static void register(NsdServiceInfo serviceInfo) {
        TvDevice device = DeviceConversions.nsdToTvDevice(serviceInfo);
        if (device != null) {
            DiscoveryManager.addDevice(device);
        }
        if (DeviceConversions.isCastService(serviceInfo)) {
            String host = DeviceConversions.getHostAddress(serviceInfo);
            if (host != null) {
                synchronized (DiscoveryManager.lock) {
                    Map clients = new LinkedHashMap((Map) DiscoveryManager.castClients.getValue());
                    clients.put(host, new CastHttpClient(host, serviceInfo.getPort()));
                    DiscoveryManager.castClients.setValue(clients);
                }
            }
        }
    }
}
