/*
 * Sends the given address to the connection as text.
 */
package lg.tasks

import app.tv.TvConnection

class ConnectByAddressTask(private val device: TvConnection, private val address: String) {
    suspend fun run() {
        device.sendText(address)

    }
}
