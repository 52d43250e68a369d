package com.google.android.gms.cast;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see CastReceiver).
 */
public final class Cast {
    private Cast() {
    }

    /** Receiver events of a CastSession; every method does nothing unless overridden. */
    public abstract static class Listener {
        public void onActiveInputStateChanged(int activeInputState) {
        }

        public void onApplicationDisconnected(int statusCode) {
        }

        public void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
        }

        public void onApplicationStatusChanged() {
        }

        public void onDeviceNameChanged() {
        }

        public void onStandbyStateChanged(int standbyState) {
        }

        public void onVolumeChanged() {
        }
    }
}
