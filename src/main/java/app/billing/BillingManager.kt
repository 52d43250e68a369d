package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app's one Play Billing client (built by UniversalViewModel.initBilling with this object as
 * its purchases listener), connects it, queries product details for the paywall, and hands every
 * purchase update to the listeners the open screens registered (SubscribeActivity's
 * SubscribeBillingListener).
 */
object BillingManager : PurchasesUpdatedListener {
    private const val TAG = "UniversalBilling"

    lateinit var billingClient: BillingClient

    private val listeners = CopyOnWriteArrayList<PurchasesUpdatedListener>()

    /**
     * Starts the connection. onConnected runs when setup finishes OK; onFailed runs when it finishes
     * with an error, when the service disconnects, or at once when no client has been built yet.
     */
    @JvmStatic
    fun connect(onConnected: () -> Any?, onFailed: () -> Any?) {
        if (!::billingClient.isInitialized) {
            Log.i(TAG, "connect: no billing client yet")
            onFailed()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.i(TAG, "onBillingSetupFinished $billingResult")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    onConnected()
                } else {
                    onFailed()
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "onBillingServiceDisconnected")
                onFailed()
            }
        })
    }

    /**
     * Queries one product: an "inapp" product when inApp is true, else a subscription. The result
     * goes to result(success, productDetailsList, errorText): success with an empty text on
     * response code OK, otherwise false with the billing result's text.
     */
    @JvmStatic
    fun queryProducts(productId: String, inApp: Boolean, result: (Boolean, List<ProductDetails>, String) -> Any?) {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(if (inApp) BillingClient.ProductType.INAPP else BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result(true, productDetailsList, "")
            } else {
                result(false, productDetailsList, billingResult.toString())
            }
        }
    }

    @JvmStatic
    fun registerBillingListener(listener: PurchasesUpdatedListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregisterBillingListener(listener: PurchasesUpdatedListener) {
        listeners.remove(listener)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.i(TAG, "onPurchasesUpdated $billingResult purchases=${purchases?.size}")
        for (listener in listeners) {
            listener.onPurchasesUpdated(billingResult, purchases)
        }
    }
}
