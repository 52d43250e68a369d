package com.google.android.gms.cast;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see CastReceiver).
 */
public class LaunchOptions {
    private boolean androidReceiverCompatible;
    private boolean relaunchIfRunning;

    public boolean getAndroidReceiverCompatible() {
        return androidReceiverCompatible;
    }

    public boolean getRelaunchIfRunning() {
        return relaunchIfRunning;
    }

    public static final class Builder {
        private final LaunchOptions options = new LaunchOptions();

        public Builder setAndroidReceiverCompatible(boolean compatible) {
            options.androidReceiverCompatible = compatible;
            return this;
        }

        public Builder setRelaunchIfRunning(boolean relaunch) {
            options.relaunchIfRunning = relaunch;
            return this;
        }

        public LaunchOptions build() {
            return options;
        }
    }
}
