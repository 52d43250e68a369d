package com.amazon.whisperplay.install;

import android.content.Context;

/*
 * Stand-in for Amazon WhisperPlay's InstallDiscoveryController (the Fling SDK jar, which no Maven
 * registry serves). A plain stand-in: WhisperPlay discovery runs over Amazon's own WhisperLink
 * stack, which nothing here speaks, so it reports no install services; the app finds Fire TVs by
 * NSD (_amzn-wplay._tcp) instead. start/stop keep the listener as the SDK does.
 */
public class InstallDiscoveryController {
    /** Told about Fire TVs that can install apps, and about a failed discovery. */
    public interface IInstallDiscoveryListener {
        void installServiceDiscovered(RemoteInstallService service);

        void installServiceLost(RemoteInstallService service);

        void discoveryFailure();
    }

    private final Context context;
    private IInstallDiscoveryListener listener;

    public InstallDiscoveryController(Context context) {
        this.context = context;
    }

    public void start(IInstallDiscoveryListener listener) {
        this.listener = listener;
    }

    public void stop() {
        this.listener = null;
    }
}
