// Stand-in for the Singular SDK's request parameter builder (SingularParamsBase); the Singular SDK is not
// served on Maven Central. Empty values are skipped (ParamMap).
package com.singular.sdk.internal;

public final class EventParams extends ParamMap {
    /** Type tag of the parameter maps built here. */
    public static final int TYPE = 1;

    /** The app and platform keys every event carries. */
    public final EventParams addEventDeviceInfo(DeviceInfoCollector info) {
        putNonEmpty("i", info.packageName);
        putNonEmpty("p", "Android");
        putNonEmpty("av", info.appVersion);
        putNonEmpty("ve", info.osVersion);
        putNonEmpty("andi", info.androidId);
        return this;
    }

    /** The event keys plus the device description. */
    public final EventParams addDeviceInfo(DeviceInfoCollector info) {
        addEventDeviceInfo(info);
        putNonEmpty("ma", info.manufacturer);
        putNonEmpty("mo", info.model);
        putNonEmpty("lc", info.locale);
        return this;
    }
}
