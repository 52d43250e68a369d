package app.cast.fire

import kotlinx.coroutines.delay
import ldyt.tvremote.free.universal.control.bean.WebCastLink

/** Waits until the cast client is connected or the cast status is visible, then casts [link]. */
class CastVisibilityWaitCoroutine(private val link: WebCastLink) {
    suspend fun run() {
        // Polls every 200 ms with no timeout; only cancellation or either condition ends it.
        while (!(FireCastManager.getCastClient().isConnected() ||
                FireCastManager.castStatusFlow.value.isVisibility)) {
            delay(200)
        }
        FireCastManager.onCastClicked(link)
    }
}
