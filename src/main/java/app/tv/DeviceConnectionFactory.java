/*
 * Picks the TvConnection implementation for a TvDevice by testing its brand flags in a fixed order
 * and building the matching controller. LG controllers are cached per device in a shared static
 * map, so repeated calls for one device return the same LgTvController, while every other brand
 * gets a new object on each call.
 */
package app.tv;

import java.io.File;
import java.util.LinkedHashMap;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceConnectionFactory {
    public static final LinkedHashMap lgConnections = new LinkedHashMap();

    /**
     * The file argument reaches only AndroidTvSession and the token only ConnectionSession. The
     * first matching flag wins, so a device reporting both Roku and Fire gets a RokuSession; a
     * device matching none yields null.
     */
    public static final TvConnection createConnection(TvDevice device, File file, String token) {
        Intrinsics.checkNotNullParameter(device, "<this>");
        if (device.isRoku()) {
            return new RokuSession(device);
        }
        if (device.isFire()) {
            return new FireTvController(device);
        }
        if (device.isLG()) {
            LinkedHashMap linkedHashMap = lgConnections;

            // Lookup and reuse rely on TvDevice's equals and hashCode; putting an existing key
            // back keeps its place in the map's insertion order.
            LgTvController remoteSession  = (LgTvController) linkedHashMap.get(device);
            if (remoteSession == null) {
                remoteSession = new LgTvController(device);
            }
            linkedHashMap.put(device, remoteSession);
            return remoteSession;
        }
        if (device.isAndroid()) {
            return new AndroidTvSession(device, file);
        }
        if (device.isSamsung()) {
            return new ConnectionSession(device, token);
        }
        return null;
    }
}
