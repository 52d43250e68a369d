/*
 * After one minute, and only when a listener is set, notifies it, delivers or clears the stored
 * native ad, then requests a new one.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun resetInterstitialJob() {
    delay(60_000L)
    NativeAdRepository.listener?.let { l ->
        l.onTrigger()
        // A stored ad not yet marked as delivered is delivered and marked; otherwise it is
        // dropped.
        if (NativeAdRepository.nativeAd != null && !NativeAdRepository.hasAd.get()) {
            withContext(Dispatchers.Main){ NativeAdDeliveryJob(2, null).invokeSuspend(Unit) }
            NativeAdRepository.hasAd.set(true)
            } else {
            NativeAdRepository.nativeAd = null
            NativeAdRepository.hasAd.set(false)
        }
        NativeAdRepository.loadNativeAd()
    }
}
