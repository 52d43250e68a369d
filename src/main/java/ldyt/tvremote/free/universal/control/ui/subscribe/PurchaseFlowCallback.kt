package ldyt.tvremote.free.universal.control.ui.subscribe

import android.util.Log

/**
 * Told by SubscribeActivity.launchPurchase whether Play Billing started the purchase flow, with the
 * billing result's text. The flow's outcome arrives later through SubscribeBillingListener.
 */
class PurchaseFlowCallback {
    fun invoke(launched: Boolean, result: String) {
        Log.i("PurchaseGoogleMain", "launchBillingFlow launched=$launched $result")
    }
}
