/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which no registry here serves.
 * Not part of the library: the catalogue, the owned purchases and the switch of this stand-in.
 *
 * The stand-in sells the products of its own catalogue, with prices, and answers unpaid: a purchase
 * flow ends with USER_CANCELED and no purchase is owned. Nothing here turns that switch: only test
 * code, which sets the private field `paid` (or adds to `owned`) itself. Then a purchase flow ends OK
 * with a purchased, unacknowledged purchase that stays owned, so that queryPurchasesAsync reports it.
 */
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingStandIn {
    /** One product of the catalogue: id, type ("subs"/"inapp"), title, price in micros and its text. */
    public static final class Product {
        public final String productId;
        public final String productType;
        public final String title;
        public final long priceAmountMicros;
        public final String formattedPrice;
        public final String billingPeriod;

        public Product(String productId, String productType, String title, long priceAmountMicros,
                       String formattedPrice, String billingPeriod) {
            this.productId = productId;
            this.productType = productType;
            this.title = title;
            this.priceAmountMicros = priceAmountMicros;
            this.formattedPrice = formattedPrice;
            this.billingPeriod = billingPeriod;
        }
    }

    private static final Map<String, Product> catalogue = new LinkedHashMap<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static volatile boolean paid;
    private static final AtomicInteger orders = new AtomicInteger();

    /** Read-back state: flows launched and acknowledgements asked for. */
    public static final AtomicInteger flowsLaunched = new AtomicInteger();
    public static final AtomicInteger acknowledgements = new AtomicInteger();

    static {
        resetCatalogue();
    }

    private BillingStandIn() {
    }

    private static void resetCatalogue() {
        synchronized (catalogue) {
            catalogue.clear();
            add(new Product("universal_an_year_pro", BillingClient.ProductType.SUBS, "Yearly Pro", 19_990_000L, "$19.99", "P1Y"));
            add(new Product("universal_an_month_pro", BillingClient.ProductType.SUBS, "Monthly Pro", 4_990_000L, "$4.99", "P1M"));
            add(new Product("universal_an_lifetime_pro", BillingClient.ProductType.INAPP, "Lifetime Pro", 39_990_000L, "$39.99", null));
        }
    }

    /** Adds or replaces a product of the catalogue (test code, e.g. for ids from remote config). */
    public static void add(Product product) {
        synchronized (catalogue) {
            catalogue.put(product.productId, product);
        }
    }

    /** Test code: back to unpaid, nothing owned, the default catalogue. */
    public static void reset() {
        paid = false;
        synchronized (owned) {
            owned.clear();
        }
        resetCatalogue();
        flowsLaunched.set(0);
        acknowledgements.set(0);
    }

    public static List<Purchase> ownedPurchases() {
        synchronized (owned) {
            return new ArrayList<>(owned);
        }
    }

    static boolean answersPaid() {
        return paid;
    }

    static Product product(String productId) {
        synchronized (catalogue) {
            return catalogue.get(productId);
        }
    }

    static Purchase newPurchase(String productId) {
        int n = orders.incrementAndGet();
        return new Purchase("GPA.standin-" + n, "standin-token-" + n, Collections.singletonList(productId),
                System.currentTimeMillis());
    }

    static void ownPurchase(Purchase purchase) {
        synchronized (owned) {
            owned.add(purchase);
        }
    }

    static List<Purchase> owned(String productType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                Product product = product(purchase.getProducts().get(0));
                String type = product == null ? BillingClient.ProductType.INAPP : product.productType;
                if (type.equals(productType)) {
                    result.add(purchase);
                }
            }
        }
        return result;
    }

    static Purchase ownedByToken(String token) {
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(token)) {
                    return purchase;
                }
            }
        }
        return null;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
