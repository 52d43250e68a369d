package org.cybergarage.upnp;

/*
 * Stand-in for CyberLink for Java's UPnP Service (org.cybergarage.upnp): one entry of a device
 * description's serviceList (its type and absolute control URL). Only the members the app calls.
 */
public class Service {
    private final String serviceType;
    private final String controlURL;

    public Service(String serviceType, String controlURL) {
        this.serviceType = serviceType;
        this.controlURL = controlURL;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getControlURL() {
        return controlURL;
    }

    /** A new call of the named action of this service (arguments are set on it, then posted). */
    public Action getAction(String name) {
        return new Action(this, name);
    }
}
