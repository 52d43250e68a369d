package app.discovery;

import android.net.nsd.NsdServiceInfo;

import com.amazon.whisperplay.install.RemoteInstallService;

import java.net.InetAddress;
import java.net.URL;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.DeviceSsdpServiceInfo;
import ldyt.tvremote.free.universal.control.bean.DeviceType;
import ldyt.tvremote.free.universal.control.bean.TvDevice;

import org.cybergarage.upnp.Device;

/**
 * Turns what discovery finds (UPnP devices answering SSDP, NSD services, WhisperPlay install
 * services) into {@link TvDevice}s.
 */
public final class DeviceConversions {
    /** NSD service types the discovery browses. */
    public static final String FIRE_TV_SERVICE = "_amzn-wplay._tcp";
    public static final String CAST_SERVICE = "_ldythttp._tcp";
    public static final String ANDROID_TV_SERVICE = "_androidtvremote2._tcp";

    private DeviceConversions() {
    }

    // ---- discovery: UPnP devices (SSDP)

    /** The host of the device's description URL, or null when it has none. */
    public static String getDeviceIp(Device device) {
        try {
            String location = device.getLocation();
            if (location == null || location.isEmpty()) {
                return null;
            }
            String host = new URL(location).getHost();
            return host == null || host.isEmpty() ? null : host;
        } catch (Exception e) {
            return null;
        }
    }

    public static DeviceSsdpServiceInfo toServiceInfo(Device device) {
        return new DeviceSsdpServiceInfo(nonNull(device.getFriendlyName()), nonNull(device.getManufacture()),
                nonNull(device.getModelName()), nonNull(device.getModelNumber()), nonNull(device.getDeviceType()));
    }

    /** A Samsung TV: its TvDevice comes from the TV's info lookup rather than from the description. */
    public static boolean isSamsungUpnp(Device device) {
        return contains(device.getManufacture(), "samsung");
    }

    /**
     * A Roku (manufacturer Roku or a roku-com device type) or an LG TV (manufacturer LG) found by
     * SSDP, as a TvDevice; null for anything else.
     */
    public static TvDevice upnpToTvDevice(Device device) {
        DeviceType type;
        if (contains(device.getManufacture(), "roku") || contains(device.getDeviceType(), "urn:roku-com:")) {
            type = DeviceType.Roku;
        } else if (contains(device.getManufacture(), "lg electronics") || contains(device.getDeviceType(), "urn:lge-com:")) {
            type = DeviceType.LG;
        } else {
            return null;
        }
        String ip = getDeviceIp(device);
        if (ip == null) {
            return null;
        }
        String name = nonNull(device.getFriendlyName());
        if (name.isEmpty()) {
            name = nonNull(device.getModelName());
        }
        return newDevice(name, ip, nonNull(device.getUDN()), type);
    }

    // ---- discovery: NSD services

    public static String getHostAddress(NsdServiceInfo info) {
        InetAddress host = info.getHost();
        return host != null ? host.getHostAddress() : null;
    }

    /** The app's own receiver on a Fire TV, which serves cast requests over HTTP. */
    public static boolean isCastService(NsdServiceInfo info) {
        return contains(info.getServiceType(), CAST_SERVICE);
    }

    /** A Fire TV (WhisperPlay) or an Android TV (remote protocol v2) as a TvDevice; null otherwise. */
    public static TvDevice nsdToTvDevice(NsdServiceInfo info) {
        DeviceType type;
        if (contains(info.getServiceType(), FIRE_TV_SERVICE)) {
            type = DeviceType.Fire;
        } else if (contains(info.getServiceType(), ANDROID_TV_SERVICE)) {
            type = DeviceType.Android;
        } else {
            return null;
        }
        String ip = getHostAddress(info);
        if (ip == null) {
            return null;
        }
        String name = nonNull(info.getServiceName());
        return newDevice(name, ip, name, type);
    }

    // ---- discovery: WhisperPlay install services

    /**
     * The Fire TV an install service runs on. The service carries no address, so it is the Fire
     * TV of the same name that NSD already found; null when there is none.
     */
    public static TvDevice installServiceToTvDevice(RemoteInstallService service) {
        String name = service.getName();
        if (name == null) {
            return null;
        }
        for (Object o : (List<?>) DiscoveryManager.devices.getValue()) {
            TvDevice device = (TvDevice) o;
            if (device.isFire() && name.equals(device.getName())) {
                return device;
            }
        }
        return null;
    }

    private static TvDevice newDevice(String name, String ip, String uuid, DeviceType type) {
        return new TvDevice(0L, name, ip, uuid, name, type, "", null, true);
    }

    private static boolean contains(String s, String part) {
        return s != null && s.toLowerCase(java.util.Locale.ROOT).contains(part);
    }

    private static String nonNull(String s) {
        return s != null ? s : "";
    }
}
