/*
 * Holds the latest ProductDetails for the yearly, monthly and lifetime plans in three
 * MutableLiveData fields, each also exposed under a second name.
 */
package app.billing.subscribe;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;

public final class SubscribeViewModel extends ViewModel {
    public final MutableLiveData<ProductDetails> yearLiveData = new MutableLiveData<>();
    /**
     * Same object as yearLiveData, not a copy. Values posted to either reach observers of both.
     */
    public final MutableLiveData<ProductDetails> yearResult = yearLiveData;
    public final MutableLiveData<ProductDetails> monthLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductDetails> monthResult = monthLiveData;
    public final MutableLiveData<ProductDetails> lifetimeLiveData = new MutableLiveData<>();
    public final MutableLiveData<ProductDetails> lifetimeResult = lifetimeLiveData;
}
