/* Stand-in for com.android.billingclient.api.ProductDetails (Play Billing): one product of the stand-in's catalogue; see BillingStandIn. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final BillingStandIn.Product product;

    ProductDetails(BillingStandIn.Product product) {
        this.product = product;
    }

    public String getProductId() {
        return product.productId;
    }

    public String getProductType() {
        return product.productType;
    }

    public String getTitle() {
        return product.title;
    }

    /**
     * Both getName and getDescription give the title here; Play Billing returns the product's own
     * name and description.
     */
    public String getName() {
        return product.title;
    }

    public String getDescription() {
        return product.title;
    }

    /** For "inapp" products; null for subscriptions. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        if (!BillingClient.ProductType.INAPP.equals(product.productType)) {
            return null;
        }
        return new OneTimePurchaseOfferDetails(product);
    }

    /** For subscriptions: one base-plan offer with one pricing phase; null for "inapp" products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(product.productType)) {
            return null;
        }
        return Collections.singletonList(new SubscriptionOfferDetails(product));
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + product.productId + "', productType='" + product.productType + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final BillingStandIn.Product product;

        OneTimePurchaseOfferDetails(BillingStandIn.Product product) {
            this.product = product;
        }

        public String getFormattedPrice() {
            return product.formattedPrice;
        }

        public long getPriceAmountMicros() {
            return product.priceAmountMicros;
        }

        /**
         * Always USD in this stub, whatever the product; Play Billing reports the product's real
         * currency.
         */
        public String getPriceCurrencyCode() {
            return "USD";
        }
    }

    public static final class SubscriptionOfferDetails {
        private final BillingStandIn.Product product;

        SubscriptionOfferDetails(BillingStandIn.Product product) {
            this.product = product;
        }

        /**
         * Built from the product id; Play Billing issues an opaque token for each offer.
         */
        public String getOfferToken() {
            return "standin-offer-" + product.productId;
        }

        public String getBasePlanId() {
            return product.productId + "-base";
        }

        public String getOfferId() {
            return null;
        }

        public List<String> getOfferTags() {
            return Collections.emptyList();
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(Collections.singletonList(new PricingPhase(product)));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final BillingStandIn.Product product;

        PricingPhase(BillingStandIn.Product product) {
            this.product = product;
        }

        public String getFormattedPrice() {
            return product.formattedPrice;
        }

        public long getPriceAmountMicros() {
            return product.priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return "USD";
        }

        public String getBillingPeriod() {
            return product.billingPeriod;
        }

        /**
         * Fixed values here for every product; Play Billing reads the cycle count and recurrence
         * mode from the product's plan.
         */
        public int getBillingCycleCount() {
            return 0;
        }

        public int getRecurrenceMode() {
            return 1;
        }
    }
}
