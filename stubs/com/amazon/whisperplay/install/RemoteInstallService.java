package com.amazon.whisperplay.install;

/*
 * Stand-in for Amazon WhisperPlay's RemoteInstallService (the Fling SDK jar, which no Maven
 * registry serves): a Fire TV able to install apps, as install discovery reports it. Only the
 * members the app calls.
 */
public interface RemoteInstallService {
    String getName();

    String getUniqueIdentifier();
}
