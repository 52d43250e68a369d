/*
 * Three-argument callback whose id picks one of four unrelated jobs. Ids 0, 1 and 2 receive a
 * product query's outcome from the lifetime, month and year jobs. They publish the first product
 * to the matching SubscribeViewModel LiveData, falling back to null plus a sync job. Any other id
 * treats its arguments as a dialog, a name and an address from a web-cast fragment, then validates
 * them before saving a favorite or routing to the subscribe screen.
 */
package app.billing.subscribe;

import app.callback.types.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import app.favorites.defaults.DefaultFavorites;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;

import webcast.WebCastBaseFragment;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SubscribePurchaseCallback implements Function3 {
    public final int id;
    /**
     * A SubscribeActivity for ids 0 to 2 and a WebCastBaseFragment otherwise. The casts in invoke
     * fail if the pairing is wrong.
     */
    public final Object target;

    public SubscribePurchaseCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0: {
                // For each of ids 0 to 2, first is the success flag, second the product list and
                // third the error text.
                boolean booleanValue = ((Boolean) first).booleanValue();
                List<ProductDetails> list = (List) second;
                String error = (String) third;
                SubscribeActivity subscribeActivity = (SubscribeActivity) target;
                if (booleanValue) {
                    try {
                        int defaultTab = SubscribeActivity.DEFAULT_TAB;
                        // first throws on an empty list. The catch then drops to the failure path
                        // below, so a success with no products is treated like a failure.
                        subscribeActivity.getViewModel().lifetimeLiveData.postValue(CollectionsKt.first(list));
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                // postValue may be called from any thread. The null it posts is ignored by
                // SubscribeResultHandler, so earlier price and details stay in place.
                subscribeActivity.getViewModel().lifetimeLiveData.postValue(null);
                Log.i(subscribeActivity.logTag, "subscribeLifeTime Fail:" + error);
                // After logging, LifetimeProductSync is launched on the IO dispatcher in the
                // activity's lifecycle scope.
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new LifetimeProductSync(subscribeActivity, null), 2);
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                List<ProductDetails> list = (List) second;
                String error = (String) third;
                SubscribeActivity subscribeActivity = (SubscribeActivity) target;
                if (booleanValue) {
                    try {
                        int defaultTab = SubscribeActivity.DEFAULT_TAB;
                        // Same flow as id 0, for the monthly product, ending in MonthlyProductSync
                        // on failure.
                        subscribeActivity.getViewModel().monthLiveData.postValue(CollectionsKt.first(list));
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                subscribeActivity.getViewModel().monthLiveData.postValue(null);
                Log.i(subscribeActivity.logTag, "subscribeMonth Fail:" + error);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new MonthlyProductSync(subscribeActivity, null), 2);
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) first).booleanValue();
                List<ProductDetails> list = (List) second;
                String error = (String) third;
                SubscribeActivity subscribeActivity = (SubscribeActivity) target;
                if (booleanValue) {
                    try {
                        int defaultTab = SubscribeActivity.DEFAULT_TAB;
                        // Same flow for the yearly product, with YearlyProductSync on failure.
                        subscribeActivity.getViewModel().yearLiveData.postValue(CollectionsKt.first(list));
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int defaultTab = SubscribeActivity.DEFAULT_TAB;
                subscribeActivity.getViewModel().yearLiveData.postValue(null);
                Log.i(subscribeActivity.logTag, "subscribeYear Fail:" + error);
                CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(subscribeActivity), Dispatchers.getIO(), 0, new YearlyProductSync(subscribeActivity, null), 2);
                return unit;
            }
            default: {
                // These casts assume the web-cast caller's argument order: dialog, name, address.
                Dialog dialog = (Dialog) first;
                String name = (String) second;
                String address = (String) third;
                WebCastBaseFragment webCastBaseFragment = (WebCastBaseFragment) target;
                // The fragment, dialog, name and address must all be non-null, or
                // checkNotNullParameter throws.
                Intrinsics.checkNotNullParameter(webCastBaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(address, "address");
                // An empty name and an empty address share one toast text, and the dialog stays
                // open for correction.
                if (name.length() == 0) {
                    Context context = webCastBaseFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    // requireContext throws if the fragment is no longer attached.
                    Toast.makeText(context, context.getString(2131821083), 0).show();
                } else {
                    if (address.length() == 0) {
                        Context context = webCastBaseFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821083), 0).show();
                    } else if (!StringsKt.startsWith(address, "http://", false) && !StringsKt.startsWith(address, "https://", false)) {
                        Context context = webCastBaseFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        Toast.makeText(context, context.getString(2131821081), 0).show();
                    } else {
                        // Non-subscribers are sent to the subscribe screen when the feature needs it
                        if (DefaultFavorites.isEnabled() || !webCastBaseFragment.getComponent().isProEnabled("webcast")) {
                            // An empty string goes as the first argument, with the validated name
                            // and address after it.
                            webCastBaseFragment.getComponent().addFavoriteWeb("", name, address);
                        } else {
                            Context context = webCastBaseFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            ProSource proSource = ProSource.webcast;
                            // Starts SubscribeActivity with proSource set to webcast, which
                            // SubscribeAction id 0 reads back from the extras.
                            Intent intent = new Intent(context, SubscribeActivity.class);
                            intent.putExtra("proSource", proSource);
                            context.startActivity(intent);
                        }
                        // The dialog is dismissed on both branches once the address is valid, even
                        // when the favorite is not saved.
                        dialog.dismiss();
                    }
                }
                return unit;
            }
        }
    }
}
