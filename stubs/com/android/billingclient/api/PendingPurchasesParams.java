/* Stand-in for com.android.billingclient.api.PendingPurchasesParams (Play Billing); see BillingStandIn. */
package com.android.billingclient.api;

/**
 * Both builder settings are ignored in this stub; Play Billing's builder records them.
 */
public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public Builder enablePrepaidPlans() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
