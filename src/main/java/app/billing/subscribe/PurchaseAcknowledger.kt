/*
 * Acknowledges each purchase from a billing update through the shared BillingManager client, one
 * at a time, then reports the outcome. Each acknowledgement suspends until
 * PurchaseAcknowledgeListener resumes it with a Boolean. Analytics for the selected plan are
 * logged only when every purchase succeeds. DefaultFavorites.flagState then receives the result,
 * and success finishes the activity.
 */
package app.billing.subscribe

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import app.analytics.AnalyticsTracker
import app.favorites.defaults.DefaultFavorites
import app.billing.BillingManager
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import kotlin.coroutines.suspendCoroutine

class PurchaseAcknowledger(
    private val purchases: List<Purchase>?,
    private val activity: SubscribeActivity
) {
    suspend fun invoke() {
        // A null list returns at once, so neither flagState nor the activity is touched.
        val list = purchases ?: return
        
        var acknowledged = true
        var lastAcknowledged: Purchase? = null
        
        // Purchases are handled in order: the next acknowledgement starts only after the previous
        // one has resumed.
        list.map { purchase ->
            // Returns true if acknowledged successfully
            val success = suspendCoroutine<Boolean> { cont ->
                val listener = PurchaseAcknowledgeListener(activity, purchase, cont)
                // Only purchases that are purchased and not yet acknowledged are sent to
                // acknowledgePurchase; the listener is created in every case.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    BillingManager.billingClient.acknowledgePurchase(params.build(), listener)
                }
            }
            
            // One failure blocks both logging and finishing. For example, with three purchases
            // where only the second fails, acknowledged ends false and lastAcknowledged is the
            // third.
            if (!success) {
                acknowledged = false
            } else {
                lastAcknowledged = purchase
            }
        }
        
        // An empty list leaves acknowledged true and lastAcknowledged null, so logProPurchase runs
        // and logPurchase is skipped.
        if (acknowledged) {
            val purchase = lastAcknowledged
            val selectedDetails = activity.selectedDetails
            val firstLazy = activity.proSourceLazy
            
            // If selectedDetails matches none of the three details, nothing is logged, but the
            // activity still finishes.
            if (selectedDetails == activity.yearDetails) {
                AnalyticsTracker.logProPurchase(firstLazy.value as ProSource, activity.yearSku, false)
                if (purchase != null) {
                    AnalyticsTracker.logPurchase(activity.yearSku, activity.yearDetails, purchase)
                }
            } else if (selectedDetails == activity.monthDetails) {
                AnalyticsTracker.logProPurchase(firstLazy.value as ProSource, activity.monthSku, true)
                if (purchase != null) {
                    AnalyticsTracker.logPurchase(activity.monthSku, activity.monthDetails, purchase)
                }
            } else if (selectedDetails == activity.lifetimeDetails) {
                AnalyticsTracker.logProPurchase(firstLazy.value as ProSource, activity.lifetimeSku, true)
                if (purchase != null) {
                    AnalyticsTracker.logPurchase(activity.lifetimeSku, activity.lifetimeDetails, purchase)
                }
            }
        }
        
        DefaultFavorites.flagState.value = acknowledged
        if (acknowledged) {
            activity.finish()
        }
    }
}
