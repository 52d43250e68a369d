/*
 * Single-argument observer whose id selects how the subscribe screen reacts. Ids 0, 1 and 2 take
 * ProductDetails for the year, month and lifetime plans. They update the price views when the
 * binding exists and store the details on the activity for the purchase actions. Any other id
 * takes a Boolean purchase state and launches PurchaseResultToast. These ids differ from
 * SubscribePurchaseCallback's, where 0 is lifetime and 2 is year.
 */
package app.billing.subscribe;

import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.callback.types.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import app.ui.binding.DeviceScanBinding;

import com.android.billingclient.api.ProductDetails;

import java.util.Arrays;

import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SubscribeResultHandler implements Function1 {
    public final int id;
    public final SubscribeActivity activity;

    public SubscribeResultHandler(SubscribeActivity subscribeActivity, int id) {
        this.id = id;
        this.activity = subscribeActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        SubscribeActivity subscribeActivity = this.activity;
        switch (id) {
            case 0: {
                ProductDetails productDetails = (ProductDetails) value;
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                // A null value, as posted after a failed query, leaves both the views and
                // yearDetails untouched.
                if (productDetails != null) {
                    DeviceScanBinding binding = subscribeActivity.binding;
                    // A missing binding only skips the view update; the details are still stored
                    // below.
                    if (binding != null) {
                        binding.animationThree.setVisibility(8);
                        binding.footerText.setVisibility(0);
                        binding.footerIcon.setVisibility(0);
                        TextView textView = binding.statusText;
                        textView.setVisibility(0);
                        // The price text fills the first placeholder of illustrateText. The
                        // one-element array is the varargs list that String.format expects.
                        textView.setText(String.format(subscribeActivity.illustrateText,
                                Arrays.copyOf(new Object[]{SubscribeActivity.getPriceText(productDetails)}, 1)));
                    }
                    // Set after the views, so SubscribeAction id 4 can launch the yearly purchase
                    // from now on.
                    subscribeActivity.yearDetails = productDetails;
                }
                return unit;
            }
            case 1: {
                ProductDetails productDetails = (ProductDetails) value;
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                if (productDetails != null) {
                    DeviceScanBinding binding = subscribeActivity.binding;
                    if (binding != null) {
                        binding.animationTwo.setVisibility(8);
                        binding.labelOne.setVisibility(0);
                        TextView textView = binding.labelTwo;
                        textView.setVisibility(0);
                        // The month price is shown as-is, without a surrounding template.
                        textView.setText(SubscribeActivity.getPriceText(productDetails));
                    }
                    // Enables SubscribeAction id 5, which skips the purchase while monthDetails is
                    // null.
                    subscribeActivity.monthDetails = productDetails;
                }
                return unit;
            }
            case 2: {
                ProductDetails productDetails = (ProductDetails) value;
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                if (productDetails != null) {
                    DeviceScanBinding binding = subscribeActivity.binding;
                    if (binding != null) {
                        binding.animationOne.setVisibility(8);
                        binding.titleText.setVisibility(0);
                        binding.rightColumn.setVisibility(0);
                        // Unlike the other plans, the lifetime price goes into subtitleText, not
                        // into a view whose visibility changes here.
                        binding.subtitleText.setText(SubscribeActivity.getPriceText(productDetails));
                    }
                    // Enables SubscribeAction id 3 for the lifetime purchase.
                    subscribeActivity.lifetimeDetails = productDetails;
                }
                return unit;
            }
            default: {
                // The Boolean comes from the billing listener registered by SubscribeAction id 8.
                boolean booleanValue = ((Boolean) value).booleanValue();
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(subscribeActivity, "this$0");
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(subscribeActivity);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                // Launched on the main dispatcher in the activity's lifecycle scope, since the
                // toast and finish must run on the UI thread.
                CoroutineBuilders.launch(lifecycleScope, MainDispatcherLoader.dispatcher, 0, new PurchaseResultToast(booleanValue, subscribeActivity, null), 2);
                return unit;
            }
        }
    }
}
