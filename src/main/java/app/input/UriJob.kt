package app.input

import android.net.Uri

/** Passes the uri on to the handler. */
internal suspend fun uriJob(owner: CastController, uri: Uri) {
    // Suspends until the handler finishes; the caller receives no result back.
    owner.handler.handleUri(uri)
}
