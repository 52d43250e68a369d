package com.google.android.gms.common.api;

/*
 * Stand-in for Google Play services (play-services-basement / base), which is not here: only the
 * result types that the Google Cast stand-in hands to the app (RemoteMediaClient.load) and the
 * members the app calls.
 */
public abstract class PendingResult<R extends Result> {
    /** The callback gets the result once it is there (at once when it already is). */
    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
