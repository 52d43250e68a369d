/*
 * Reacts to channel list updates for FavoriteChannelsFragment, and kind chooses the action. Kinds
 * 0 and 1 push the list into the fragment's ChannelViewModel, which then recomputes its filtered
 * results. Kinds 2 and above hand the list to one of the fragment's two adapters. Kind 1 and the
 * default branch also set empty-state views, and they skip that step when the fragment's binding
 * or the target view is null, as when no view is attached.
 */
package app.channels;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.binding.BottomBarBinding;
import app.ui.binding.EmptyStateViews;

public final class ChannelListObserver implements Function1<Object, Unit> {

    public final int kind;
    public final FavoriteChannelsFragment owner;

    public ChannelListObserver(FavoriteChannelsFragment favoriteChannelsFragment, int kind) {
        this.kind = kind;
        this.owner = favoriteChannelsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        EmptyStateViews binding;
        View emptyImageView;
        View emptyTextView;
        int initialValue = FavoriteChannelsFragment.initialValue;
        FavoriteChannelsFragment owner = this.owner;
        List channels = (List) obj;
        Unit unit = Unit.INSTANCE;
        // Visibility values follow android.view.View: 0 is VISIBLE and 8 is GONE.
        switch (this.kind) {
            case 0:
                ChannelViewModel viewModel = owner.getViewModel();
                viewModel.favoriteChannels.setValue(channels);
                return unit;
            case 1:
                ChannelViewModel viewModel2 = owner.getViewModel();
                viewModel2.allChannels.setValue(channels);
                // An empty full channel list shows the bottom bar, and any channel in the list
                // hides it.
                if (channels.isEmpty()) {
                    binding = owner.binding;
                    if (binding != null) {
                        BottomBarBinding bottomBar = binding.bottomBar;
                        View view = bottomBar != null ? bottomBar.root : null;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                } else {
                    binding = owner.binding;
                    if (binding != null) {
                        BottomBarBinding bottomBar2 = binding.bottomBar;
                        View view2 = bottomBar2 != null ? bottomBar2.root : null;
                        if (view2 != null) {
                            view2.setVisibility(8);
                        }
                    }
                }
                return unit;
            case 2:
                // The list goes only to the favorites adapter through submitList; the view model
                // is not touched.
                owner.favoriteAdapter.submitList(channels);
                return unit;
            // Kind 3 and any higher kind: the list goes to the channel adapter, then the empty
            // image and text are hidden when the list is empty and shown otherwise.
            default:
                owner.channelAdapter.submitList(channels);
                if (channels.isEmpty()) {
                    binding = owner.binding;
                    if (binding != null && (emptyImageView = binding.emptyImage) != null) {
                        emptyImageView.setVisibility(8);
                    }
                    binding = owner.binding;
                    if (binding != null && (emptyTextView = binding.emptyText) != null) {
                        emptyTextView.setVisibility(8);
                    }
                } else {
                    binding = owner.binding;
                    if (binding != null && (emptyImageView = binding.emptyImage) != null) {
                        emptyImageView.setVisibility(0);
                    }
                    binding = owner.binding;
                    if (binding != null && (emptyTextView = binding.emptyText) != null) {
                        emptyTextView.setVisibility(0);
                    }
                }
                return unit;
        }
    }
}
