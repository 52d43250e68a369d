package webcast;

import android.view.View;

import app.billing.subscribe.SubscribePurchaseCallback;
import app.favorites.defaults.DefaultFavorites;
import app.search.InputDialog;

/**
 * The "+" tile of the favourite sites: opens the add-site dialog (name and address). Its answer
 * goes to SubscribePurchaseCallback's add-link branch, which checks the input, saves the site or,
 * where saving sites is a pro feature, opens the subscribe screen. The dialog shows its pro mark
 * in that case. Nothing happens while the adapter has no host fragment.
 */
public final class AddFavoriteClickListener implements View.OnClickListener {
    /** The SubscribePurchaseCallback id of the add-link branch (0 to 2 are the product queries). */
    public static final int ADD_LINK = 3;

    public final FavoriteWebAdapter adapter;

    public AddFavoriteClickListener(FavoriteWebAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        WebUrlOpener opener = adapter.listener;
        if (opener == null) {
            return;
        }
        WebCastBaseFragment fragment = opener.host;
        boolean proOnly = !DefaultFavorites.isEnabled() && fragment.getComponent().isProEnabled("webcast");
        new InputDialog(fragment.requireContext(), proOnly, new SubscribePurchaseCallback(fragment, ADD_LINK)).show();
    }
}
