/*
 * Wraps one ConnectionSession reference that is set once at construction and never reassigned.
 */
package app.tv;

public final class ConnectionHolder {
    public final ConnectionSession connection;

    public ConnectionHolder(ConnectionSession connectionSession) {
        super();
        connection = connectionSession;
    }
}
