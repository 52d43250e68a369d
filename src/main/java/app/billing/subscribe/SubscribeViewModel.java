package app.billing.subscribe;

import androidx.lifecycle.X_2;
import androidx.lifecycle.x0_2;

/**
 * Each Result field is the same instance as the LiveData field above it, not a separate holder.
 */
public final class SubscribeViewModel extends x0_2 {
    public final X_2 yearLiveData = new X_2();
    public final X_2 yearResult = yearLiveData;
    public final X_2 monthLiveData = new X_2();
    public final X_2 monthResult = monthLiveData;
    public final X_2 lifetimeLiveData = new X_2();
    public final X_2 lifetimeResult = lifetimeLiveData;
}
