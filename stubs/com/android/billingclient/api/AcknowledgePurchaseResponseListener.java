/* Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing); see BillingStandIn. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
