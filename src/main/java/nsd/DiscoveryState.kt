package nsd

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import app.discovery.NsdDiscoveryListener
import app.discovery.NsdResolveListener
import app.discovery.NsdServiceInfoCallback
import registry.LockObject
import java.util.concurrent.Executors

/**
 * NSD (mDNS) discovery through Android's NsdManager: browses service types, resolves the services
 * found (retrying a failed resolve a few times) and keeps the resolved ones.
 */
class DiscoveryState {
    @JvmField
    var manager: NsdManager? = null

    /** Resolved services. */
    @JvmField
    var services: MutableList<NsdServiceInfo> = ArrayList()

    /** Discovery listeners of the running browses. */
    @JvmField
    var listeners: MutableList<NsdManager.DiscoveryListener> = ArrayList()

    /** Where resolved services go (TVs, the Fire TV receiver's cast clients); null: nowhere. */
    @JvmField
    var registry: LockObject? = null

    private val executor = Executors.newSingleThreadExecutor()

    /** Starts browsing one service type, e.g. "_amzn-wplay._tcp". */
    fun registerService(serviceType: String) {
        val nsdManager = manager ?: return
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, NsdDiscoveryListener(this))
    }

    /** Resolves a found service; attempt counts the retries after failures. */
    fun resolve(serviceInfo: NsdServiceInfo, attempt: Int) {
        val nsdManager = manager ?: return
        if (attempt > MAX_RETRIES) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            nsdManager.registerServiceInfoCallback(serviceInfo, executor, NsdServiceInfoCallback(attempt, serviceInfo, this))
        } else {
            @Suppress("DEPRECATION")
            nsdManager.resolveService(serviceInfo, NsdResolveListener(attempt, serviceInfo, this))
        }
    }

    companion object {
        /** Retries of a failed resolve before the service is given up. */
        const val MAX_RETRIES = 5
    }
}
