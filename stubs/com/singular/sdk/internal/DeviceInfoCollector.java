// Stand-in for the Singular SDK's device information (com.singular.sdk.internal.DeviceInfo); the Singular
// SDK is not served on Maven Central. Reads what the platform tells about the app and the device.
package com.singular.sdk.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

public final class DeviceInfoCollector {
    /** Held by callers while they build the device information. */
    public static final Object LOCK = new Object();

    public final String packageName;
    public final String appVersion;
    public final String osVersion;
    public final String manufacturer;
    public final String model;
    public final String locale;
    /** Null when identifiers are limited or the platform gives none. */
    public final String androidId;

    public DeviceInfoCollector(Context context, Boolean limitIdentifiers) {
        packageName = context.getPackageName();
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            Utils.log.logException("no package info", e);
        }
        appVersion = version;
        osVersion = Build.VERSION.RELEASE;
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        locale = Locale.getDefault().toString();
        androidId = Boolean.TRUE.equals(limitIdentifiers)
                ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
