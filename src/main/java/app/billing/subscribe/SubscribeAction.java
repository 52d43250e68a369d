/*
 * Dispatches one of ten subscribe-screen actions, chosen by an integer id and bound to one
 * SubscribeActivity. SubscribeClickListener maps button clicks to ids 2 through 8,
 * BillingConnectJob passes 9, and ids 0 and 1 read launch extras. The purchase ids do nothing
 * while the matching ProductDetails field on the activity is null. SubscribeResultHandler fills
 * those fields from the product queries that the default branch starts.
 */
package app.billing.subscribe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads.AdTrigger;
import app.ads.FullScreenEventCallback;
import app.ads.InterstitialAdManager;
import app.callback.types.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.favorites.defaults.DefaultFavorites;

import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SubscribeAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 8 falls to the default product-query
     * branch.
     */
    public final int actionId;
    public final SubscribeActivity activity;

    @Override
    public Object invoke() {
        Object unit = Unit.INSTANCE;
        int id = this.actionId;
        SubscribeActivity subscribeActivity = this.activity;
        switch (id) {
            case 0: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Extras can be absent, for example when the activity was started without any. In
                // that case both the bundle and the result are null, and remote_icon is returned.
                Bundle extras = subscribeActivity.getIntent().getExtras();
                ProSource proSource = extras == null ? null : (ProSource) extras.getSerializable("proSource");
                return proSource == null ? ProSource.remote_icon : proSource;
            }
            case 1: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                Bundle extras = subscribeActivity.getIntent().getExtras();
                // Returns null when there are no extras or no interstitialType entry. The cast
                // assumes the stored value is an AdTrigger.
                return extras == null ? null : (AdTrigger) extras.getSerializable("interstitialType");
            }
            case 2: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Opens the terms page with a VIEW intent. Any failure, such as no app to handle
                // it, is only printed, and Unit is still returned.
                try {
                    Uri uri = Uri.parse("http://app.example/termsofuse.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    subscribeActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 3: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Does nothing until SubscribeResultHandler has stored the lifetime details, so an
                // early tap is silently ignored.
                ProductDetails productDetails = subscribeActivity.lifetimeDetails;
                if (productDetails != null) {
                    subscribeActivity.launchPurchase(productDetails);
                }
                return unit;
            }
            case 4: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // The same rule applies to the yearly product: while yearDetails is null, the tap
                // has no effect.
                ProductDetails productDetails = subscribeActivity.yearDetails;
                if (productDetails != null) {
                    subscribeActivity.launchPurchase(productDetails);
                }
                return unit;
            }
            case 5: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // monthDetails is filled by SubscribeResultHandler id 1 once the month query
                // succeeds.
                ProductDetails productDetails = subscribeActivity.monthDetails;
                if (productDetails != null) {
                    subscribeActivity.launchPurchase(productDetails);
                }
                return unit;
            }
            case 6: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Same pattern as the terms branch, for the privacy page.
                try {
                    Uri uri = Uri.parse("http://app.example/privacypolicy.html");
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setFlags(268435456);
                    subscribeActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            }
            case 7: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Closing a screen opened from an interstitial shows the ad to non-subscribers
                if (((ProSource) subscribeActivity.proSourceLazy.getValue()) == ProSource.interstitial) {
                    InterstitialAd interstitialAd = InterstitialAdManager.loadedAd;
                    AdTrigger adTrigger = (AdTrigger) subscribeActivity.interstitialTypeLazy.getValue();
                    // The ad path is skipped whenever DefaultFavorites.isEnabled() is true. The
                    // trigger's callback, if any, runs before the ad is shown.
                    if (!DefaultFavorites.isEnabled()) {
                        Function0 callback;
                        if (adTrigger != null && (callback = adTrigger.callback) != null) {
                            callback.invoke();
                        }
                        // FullScreenEventCallback receives the trigger, which may be null here.
                        InterstitialAdManager.showAd(subscribeActivity, new FullScreenEventCallback(adTrigger, 3));
                    }
                }
                // finish runs on every path, whether or not an ad was shown.
                subscribeActivity.finish();
                return unit;
            }
            case 8: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // Registers SubscribeResultHandler id 3, whose default branch turns each reported
                // Boolean into a PurchaseResultToast on the main dispatcher.
                subscribeActivity.getBillingListener().setOnStateChangedListener(new SubscribeResultHandler(subscribeActivity, 3));
                return unit;
            }
            default: {
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                // Queries every configured product on the IO dispatcher
                if (subscribeActivity.lifetimeSku.length() > 0) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new LifeTimeProductJob(subscribeActivity, null), 2);
                }
                if (subscribeActivity.yearSku.length() > 0) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new YearProductJob(subscribeActivity, null), 2);
                }
                if (subscribeActivity.monthSku.length() > 0) {
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new MonthProductJob(subscribeActivity, null), 2);
                }
                return unit;
            }
        }
    }

    /**
     * Stores the id and the activity, and the same pair is reused each time invoke is called.
     */
    public SubscribeAction(SubscribeActivity subscribeActivity, int actionId) {
        this.actionId = actionId;
        this.activity = subscribeActivity;
    }
}
