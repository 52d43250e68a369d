package app.input

import android.net.Uri
import android.view.InputEvent

/** Passes the uri and its input event on to the handler. */
internal suspend fun uriEventJob(owner: CastController, uri: Uri, inputEvent: InputEvent) {
    // Suspends until the handler finishes; any value it returns is dropped here.
    owner.handler.handleInputEvent(uri, inputEvent)
}
