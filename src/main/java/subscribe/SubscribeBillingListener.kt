package subscribe

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.billing.subscribe.PurchaseAcknowledger
import app.favorites.defaults.DefaultFavorites
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/**
 * The subscribe screen's purchase listener, registered with BillingManager while the screen lives.
 * A purchase flow that ends OK with purchases has them acknowledged by PurchaseAcknowledger (which
 * sets the pro flag and closes the screen); the outcome, read back from the pro flag, then goes to
 * onStateChangedListener. A flow that ends otherwise (cancelled, error) reports false.
 */
class SubscribeBillingListener(private val activity: SubscribeActivity) : PurchasesUpdatedListener {

    /** Receives whether the last purchase flow left the user pro; set by SubscribeAction (id 8). */
    var onStateChangedListener: ((Boolean) -> Any?)? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Log.i("UniversalBilling", "subscribe onPurchasesUpdated $billingResult")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            activity.lifecycleScope.launch {
                PurchaseAcknowledger(purchases, activity).invoke()
                onStateChangedListener?.invoke(DefaultFavorites.isEnabled())
            }
        } else {
            onStateChangedListener?.invoke(false)
        }
    }
}
