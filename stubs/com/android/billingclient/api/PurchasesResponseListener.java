/* Stand-in for com.android.billingclient.api.PurchasesResponseListener (Play Billing); see BillingStandIn. */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
