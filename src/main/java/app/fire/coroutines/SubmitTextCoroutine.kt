/*
 * Suspending wrapper that passes text unchanged to the connection's sendText.
 */
package app.fire.coroutines

import app.tv.TvConnection

suspend fun TvConnection.submitText(textBuilder: String) {
    this.sendText(textBuilder)
}
