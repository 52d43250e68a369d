package com.google.android.gms.cast;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see CastReceiver).
 */
public class ApplicationMetadata {
    private final String applicationId;
    private final String name;

    public ApplicationMetadata(String applicationId, String name) {
        this.applicationId = applicationId;
        this.name = name;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getName() {
        return name;
    }
}
