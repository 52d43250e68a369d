package org.cybergarage.upnp;

import java.util.ArrayList;

/*
 * Stand-in for CyberLink for Java's DeviceList (org.cybergarage.upnp): the devices a ControlPoint
 * has found. Only the members the app calls.
 */
public class DeviceList extends ArrayList<Device> {
    public Device getDevice(int n) {
        return get(n);
    }
}
