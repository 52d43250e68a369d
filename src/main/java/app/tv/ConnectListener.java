package app.tv;

/**
 * Listener of a {@link TvConnection}: told when the TV is ready, when connecting or pairing
 * fails, when the TV asks for a PIN, and when the connection is lost.
 */
public interface ConnectListener {
    void onControllerReady(TvConnection controller);

    void onConnectFail(TvConnection controller, ConnectionResult result);

    void onConnectionLost(TvConnection controller);

    void onPairingRequest(TvConnection controller);

    // The brand connections call the same four callbacks under these names.

    default void onConnected(TvConnection controller) {
        onControllerReady(controller);
    }

    default void onError(TvConnection controller, ConnectionResult result) {
        onConnectFail(controller, result);
    }

    default void onConnectResult(TvConnection controller, ConnectionResult result) {
        onConnectFail(controller, result);
    }

    default void onDisconnected(TvConnection controller) {
        onConnectionLost(controller);
    }
}
