/*
 * Shows the channel rows for one of four TV families, chosen once by the kind given to the
 * constructor: 0 for Android TV, 1 for Fire, 2 for LG and any other value for Roku. submitList
 * copies the caller's list and redraws every row. onCreateViewHolder inflates a
 * ControlPanelBinding into the holder class that matches kind, and onBindViewHolder casts the item
 * to the matching channel class. For each row, onSelect decides whether the control button shows
 * as selected, and the same flag goes into a ChannelClickListener so a click knows which path to
 * take. The listeners reach their fragment through owner, so the caller sets it.
 */
package app.favorite;

import kotlin.collections.CollectionsKt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel;

import app.ui.binding.ControlPanelBinding;
import app.ui.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import app.analytics.AppRequestManager;

import favorites.channel.BindingHolder;

import app.channels.ChannelListHolder;
import app.channels.LgAdapterHolder;

import roku.RokuAdapterHolder;
import roku.RokuViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with each item at bind time and must return a Boolean. That value becomes both the
     * selected state of the row's control button and the add flag of its listener.
     */
    public final Function1 onSelect;
    /**
     * Replaced whole by submitList. Every element must be of the channel class that kind implies,
     * or the cast in onBindViewHolder throws ClassCastException.
     */
    public ArrayList items;
    /**
     * Holder through which click listeners find their fragment. It is cast to
     * favorites.channel.FragmentHolder, LgAdapterHolder or RokuAdapterHolder for kinds 1, 2 and
     * the rest, and the kind 0 listener reads it as FragmentHolder at click time. When it is null,
     * the button listeners return without acting.
     */
    public Object owner;
    /**
     * Fixed at construction and switched on by both create and bind, so the holder class and the
     * item class always agree for a given adapter.
     */
    public final int kind;

    /**
     * All three branches do the same work: they store the callback and start with an empty list,
     * so getItemCount is 0 until submitList runs.
     */
    public ChannelAdapter(int i, Function1 callback1) {
        this.kind = i;
        switch (i) {
            case 2:
                this.onSelect = callback1;
                this.items = new ArrayList<>();
                return;
            case 3:
                this.onSelect = callback1;
                this.items = new ArrayList<>();
                return;
            default:
                this.onSelect = callback1;
                this.items = new ArrayList<>();
                return;
        }
    }

    /**
     * toMutableList copies channelList into a new list, so later edits to the caller's list are
     * not seen. notifyDataSetChanged then rebinds every row without diffing. A null argument
     * throws at the check.
     */
    public final void submitList(List channelList) {
        Intrinsics.checkNotNullParameter(channelList, "channelList");
        this.items = (ArrayList) CollectionsKt.toMutableList((Collection) channelList);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.kind) {
            case 0: {
                ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "p0");
                AndroidTVChannel channel = (AndroidTVChannel) this.items.get(i);
                // The callback result is used twice below: as the button's selected state and as
                // the listener's add flag. A click therefore acts on the state that was shown at
                // bind time.
                boolean selected = ((Boolean) this.onSelect.invoke(channel)).booleanValue();
                Intrinsics.checkNotNullParameter(channel, "channel");
                ControlPanelBinding controlPanelBinding = holder.binding;
                ((AppCompatImageView) controlPanelBinding.header).setImageResource(channel.getIcon());
                View controls = (AppCompatImageView) controlPanelBinding.controls;
                controls.setSelected(selected);
                // The row click goes to ClickDispatcher with code 1 and the adapter, while the
                // control button gets its own listener.
                controlPanelBinding.root.setOnClickListener(new ClickDispatcher(1, holder.adapter, channel));
                controls.setOnClickListener(new ChannelClickListener(0, holder.adapter, channel, selected));
                return;
            }
            case 1: {
                BindingHolder holder = (BindingHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "p0");
                FireChannel fireChannel = (FireChannel) this.items.get(i);
                boolean selected = ((Boolean) this.onSelect.invoke(fireChannel)).booleanValue();
                // Cast on every bind, so a non-null owner of another type throws
                // ClassCastException here.
                favorites.channel.FragmentHolder fragmentHolder = (favorites.channel.FragmentHolder) this.owner;
                Intrinsics.checkNotNullParameter(fireChannel, "channelInfo");
                ControlPanelBinding controlPanelBinding = holder.binding;
                // Glide loads the small icon art from its URI string. The same drawable resource
                // serves as both placeholder and error image.
                RequestBuilder load = ((AppRequestManager) Glide.with((AppCompatImageView) controlPanelBinding.header)).loadString(fireChannel.getIconArtSmallUri()).placeholderResId(2131623966).errorResId(2131623966);
                load.into((AppCompatImageView) controlPanelBinding.header);
                View controls = (AppCompatImageView) controlPanelBinding.controls;
                controls.setSelected(selected);
                controlPanelBinding.root.setOnClickListener(new ClickDispatcher(6, fragmentHolder, fireChannel));
                controls.setOnClickListener(new ChannelClickListener(1, fragmentHolder, fireChannel, selected));
                return;
            }
            case 2: {
                ChannelListHolder holder = (ChannelListHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "p0");
                LgChannel lgChannel = (LgChannel) this.items.get(i);
                boolean selected = ((Boolean) this.onSelect.invoke(lgChannel)).booleanValue();
                LgAdapterHolder lgAdapterHolder = (LgAdapterHolder) this.owner;
                Intrinsics.checkNotNullParameter(lgChannel, "channelInfo");
                ControlPanelBinding controlPanelBinding = holder.binding;
                ((AppCompatImageView) controlPanelBinding.header).setScaleType(ImageView.ScaleType.FIT_CENTER);
                AppCompatImageView appCompatImageView = (AppCompatImageView) controlPanelBinding.header;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "icon");
                // Padding comes from a dimension resource and is applied on all four sides,
                // leaving a border around the fitted icon that shows the background colour set
                // below.
                int dimensionPixelSize = appCompatImageView.getContext().getResources().getDimensionPixelSize(2131165369);
                appCompatImageView.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                // Color.parseColor throws IllegalArgumentException on a malformed string. The
                // catch logs it and leaves the background unchanged, so one bad colour does not
                // stop the row from binding. A null or empty colour is skipped before parsing.
                try {
                    String iconColor = lgChannel.getIconColor();
                    if (iconColor != null && iconColor.length() != 0) {
                        appCompatImageView.setBackgroundColor(Color.parseColor(iconColor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((RequestBuilder) ((RequestBuilder) Glide.with(appCompatImageView).load(lgChannel.icon()).placeholder(2131623966)).error(2131623966)).into(appCompatImageView);
                View controls = (AppCompatImageView) controlPanelBinding.controls;
                controls.setSelected(selected);
                controlPanelBinding.root.setOnClickListener(new ClickDispatcher(7, lgAdapterHolder, lgChannel));
                controls.setOnClickListener(new ChannelClickListener(2, lgAdapterHolder, lgChannel, selected));
                return;
            }
            default: {
                RokuViewHolder holder = (RokuViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "p0");
                RokuChannel rokuChannel = (RokuChannel) this.items.get(i);
                boolean selected = ((Boolean) this.onSelect.invoke(rokuChannel)).booleanValue();
                RokuAdapterHolder rokuAdapterHolder = (RokuAdapterHolder) this.owner;
                Intrinsics.checkNotNullParameter(rokuChannel, "channelInfo");
                ControlPanelBinding controlPanelBinding = holder.binding;
                ((RequestBuilder) ((RequestBuilder) Glide.with((AppCompatImageView) controlPanelBinding.header).load(rokuChannel.icon()).placeholder(2131623966)).error(2131623966)).into((AppCompatImageView) controlPanelBinding.header);
                View controls = (AppCompatImageView) controlPanelBinding.controls;
                controls.setSelected(selected);
                controlPanelBinding.root.setOnClickListener(new ClickDispatcher(9, rokuAdapterHolder, rokuChannel));
                controls.setOnClickListener(new ChannelClickListener(3, rokuAdapterHolder, rokuChannel, selected));
                return;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return new ChannelViewHolder(this, ControlPanelBinding.inflate(LayoutInflater.from(p0.getContext()), p0));
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return new BindingHolder(ControlPanelBinding.inflate(LayoutInflater.from(p0.getContext()), p0));
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return new ChannelListHolder(ControlPanelBinding.inflate(LayoutInflater.from(p0.getContext()), p0));
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return new RokuViewHolder(ControlPanelBinding.inflate(LayoutInflater.from(p0.getContext()), p0));
        }
    }
}
