/*
 * A Function0 whose job depends on the selector given at construction. Selectors 0 to 3 return, in
 * turn, the favorite channel, TV device, favorite web and search history DAOs from the view
 * model's database. Any other selector logs fetch-and-activate success, sets the view model's
 * remoteConfigReady flag, and registers a config update listener that logs through
 * RemoteConfigCallback.
 */
package app.stream;

import android.util.Log;

import app.support.RemoteConfigStore;
import app.support.RemoteConfigUpdateHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigAction implements Function0 {
    /**
     * Selector read by invoke: 0 to 3 for a DAO, any other value for the Remote Config setup.
     */
    public final int $default;
    public final UniversalViewModel this$0;

    public RemoteConfigAction(UniversalViewModel universalViewModel, int i3) {
        this.$default = i3;
        this.this$0 = universalViewModel;
    }

    @Override
    public final Object invoke() {
        int i3 = this.$default;
        UniversalViewModel universalViewModel = this.this$0;
        switch (i3) {
            case 0:
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                return universalViewModel.getAppDatabase().favoriteChannelDao();
            case 1:
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                return universalViewModel.getAppDatabase().tvDeviceDao();
            case 2:
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                return universalViewModel.getAppDatabase().favoriteWebDao();
            case 3:
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                return universalViewModel.getAppDatabase().searchHistoryDao();
            default:
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                Log.i(universalViewModel.logTag, "RemoteConfig initFirebaseRemoteConfig fetchAndActivate Success");
                // The flag is set before the update listener is registered.
                universalViewModel.remoteConfigReady.set(true);
                RemoteConfigStore remoteConfigStoreF = RemoteConfigStore.getInstance();
                // Selector 1 logs the set of updated keys and selector 2 logs listener errors,
                // both under the view model's log tag.
                RemoteConfigCallback universalViewModelCallback = new RemoteConfigCallback(universalViewModel, 1);
                RemoteConfigCallback universalViewModelCallback2 = new RemoteConfigCallback(universalViewModel, 2);
                RemoteConfigUpdateHandler updateHandler = new RemoteConfigUpdateHandler(remoteConfigStoreF, universalViewModelCallback, universalViewModelCallback2);
                // Each run of this branch registers another listener on the same RemoteConfigStore
                // instance.
                remoteConfigStoreF.remoteConfig.addOnConfigUpdateListener(updateHandler);
                return Unit.INSTANCE;
        }
    }
}
