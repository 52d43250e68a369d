/*
 * Applies a list emitted to the fragment to the view model, an adapter or visible views, with kind
 * choosing which. Kinds 0 and 1 feed channels and favoriteChannels in ChannelViewModel, which
 * makes its mediators recompute. Kind 2 submits the list to favoritesAdapter, and any other kind
 * submits it to channelsAdapter. Kinds 1 and above 2 also toggle views based on whether the list
 * is empty. When the fragment's binding is null, those visibility steps are skipped.
 */
package favorites.channel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.binding.BottomBarBinding;
import app.ui.binding.EmptyStateViews;

import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Function1<Object, Unit> {
    public final int kind;
    public final FavoriteChannelsFragment owner;

    public ListObserver(FavoriteChannelsFragment favoriteChannelsFragment, int kind) {
        this.kind = kind;
        this.owner = favoriteChannelsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FavoriteChannelsFragment favoriteChannelsFragment = this.owner;
        // Every branch casts the value to List and throws through checkNotNull if it is null.
        List list = (List) obj;
        switch (kind) {
            case 0:
                int defaultValue = FavoriteChannelsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteChannelsFragment, "this$0");
                ChannelViewModel viewModel = favoriteChannelsFragment.getViewModel();
                Intrinsics.checkNotNull(list);
                // Setting channels triggers the FilterObserver kinds that the view model
                // registered on it.
                viewModel.channels.setValue(list);
                return unit;
            case 1:
                int defaultValue2 = FavoriteChannelsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteChannelsFragment, "this$0");
                ChannelViewModel viewModel2 = favoriteChannelsFragment.getViewModel();
                Intrinsics.checkNotNull(list);
                viewModel2.favoriteChannels.setValue(list);
                // With no items the bottom bar root is shown, 0 being View.VISIBLE. Otherwise it
                // is hidden with 8, View.GONE.
                if (list.isEmpty()) {
                    EmptyStateViews emptyStateViews = favoriteChannelsFragment.binding;
                    View view = null;
                    // Each link of binding, bottomBar and root is null-checked, so a missing
                    // binding skips the visibility change.
                    BottomBarBinding bottomBarBinding = emptyStateViews != null ? emptyStateViews.bottomBar : null;
                    if (bottomBarBinding != null) {
                        view = bottomBarBinding.root;
                    }
                    if (view != null) {
                        view.setVisibility(0);
                    }
                } else {
                    EmptyStateViews emptyStateViews2 = favoriteChannelsFragment.binding;
                    View view2 = null;
                    BottomBarBinding bottomBarBinding2 = emptyStateViews2 != null ? emptyStateViews2.bottomBar : null;
                    if (bottomBarBinding2 != null) {
                        view2 = bottomBarBinding2.root;
                    }
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                }
                return unit;
            case 2:
                int defaultValue3 = FavoriteChannelsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteChannelsFragment, "this$0");
                Intrinsics.checkNotNull(list);
                favoriteChannelsFragment.favoritesAdapter.submitList(list);
                return unit;
            // Covers kind 3 and any other value.
            default:
                int defaultValue4 = FavoriteChannelsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(favoriteChannelsFragment, "this$0");
                Intrinsics.checkNotNull(list);
                favoriteChannelsFragment.channelsAdapter.submitList(list);
                // An empty list hides both emptyState and emptyHint, and a non-empty list shows
                // both. This is the reverse of the bottom bar rule in kind 1.
                if (list.isEmpty()) {
                    EmptyStateViews emptyStateViews3 = favoriteChannelsFragment.binding;
                    View view3 = null;
                    View view4 = emptyStateViews3 != null ? emptyStateViews3.emptyState : null;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    EmptyStateViews emptyStateViews4 = favoriteChannelsFragment.binding;
                    if (emptyStateViews4 != null) {
                        view3 = emptyStateViews4.emptyHint;
                    }
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                } else {
                    EmptyStateViews emptyStateViews5 = favoriteChannelsFragment.binding;
                    View view5 = null;
                    View view6 = emptyStateViews5 != null ? emptyStateViews5.emptyState : null;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    EmptyStateViews emptyStateViews6 = favoriteChannelsFragment.binding;
                    if (emptyStateViews6 != null) {
                        view5 = emptyStateViews6.emptyHint;
                    }
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                }
                return unit;
        }
    }
}
