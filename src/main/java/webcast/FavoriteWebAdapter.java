/*
 * Feeds a RecyclerView with web shortcuts in three sections. Position 0 is an add item, the next
 * positions show the shared default favorites, and the rest show the user's saved favorites held
 * in favorites. Every row uses one inflated layout whose child views are switched visible or gone
 * per section. Clicks go to a separate object per section: AddFavoriteClickListener for the add
 * item, ClickDispatcher for defaults, and FavoriteWebClickListener for saved favorites.
 * FavoriteWebClickListener opens or deletes a favorite through the WebUrlOpener held in listener.
 */
package webcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.favorites.defaults.DefaultFavorites;
import kotlin.text.StringsKt;
import app.ui.ClickDispatcher;
import app.ui.binding.ItemListBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.bean.DefaultFavoriteWeb;
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb;

public final class FavoriteWebAdapter extends RecyclerView.Adapter {
    /**
     * Saved favorites, read at an offset of 1 plus the default count. The adapter does not notify
     * itself, so whoever changes this list must notify the RecyclerView to keep positions in step.
     */
    public final ArrayList<FavoriteWeb> favorites = new ArrayList();
    /**
     * Null until set from outside; while null, the open and delete clicks on saved favorites do
     * nothing.
     */
    public WebUrlOpener listener;

    // One leading item, then the default favorites, then the user's favorites
    @Override
    public int getItemCount() {
        // Example: with 5 defaults and 2 saved favorites this returns 8, where index 0 is the
        // leading item, 1 to 5 are defaults and 6 to 7 are saved favorites.
        return favorites.size()
                + DefaultFavorites.defaultFavorites.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavoritesViewHolder favoritesViewHolder2 = (FavoritesViewHolder) viewHolder;
        FavoriteWebAdapter adapter = favoritesViewHolder2.adapter;
        ItemListBinding binding = favoritesViewHolder2.binding;
        // Only the badge stays visible here. Header, text and separator are hidden explicitly
        // because a recycled holder may carry visibility from another section.
        if (position == 0) {
            View badge = binding.badge;
            badge.setVisibility(View.VISIBLE);
            AppCompatImageView img = (AppCompatImageView) binding.header;
            img.setVisibility(View.GONE);
            TextView txt = (TextView) binding.list;
            txt.setVisibility(View.GONE);
            AppCompatImageView img2 = (AppCompatImageView) binding.separator;
            img2.setVisibility(View.GONE);

            binding.container.setOnClickListener(new AddFavoriteClickListener(adapter));
        } else {
            int index = 1;
            // Defaults fill positions 1 through their count; for example, with 5 defaults,
            // position 3 binds default index 2.
            if (position >= 1 && position < DefaultFavorites.defaultFavorites.size() + index) {
                Object obj = DefaultFavorites.defaultFavorites.get(position - index);
                DefaultFavoriteWeb defaultFavoriteWeb = (DefaultFavoriteWeb) obj;
                AppCompatImageView icon = (AppCompatImageView) binding.header;
                icon.setImageResource(defaultFavoriteWeb.getLocalIcon());
                TextView textView = (TextView) binding.list;
                textView.setText(defaultFavoriteWeb.getName());
                binding.badge.setVisibility(View.GONE);
                AppCompatImageView icon2 = (AppCompatImageView) binding.header;
                icon2.setVisibility(View.VISIBLE);
                View background = (TextView)
                        binding.list;
                background.setVisibility(View.VISIBLE);
                AppCompatImageView deleteIcon = (AppCompatImageView) binding.separator;
                deleteIcon.setVisibility(View.GONE);
                binding.container.setOnClickListener(new ClickDispatcher(11, adapter, defaultFavoriteWeb));

            } else {
                // Saved favorites start right after the defaults; for example, with 5 defaults,
                // position 6 maps to favorites index 0.
                FavoriteWeb favoriteWeb = (FavoriteWeb) adapter.favorites.get(position - 1
                        - DefaultFavorites.defaultFavorites.size());
                int facebookIcon = 2131624210;
                int youtubeIcon = 2131624221;
                // The icon is chosen by a case-sensitive substring test on the address (ignoreCase
                // is false). The first matching test wins, and an address matching neither gets a
                // generic icon.
                if (StringsKt.contains(favoriteWeb.getAddress(), "youtube.com", false)) {
                    AppCompatImageView icon = (AppCompatImageView) binding.header;
                    icon.setImageResource(youtubeIcon);
                } else if (StringsKt.contains(favoriteWeb.getAddress(), "facebook.com", false)) {
                    AppCompatImageView icon2 = (AppCompatImageView) binding.header;
                    icon2.setImageResource(facebookIcon);
                } else {
                    AppCompatImageView icon3 = (AppCompatImageView) binding.header;
                    icon3.setImageResource(2131624208);
                }

                TextView name = (TextView) binding.list;
                name.setText(favoriteWeb.getName());
                // Each branch sets every visibility again, so a holder recycled from the leading
                // item or a default row does not keep views that were gone.
                binding.badge.setVisibility(View.GONE);
                AppCompatImageView icon4 = (AppCompatImageView) binding.header;
                icon4.setVisibility(View.VISIBLE);
                TextView txt3 = (TextView) binding.list;
                txt3.setVisibility(View.VISIBLE);
                AppCompatImageView deleteIcon = (AppCompatImageView) binding.separator;
                deleteIcon.setVisibility(View.VISIBLE);
                // A tap on the row opens the favorite (type 0), and a tap on the separator icon
                // deletes it (type 1).
                binding.container.setOnClickListener(new FavoriteWebClickListener(adapter, favoriteWeb, 0));
                AppCompatImageView separator = (AppCompatImageView) binding.separator;
                ((AppCompatImageView)
                        separator).setOnClickListener(new FavoriteWebClickListener(adapter, favoriteWeb, 1));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent, because the RecyclerView attaches rows itself.
        View inflate = from.inflate(2131493017, viewGroup, false);
        // Look up each child view; the last id tried names the missing one
        int missingId = 2131296360;
        AppCompatImageView separator = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296360);
        if (separator != null) {
            missingId = 2131296550;
            AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296550);
            if (badge != null) {
                missingId = 2131296675;
                AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296675);
                if (header != null) {
                    missingId = 2131296901;
                    TextView list = (TextView) ViewBindings.findChildViewById(inflate, 2131296901);
                    if (list != null) {
                        // The layout's root must be a ConstraintLayout, or this cast fails.
                        ConstraintLayout container = (ConstraintLayout) inflate;
                        ItemListBinding bind = new ItemListBinding(container, separator, badge, header, list);
                        return new FavoritesViewHolder(this, bind);
                    }
                }
            }
        }
        // The message names the first child that was not found. For example, if only the header
        // lookup fails, missingId still holds the header id.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
