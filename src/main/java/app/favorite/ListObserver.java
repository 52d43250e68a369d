/*
 * Observer callback for ChannelListFragment, with each instance fixed to one of three jobs by
 * kind. Kind 0 stores the list in the view model's favorites value, and kind 1 hands it to
 * favoriteAdapter. Any other kind hands it to channelAdapter and then shows or hides the header
 * and content views depending on whether the list is empty. A null list throws at the not-null
 * check.
 */
package app.favorite;

import kotlin.Unit;

import android.view.View;

import java.util.List;

import app.ui.binding.EmptyStateViews;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Function1<Object, Unit> {
    public final ChannelListFragment fragment;
    public final int kind;

    public ListObserver(ChannelListFragment channelListFragment, int i) {
        this.kind = i;
        this.fragment = channelListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ChannelListFragment channelListFragment = this.fragment;
        List list = (List) obj;
        switch (i) {
            case 0: {
                int defaultIndex = ChannelListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                AdState state = channelListFragment.getViewModel();
                Intrinsics.checkNotNull(list);
                state.favorites.setValue(list);
                return unit;
            }
            case 1: {
                int defaultIndex = ChannelListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                Intrinsics.checkNotNull(list);
                channelListFragment.favoriteAdapter.submitList(list);
                return unit;
            }
            default: {
                int defaultIndex = ChannelListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(channelListFragment, "this$0");
                Intrinsics.checkNotNull(list);
                channelListFragment.channelAdapter.submitList(list);
                int visibility;
                View content;
                // An empty list hides both views with GONE (8), and a non-empty one shows them
                // with VISIBLE (0).
                if (list.isEmpty()) {
                    EmptyStateViews emptyStateViews = channelListFragment.binding;
                    visibility = 8;
                    if (emptyStateViews != null) {
                        View header = emptyStateViews.header;
                        if (header != null) {
                            header.setVisibility(8);
                        }
                    }
                    // binding is read again rather than reused. A null binding or null content
                    // view ends the call after the header step without error.
                    EmptyStateViews currentViews = channelListFragment.binding;
                    if (currentViews == null) {
                        return unit;
                    }
                    content = currentViews.content;
                    if (content == null) {
                        return unit;
                    }
                } else {
                    EmptyStateViews emptyStateViews = channelListFragment.binding;
                    visibility = 0;
                    if (emptyStateViews != null) {
                        View header = emptyStateViews.header;
                        if (header != null) {
                            header.setVisibility(0);
                        }
                    }
                    EmptyStateViews currentViews = channelListFragment.binding;
                    if (currentViews == null) {
                        return unit;
                    }
                    content = currentViews.content;
                    if (content == null) {
                        return unit;
                    }
                }
                // One setVisibility call serves both branches, using the value chosen above.
                content.setVisibility(visibility);
                return unit;
            }
        }
    }
}
