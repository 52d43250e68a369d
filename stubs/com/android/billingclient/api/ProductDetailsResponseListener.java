/* Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Play Billing); see BillingStandIn. */
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
