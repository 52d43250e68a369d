package testing

import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase

/**
 * Test code only: this phone owns [productId] at the billing stand-in (its private list, which no program
 * code reaches), so the app's own restore finds it.
 */
fun ownPurchase(productId: String) {
    val purchase = BillingStandIn::class.java.getDeclaredMethod("newPurchase", String::class.java)
        .apply { isAccessible = true }.invoke(null, productId) as Purchase
    @Suppress("UNCHECKED_CAST")
    val owned = BillingStandIn::class.java.getDeclaredField("owned").apply { isAccessible = true }.get(null) as MutableList<Purchase>
    synchronized(owned) { owned.add(purchase) }
}
