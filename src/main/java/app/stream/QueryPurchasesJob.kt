package app.stream

import android.util.Log
import app.billing.BillingManager
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Start-up restore (UniversalViewModel.initBilling): connects the billing client, then asks Play
 * Billing for the owned one-time products and subscriptions. A purchased one restores the pro flag (DefaultFavorites.flagState).
 * callback receives whether one was found.
 */
class QueryPurchasesJob(
    private val viewModel: UniversalViewModel,
    private val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        if (!BillingManager.billingClient.isReady && !connect()) {
            Log.i(viewModel.logTag, "restore: billing not connected")
            callback(false)
            return
        }
        val owned = ArrayList<Purchase>()
        for (inApp in listOf(true, false)) {
            @Suppress("UNCHECKED_CAST")
            val purchases = viewModel.queryPurchases(inApp) as? List<Purchase> ?: emptyList()
            owned.addAll(purchases)
        }
        val pro = owned.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        Log.i(viewModel.logTag, "restored purchases=${owned.size} pro=$pro")
        if (pro) {
            DefaultFavorites.flagState.value = true
        }
        callback(pro)
    }

    /** Connects the client; true once setup finished OK (a later disconnect is not waited for). */
    private suspend fun connect(): Boolean = suspendCoroutine { continuation ->
        val answered = AtomicBoolean(false)
        BillingManager.connect(
            { if (answered.compareAndSet(false, true)) continuation.resume(true) },
            { if (answered.compareAndSet(false, true)) continuation.resume(false) }
        )
    }
}
