package app.stream

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Answer of UniversalViewModel.queryPurchases: resumes the waiting query with the owned purchases of
 * the queried type ("inapp" when inApp, else "subs"), or with an empty list when the query fails.
 */
class PurchasesResultListener(
    private val viewModel: UniversalViewModel,
    private val inApp: Boolean,
    private val continuation: Continuation<Any?>
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        Log.i(viewModel.logTag, "queryPurchases inApp=$inApp $billingResult count=${purchases.size}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            continuation.resume(purchases)
        } else {
            continuation.resume(emptyList<Purchase>())
        }
    }
}
