package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ldyt.tvremote.free.universal.control.R;

/**
 * The channel screens (favorites above, all channels below, a search field): the favorites list,
 * its label, a bottom bar, the channel list and the search field. The screens read them under
 * different names, kept here as aliases: content/favoritesRecycler/emptyImage... see each field.
 * The int of the constructor only tells which screen built it.
 */
public final class EmptyStateViews implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout root;
    public final int variant;

    /** The first list (favorites / the channels of the manage screen). */
    @NonNull
    public final RecyclerView content;
    @NonNull
    public final RecyclerView favoritesRecycler;
    /** The text above the lists. */
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView emptyHint;
    @NonNull
    public final BottomBarBinding bottomBar;
    /** The second list (all channels / the favorites of the manage screen). */
    @NonNull
    public final RecyclerView channelsRecycler;
    @NonNull
    public final RecyclerView emptyImage;
    @NonNull
    public final RecyclerView emptyState;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final EditText searchEditText;
    /** The first list under the name the channel list screen uses. */
    @NonNull
    public final RecyclerView channelList;
    /** The second list under the name the channel list screen uses. */
    @NonNull
    public final RecyclerView favoriteList;
    /** The first and second lists under their layout ids, the names the favorite channels screen uses. */
    @NonNull
    public final RecyclerView recyclerViewFavorites;
    @NonNull
    public final RecyclerView recyclerViewAvailableChannels;

    public EmptyStateViews(@NonNull ConstraintLayout rootView, @NonNull RecyclerView firstList, @NonNull TextView label,
                           @NonNull BottomBarBinding bottomBar, @NonNull RecyclerView secondList, @NonNull EditText searchInput, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.variant = variant;
        this.content = firstList;
        this.favoritesRecycler = firstList;
        this.header = label;
        this.emptyText = label;
        this.emptyHint = label;
        this.bottomBar = bottomBar;
        this.channelsRecycler = secondList;
        this.emptyImage = secondList;
        this.emptyState = secondList;
        this.searchInput = searchInput;
        this.searchEditText = searchInput;
        this.channelList = firstList;
        this.favoriteList = secondList;
        this.recyclerViewFavorites = firstList;
        this.recyclerViewAvailableChannels = secondList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateViews bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerViewFavorites;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }
            id = R.id.textViewFavoriteLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.shape;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            BottomBarBinding bottomBar = BottomBarBinding.bind(bottomBarView);
            id = R.id.recyclerViewAvailableChannels;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            return new EmptyStateViews((ConstraintLayout) rootView, firstList, label, bottomBar, secondList, searchInput, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
