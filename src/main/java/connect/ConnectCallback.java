package connect;

/**
 * Told when a silent connect to the app's receiver fails: the HTTP status, or -1 when no request
 * could be made. A successful connect is not reported.
 */
public interface ConnectCallback {
    void onError(Integer code);
}
