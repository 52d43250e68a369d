/*
 * Stores a ComponentActivity only as its LifecycleOwner, so holders see just the activity's
 * lifecycle.
 */
package app.scope;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerHolder {

    public final LifecycleOwner lifecycleOwner;

    public LifecycleOwnerHolder(ComponentActivity activity) {
        this.lifecycleOwner = activity;
    }
}
