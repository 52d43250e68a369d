/*
 * Process-wide singleton owner whose static store keeps ViewModels created through it shared by
 * every caller until the store is cleared.
 */
package app.cast.preview;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedViewModelStoreOwner implements ViewModelStoreOwner {

    public static final SharedViewModelStoreOwner INSTANCE = new SharedViewModelStoreOwner();
    public static final ViewModelStore viewModelStore = new ViewModelStore();

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
