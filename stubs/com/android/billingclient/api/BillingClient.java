/*
 * Stand-in for com.android.billingclient.api.BillingClient (Play Billing); see BillingStandIn.
 * Answers on the main looper. A purchase flow ends with USER_CANCELED and nothing owned, unless test
 * code has set BillingStandIn's private switch (see there).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandInClient(listener);
        }
    }

    static final class StandInClient extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private volatile boolean connected;

        StandInClient(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        private static BillingResult ok() {
            return BillingResult.of(BillingResponseCode.OK, "");
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            connected = true;
            BillingStandIn.post(() -> listener.onBillingSetupFinished(ok()));
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            BillingStandIn.flowsLaunched.incrementAndGet();
            ProductDetails details = params.productDetailsParamsList.get(0).productDetails;
            if (BillingStandIn.product(details.getProductId()) == null) {
                return BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE, "Item is unavailable for purchase.");
            }
            final boolean paid = BillingStandIn.answersPaid();
            BillingStandIn.post(() -> {
                if (paid) {
                    Purchase purchase = BillingStandIn.newPurchase(details.getProductId());
                    BillingStandIn.ownPurchase(purchase);
                    purchasesListener.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
                } else {
                    purchasesListener.onPurchasesUpdated(
                            BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled the purchase."), null);
                }
            });
            return ok();
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product wanted : params.products) {
                BillingStandIn.Product product = BillingStandIn.product(wanted.productId);
                if (product != null && product.productType.equals(wanted.productType)) {
                    found.add(new ProductDetails(product));
                }
            }
            BillingStandIn.post(() -> listener.onProductDetailsResponse(ok(), found));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            List<Purchase> purchases = BillingStandIn.owned(params.productType);
            BillingStandIn.post(() -> listener.onQueryPurchasesResponse(ok(), purchases));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            BillingStandIn.acknowledgements.incrementAndGet();
            Purchase purchase = BillingStandIn.ownedByToken(params.purchaseToken);
            if (purchase == null) {
                BillingStandIn.post(() -> listener.onAcknowledgePurchaseResponse(
                        BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.")));
                return;
            }
            purchase.acknowledge();
            BillingStandIn.post(() -> listener.onAcknowledgePurchaseResponse(ok()));
        }
    }
}
