/*
 * Asks the TV connection to reconnect and suspends until that call returns.
 */
package app.alretro

import app.tv.TvConnection

class StopCoroutine(private val activity: TvConnection) {
    suspend fun invoke(){
        activity.reconnect()
    }
}
