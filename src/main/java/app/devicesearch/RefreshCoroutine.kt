/*
 * Calls connect on the given connection and returns when it returns.
 */
package app.devicesearch

import app.tv.TvConnection

internal class RefreshCoroutine(
    private val scanner: TvConnection
) {

    suspend fun run() {
        scanner.connect()
    }
}
