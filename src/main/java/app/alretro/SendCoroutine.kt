/*
 * Sends the given text to the TV through its connection.
 */
package app.alretro

import app.tv.TvConnection

class SendCoroutine(
    private val repository: TvConnection,
    private val address: String
) {
    suspend fun invoke() {
        repository.sendText(address)
    }
}
