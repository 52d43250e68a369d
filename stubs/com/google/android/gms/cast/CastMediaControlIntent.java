package com.google.android.gms.cast;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see CastReceiver).
 */
public final class CastMediaControlIntent {
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private CastMediaControlIntent() {
    }

    /** The MediaRouter control category of Cast devices that can run the given receiver app. */
    public static String categoryForCast(String applicationId) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        return CATEGORY_CAST + "/" + applicationId;
    }
}
