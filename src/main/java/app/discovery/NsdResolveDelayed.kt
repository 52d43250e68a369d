package app.discovery

import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.delay

class NsdResolveDelayed(
    private val listener: NsdHelper,
    private val serviceInfo: NsdServiceInfo,
    private val retryCount: Int
) {
    /**
     * Waits 500 ms, then resolves again with the retry count raised by one.
     */
    suspend fun run() {
        delay(500)
        listener.resolveService(serviceInfo, retryCount + 1)
    }
}
