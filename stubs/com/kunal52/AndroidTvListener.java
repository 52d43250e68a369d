package com.kunal52;

/*
 * Stand-in for com.kunal52.AndroidTvListener of the AndroidTvRemote library
 * (github.com/kunal52/AndroidTvRemote), which no package registry serves. Same callbacks as the
 * library: the steps of pairing with and connecting to an Android TV (remote protocol v2).
 */
public interface AndroidTvListener {
    void onSessionCreated();

    void onSecretRequested();

    void onPaired();

    void onConnectingToRemote();

    void onConnected();

    void onDisconnect();

    void onError(String error);
}
