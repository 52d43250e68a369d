/*
 * Reconnects the given connection, suspending until its reconnect call returns.
 */
package remote

import app.tv.TvConnection

internal suspend fun SessionStartLambda(session: TvConnection) {
    session.reconnect()
}
