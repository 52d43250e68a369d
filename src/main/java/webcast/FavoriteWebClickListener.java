/*
 * Click handler for a saved favorite row whose action is chosen by the type given at construction.
 * Type 0 opens the favorite's address through the adapter's WebUrlOpener, and any other value
 * deletes the favorite. Deletion launches DeleteFavoriteCoroutine in the host fragment's lifecycle
 * scope on the IO dispatcher, which keeps the database transaction off the main thread. Both
 * actions do nothing while the adapter has no listener.
 */
package webcast;

import android.view.View;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;

public final class FavoriteWebClickListener implements View.OnClickListener {

    /**
     * 0 selects open; every other value selects delete.
     */
    public final int value;

    public FavoriteWebClickListener(FavoriteWebAdapter favoriteWebAdapter, FavoriteWeb favoriteWeb, int type) {
        this.value = type;
        this.this$0 = favoriteWebAdapter;
        this.$favoriteWeb = favoriteWeb;
    }

    public final FavoriteWebAdapter this$0;
    public final FavoriteWeb $favoriteWeb;

    @Override
    public final void onClick(View view) {
        switch (this.value) {
            case 0:
                FavoriteWebClickListener.onBindViewHolder$lambda$2$lambda$0(this.this$0, this.$favoriteWeb, view);
                break;
            default:
                FavoriteWebClickListener.onBindViewHolder$lambda$2$lambda$1(this.this$0, this.$favoriteWeb, view);
                break;
        }
    }

    // Opens the favorite's address
    public static final void onBindViewHolder$lambda$2$lambda$0(FavoriteWebAdapter adapter, FavoriteWeb favoriteWeb, View view) {
        WebUrlOpener webUrlOpener =
                adapter.listener;
        // A null listener means the adapter is not yet connected to a fragment, and the click is
        // ignored.
        if (webUrlOpener != null) {
            String address = favoriteWeb.getAddress();
            webUrlOpener.open(address);
            return;
        }
    }

    // Deletes the favorite in the background
    public static final void onBindViewHolder$lambda$2$lambda$1(FavoriteWebAdapter adapter, FavoriteWeb favoriteWeb, View view) {
        WebUrlOpener webUrlOpener =
                adapter.listener;
        if (webUrlOpener != null) {
            // The fragment is reached through the opener, so the delete uses that fragment's scope
            // and its component's DAO.
            WebCastBaseFragment webCastBaseFragment =
                    webUrlOpener.host;
            CoroutineScope coroutineScope =
                    LifecycleOwnerKt.getLifecycleScope(webCastBaseFragment);
            DeleteFavoriteCoroutine deleteCoroutine =
                    new DeleteFavoriteCoroutine(webCastBaseFragment, favoriteWeb, null);
            CoroutineBuilders.launch(coroutineScope, Dispatchers.getIO(), 0, deleteCoroutine, 2);
        }
    }
}
