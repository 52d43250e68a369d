package com.google.android.gms.common.api;

/*
 * Stand-in for Google Play services (play-services-basement / base), which is not here: only the
 * result types that the Google Cast stand-in hands to the app (RemoteMediaClient.load) and the
 * members the app calls.
 */
public final class Status implements Result {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** CommonStatusCodes.SUCCESS (0) and SUCCESS_CACHE (-1) are successes. */
    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }
}
