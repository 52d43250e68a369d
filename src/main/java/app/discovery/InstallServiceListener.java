/*
 * Bridges the install-service discovery controller to DiscoveryManager. Each discovered service is
 * converted to a TvDevice and added, and each lost service is converted the same way and removed.
 * A null service or a failed conversion is ignored, and a discovery failure is only logged.
 */
package app.discovery;

import utils.CoroutineUtils;

import android.util.Log;

import com.amazon.whisperplay.install.InstallDiscoveryController;
import com.amazon.whisperplay.install.RemoteInstallService;

import ldyt.tvremote.free.universal.control.bean.TvDevice;

public final class InstallServiceListener implements InstallDiscoveryController.IInstallDiscoveryListener {
    @Override
    public final void discoveryFailure() {
        Log.i("DiscoveryManager", "Fling startDiscovery Fail:discoveryFailure");
    }

    @Override
    public final void installServiceDiscovered(RemoteInstallService remoteInstallService) {
        TvDevice device;
        if (remoteInstallService == null || (device = DeviceConversions.installServiceToTvDevice(remoteInstallService)) == null) {
            return;
        }
        DiscoveryManager.addDevice(device);
    }

    @Override
    public final void installServiceLost(RemoteInstallService remoteInstallService) {
        TvDevice device;
        // Removal relies on this conversion producing a device equal to the one added earlier,
        // because removeDevice matches by equality.
        if (remoteInstallService == null || (device = DeviceConversions.installServiceToTvDevice(remoteInstallService)) == null) {
            return;
        }
        DiscoveryManager.removeDevice(device);
    }
}
