/*
 * Bridges the billing library's acknowledge callback to a suspended coroutine. The activity, the
 * purchase being acknowledged and the waiting continuation are captured up front. When the library
 * reports back, the outcome is logged with the order id and the continuation resumes with a
 * Boolean.
 */
package app.billing.subscribe;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Continuation continuation;
    public final Purchase purchase;
    public final SubscribeActivity activity;

    public PurchaseAcknowledgeListener(SubscribeActivity subscribeActivity, Purchase purchase, Continuation booleanContinuation) {
        this.activity = subscribeActivity;
        this.purchase = purchase;
        this.continuation = booleanContinuation;
    }

    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int defaultTab = SubscribeActivity.DEFAULT_TAB;
        SubscribeActivity subscribeActivity = this.activity;
        Log.i(subscribeActivity.logTag, "PurchaseGoogleMain confirmPurchase =" + this.purchase.getOrderId() + " ");
        // A response code of 0 counts as acknowledged. Any nonzero code, say 5, yields false.
        Boolean acknowledged = Boolean.valueOf(billingResult.getResponseCode() == 0);
        if (acknowledged.booleanValue()) {
            Log.i(subscribeActivity.logTag, "PurchaseGoogleMain confirmPurchase Success ");
        } else {
            Log.i(subscribeActivity.logTag, "PurchaseGoogleMain confirmPurchase Fail ");
        }
        // Runs on both branches, so the waiting caller is resumed whatever the response code, with
        // true or false.
        this.continuation.resumeWith(acknowledged);
    }
}
