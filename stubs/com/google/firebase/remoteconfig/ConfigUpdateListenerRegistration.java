package com.google.firebase.remoteconfig;

/* Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration; see FirebaseRemoteConfig. */
public interface ConfigUpdateListenerRegistration {
    void remove();
}
