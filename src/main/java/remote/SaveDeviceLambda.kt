package remote

import app.tv.TvConnection

/**
 * Send the text to the controller
 * */
internal suspend fun SaveDeviceLambda(controller: TvConnection, it: String) {
    // Only forwards the text; nothing is saved here.
    controller.sendText(it)
}
