/*
 * One RecyclerView adapter that serves three kinds of list, fixed by the constructor through kind.
 * Kind 0 shows media routes for a SearchDialog, kind 1 shows Input entries, and kind 2 shows
 * TvDevice cards for a MainActivityHolder. onCreateViewHolder inflates the layout for the kind and
 * checks that its required child views exist. onBindViewHolder then casts the holder and
 * items.get(position) to that kind's types. Because kind never changes, every element of items
 * must match it, or binding fails with a ClassCastException.
 */
package app.search;

import androidx.viewbinding.ViewBindings;

import views.DeviceCards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.media.MediaRouter.RouteInfo;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.preview.CastClickListener;
import app.input.InputViewHolder;
import app.main.handlers.DeviceViewHolder;
import app.main.handlers.MainActivityHolder;
import app.stream.StreamLambdaFunction;
import app.support.UiCallback;
import app.ui.ClickDispatcher;
import app.ui.binding.DeviceNameBinding;
import app.ui.binding.MultiLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.Input;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Typed as Object and cast per kind: SearchDialog for kind 0, UiCallback for kind 1 and
     * MainActivityHolder for kind 2. Binding reads it back only for kinds 0 and 2.
     */
    public final Object owner;
    public final int kind;
    /**
     * Not final. Kind 2 starts with an empty list, so the list must be filled or replaced before
     * any rows appear.
     */
    public List items;

    /**
     * Kind 2: getItemCount is 0 until items gains entries.
     */
    public ItemAdapter(MainActivityHolder owner) {
        super();
        this.kind = 2;
        this.owner = owner;
        this.items = new ArrayList();
    }

    /**
     * Kind 0 keeps the caller's list reference, so changes to that list show up here once the
     * adapter is notified.
     */
    public ItemAdapter(SearchDialog dialog, ArrayList items) {
        super();
        this.kind = 0;
        this.owner = dialog;
        this.items = items;
    }

    /**
     * Kind 1: this owner is stored but not read during binding; clicks go through
     * CastClickListener instead.
     */
    public ItemAdapter(List items, UiCallback owner) {
        super();
        this.kind = 1;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final int getItemCount() {
        // Every branch counts the same list, so the result is items.size() whatever the kind.
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
            case 2:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                // Kind 0: the route's name goes into the binding's third view, and the whole row's
                // container gets the click handler.
                RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
                RouteInfo info = (RouteInfo) this.items.get(position);
                MultiLayoutBinding multiLayoutBinding = routeViewHolder.binding;
                ((TextView) multiLayoutBinding.third).setText(info.getName());
                View container = multiLayoutBinding.getContainer();
                // The owner is reached through the holder's adapter reference, which is this same
                // adapter, so it is the SearchDialog passed to the constructor.
                SearchDialog dialog = (SearchDialog) routeViewHolder.adapter.owner;
                // ClickDispatcher kind 4 receives both the dialog and the exact route bound here,
                // so a click acts on that route.
                container.setOnClickListener(new ClickDispatcher(4, dialog, info));
                return;
            }
            case 1: {
                InputViewHolder inputViewHolder = (InputViewHolder) holder;
                Input input = (Input) this.items.get(position);
                ((TextView) inputViewHolder.binding.nameView).setText(input.getLabel());
                // The listener captures this adapter and the position at bind time, variant 2.
                inputViewHolder.itemView.setOnClickListener(new CastClickListener(this, position, 2));
                return;
            }
            default: {
                // Kind 2: the item width is set from a dimension resource on every bind. This
                // gives each card a fixed width whatever the parent provides.
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                View itemView = deviceViewHolder.itemView;
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                layoutParams.width = itemView.getResources().getDimensionPixelSize(2131165795);
                itemView.setLayoutParams(layoutParams);
                TvDevice device = (TvDevice) this.items.get(position);
                MainActivityHolder listener = (MainActivityHolder) this.owner;
                // A new UiCallback (variant 18) and a new StreamLambdaFunction (variant 1) are
                // built over the same holder on each bind, and both are handed to DeviceCards.bind
                // with the device.
                UiCallback eventCallback = new UiCallback(listener, 18);
                StreamLambdaFunction function0 = new StreamLambdaFunction(listener, 1);
                DeviceCards.bind(deviceViewHolder.binding, device, eventCallback, function0);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Holds the ID reported if a lookup fails. Its starting value is the name view's ID, so it
        // is already correct when only that lookup fails in kind 0. The argument named position is
        // the view type and is never read; the layout depends only on kind.
        int missingId = 2131296901;
        switch (this.kind) {
            case 0: {
                // Inflated with attachToRoot false, because RecyclerView attaches item views
                // itself.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493020, viewGroup, false);
                View backgroundView = ViewBindings.findChildViewById(view, 2131296398);
                if (backgroundView != null) {
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296675);
                    if (iconView != null) {
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131296901);
                        if (nameView != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            MultiLayoutBinding binding = new MultiLayoutBinding(layout, backgroundView, iconView, nameView);
                            return new RouteViewHolder(this, binding);
                        }
                    } else {
                        missingId = 2131296675;
                    }
                } else {
                    missingId = 2131296398;
                }
                // Reached only when a required child is null. The message gives the resource name
                // of the first ID that failed, in lookup order.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493018, viewGroup, false);
                View backgroundView = ViewBindings.findChildViewById(view, 2131296398);
                if (backgroundView != null) {
                    AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296675);
                    if (iconView != null) {
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, 2131296901);
                        if (nameView != null) {
                            // From here on missingId is set before each lookup, so a null at any
                            // later step reports that step's ID.
                            missingId = 2131297149;
                            View firstView = ViewBindings.findChildViewById(view, 2131297149);
                            if (firstView != null) {
                                missingId = 2131297151;
                                View secondView = ViewBindings.findChildViewById(view, 2131297151);
                                if (secondView != null) {
                                    missingId = 2131297152;
                                    View thirdView = ViewBindings.findChildViewById(view, 2131297152);
                                    if (thirdView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        // All six required children are present. They are wrapped
                                        // as DeviceNameBinding variant 5 with the root
                                        // ConstraintLayout.
                                        DeviceNameBinding binding = new DeviceNameBinding(layout, backgroundView, iconView, nameView, firstView, secondView, thirdView, 5);
                                        return new InputViewHolder(binding);
                                    }
                                }
                            }
                        }
                    } else {
                        missingId = 2131296675;
                    }
                } else {
                    missingId = 2131296398;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                // Kind 2 leaves the child checks to MultiLayoutBinding.bindCard.
                MultiLayoutBinding binding = MultiLayoutBinding.bindCard(LayoutInflater.from(viewGroup.getContext()).inflate(2131493014, viewGroup, false));
                return new DeviceViewHolder(binding);
            }
        }
    }
}
