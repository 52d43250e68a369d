/* Stand-in for com.android.billingclient.api.Purchase (Play Billing); see BillingStandIn. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final long purchaseTime;
    private volatile boolean acknowledged;

    Purchase(String orderId, String purchaseToken, List<String> products, long purchaseTime) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    /**
     * Always purchased here; Play Billing can also report pending purchases.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    /**
     * Always false here, even for subscriptions, unlike Play Billing.
     */
    public boolean isAutoRenewing() {
        return false;
    }

    public int getQuantity() {
        return 1;
    }

    public String getPackageName() {
        return "ldyt.tvremote.free.universal.control";
    }

    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + products.get(0) + "\",\"purchaseToken\":\""
                + purchaseToken + "\",\"purchaseTime\":" + purchaseTime + ",\"acknowledged\":" + acknowledged + "}";
    }

    public String getSignature() {
        return "";
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + getOriginalJson();
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
