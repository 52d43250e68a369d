package org.cybergarage.upnp.device;

import org.cybergarage.upnp.Device;

/*
 * Stand-in for CyberLink for Java's DeviceChangeListener (org.cybergarage.upnp.device): told when
 * a ControlPoint finds a device or loses one.
 */
public interface DeviceChangeListener {
    void deviceAdded(Device device);

    void deviceRemoved(Device device);
}
