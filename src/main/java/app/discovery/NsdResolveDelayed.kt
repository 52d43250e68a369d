/*
 * Waits 500 ms, then asks the listener to resolve this service again with the retry count raised
 * by one.
 */
package app.discovery

import nsd.DiscoveryState
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.delay

class NsdResolveDelayed(
    private val listener: DiscoveryState,
    private val serviceInfo: NsdServiceInfo,
    private val retryCount: Int
) {
    suspend fun run() {
        delay(500)
        listener.resolve(serviceInfo, retryCount + 1)
    }
}
