package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public class CastOptions {
    private String receiverApplicationId;
    private boolean reconnectionServiceEnabled;
    private boolean sessionTransferEnabled;
    private boolean resumeSavedSession;
    private LaunchOptions launchOptions;

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public boolean getEnableReconnectionService() {
        return reconnectionServiceEnabled;
    }

    public boolean getResumeSavedSession() {
        return resumeSavedSession;
    }

    public LaunchOptions getLaunchOptions() {
        return launchOptions;
    }

    public static final class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String applicationId) {
            options.receiverApplicationId = applicationId;
            return this;
        }

        public Builder setEnableReconnectionService(boolean enabled) {
            options.reconnectionServiceEnabled = enabled;
            return this;
        }

        public Builder setSessionTransferEnabled(boolean enabled) {
            options.sessionTransferEnabled = enabled;
            return this;
        }

        public Builder setResumeSavedSession(boolean resume) {
            options.resumeSavedSession = resume;
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            options.launchOptions = launchOptions;
            return this;
        }

        public CastOptions build() {
            return options;
        }
    }
}
