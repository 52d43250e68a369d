package org.cybergarage.upnp;

/*
 * Stand-in for CyberLink for Java's UPnP Device (org.cybergarage.upnp), which no Maven registry
 * here serves. A small working replacement: the device fields read from the description XML that
 * an SSDP answer points at (see ControlPoint). Only the members the app calls.
 */
public class Device {
    private final String location;
    private final String friendlyName;
    private final String manufacture;
    private final String modelName;
    private final String modelNumber;
    private final String deviceType;
    private final String udn;
    private final java.util.List<Service> services = new java.util.ArrayList<>();

    public Device(String location, String friendlyName, String manufacture, String modelName,
                  String modelNumber, String deviceType, String udn) {
        this.location = location;
        this.friendlyName = friendlyName;
        this.manufacture = manufacture;
        this.modelName = modelName;
        this.modelNumber = modelNumber;
        this.deviceType = deviceType;
        this.udn = udn;
    }

    /** URL of the device description (the LOCATION header of its SSDP answer). */
    public String getLocation() {
        return location;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getUDN() {
        return udn;
    }

    /** The service of this type from the description's serviceList, or null. */
    public Service getService(String serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }

    void addService(Service service) {
        services.add(service);
    }

    @Override
    public String toString() {
        return "Device(" + friendlyName + ", " + manufacture + ", " + location + ")";
    }
}
