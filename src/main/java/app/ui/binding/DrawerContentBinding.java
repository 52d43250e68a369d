/*
 * Binds four different screen pieces into one class of loosely typed fields, with variant telling
 * which constructor filled them. Variant 0 is a layout with an app bar and a list, 1 the drawer
 * screen, 2 a ConstraintLayout with a button, texts and image views, and 3 the device list panel.
 * getRoot and the typed getters cast the shared fields back to the type each variant stored. A
 * getter that does not match the variant fails with ClassCastException. bindDeviceList builds
 * variant 3 by looking up seven children in order.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

public final class DrawerContentBinding implements ViewBinding {
    // Which of the shared layouts this binding was created for
    public final int variant;

    /**
     * A ConstraintLayout in variants 0, 2 and 3 and a DrawerLayout in variant 1, so getPopupCard's
     * cast only holds outside variant 1.
     */
    @NonNull
    public final ViewGroup container;
    @Nullable
    public final AppCompatImageView icon;
    @NonNull
    public final View footer;
    /**
     * An AppBarLayout in variants 0 and 1, a LinearLayout in variant 2 and a SmartRefreshLayout in
     * variant 3.
     */
    @NonNull
    public final ViewGroup sidebar;
    /**
     * A TextView in variants 0, 2 and 3; variant 1 stores a DrawerHeaderBinding here, and likewise
     * a ContentPagerBinding in iconEnd in place of an image view.
     */
    @NonNull
    public final Object title;
    @NonNull
    public final Object iconEnd;
    @Nullable
    public final View subtitle;
    /**
     * A RecyclerView in variants 0 and 3, an AppCompatImageView in variant 2 and a
     * LottieAnimationView in variant 1.
     */
    @NonNull
    public final View contentList;

    /**
     * Variant 1 (the main screen) under the names its handlers use: the drawer (the root), the
     * native ad frame (footer) and the content pager (iconEnd). Null in the other variants.
     */
    public DrawerLayout drawerLayout;
    public FrameLayout adContainer;
    public ContentPagerBinding contentPager;

    public DrawerContentBinding(ConstraintLayout root, AppCompatImageView iconView, AppCompatButton actionButton, LinearLayout contentLayout, TextView titleView, AppCompatImageView iconEndView, TextView subtitleView, AppCompatImageView imageView) {
        // The constructors set variant to 2, 3, 0 and 1 in the order they appear in the class.
        variant = 2;
        this.container = root;
        this.icon = iconView;
        this.footer = actionButton;
        this.sidebar = contentLayout;
        this.title = titleView;
        this.iconEnd = iconEndView;
        this.subtitle = subtitleView;
        this.contentList = imageView;
    }

    @NonNull
    /**
     * The device list panel of the search screen (bindDeviceList): its root, shown when devices
     * were found and hidden otherwise.
     */
    public View getContent() {
        return container;
    }

    /** The found-device list of bindDeviceList: contentList as its RecyclerView. */
    public RecyclerView getResultsList() {
        // Valid only where contentList is a RecyclerView, that is in variants 0 and 3; in variants
        // 1 and 2 the cast throws ClassCastException.
        return (RecyclerView) contentList;
    }

    /** The pull-to-refresh layout around the device list of bindDeviceList: sidebar as its SmartRefreshLayout. */
    public SmartRefreshLayout getRefreshLayout() {
        // Only variant 3 stores a SmartRefreshLayout in sidebar; the other variants hold an
        // AppBarLayout or a LinearLayout, and this cast throws for them.
        return (SmartRefreshLayout) sidebar;
    }

    public final ConstraintLayout getPopupCard() {
        // Every case ends in the same cast; a variant 1 binding holds a DrawerLayout here, which
        // is why getRoot never routes variant 1 through this method.
        switch (variant) {
            case 0:
            case 2:
            default:
                return (ConstraintLayout) container;
        }
    }

    public DrawerContentBinding(ConstraintLayout root, RecyclerView tabContainer, SmartRefreshLayout viewPager, AppCompatImageView adBadgeIcon, TextView dashboardTitle, AppCompatImageView refreshIcon, TextView connectedStatus, ConstraintLayout adContainer) {
        variant = 3;
        this.container = root;
        this.contentList = tabContainer;
        this.sidebar = viewPager;
        this.icon = adBadgeIcon;
        this.title = dashboardTitle;
        this.iconEnd = refreshIcon;
        this.subtitle = connectedStatus;
        this.footer = adContainer;
    }

    public DrawerContentBinding(ConstraintLayout root, AppBarLayout appBarLayout, AppCompatImageView ivAdBadge, TextView expandLabel, AppCompatImageView ivMenu, RecyclerView vPager, ConstraintLayout layoutAds, TextView loginAccessHint) {
        // Variant 0 uses the same eight slots as variant 3, but sidebar is an AppBarLayout and
        // contentList a RecyclerView.
        variant = 0;
        container = root;
        sidebar = appBarLayout;
        icon = ivAdBadge;
        title = expandLabel;
        iconEnd = ivMenu;
        contentList = vPager;
        footer = layoutAds;
        subtitle = loginAccessHint;
    }

    /**
     * Variant 1: container is a DrawerLayout, title holds a DrawerHeaderBinding, iconEnd a
     * ContentPagerBinding and subtitle a NavigationView.
     */
    public DrawerContentBinding(DrawerLayout root, FrameLayout smartNativeAd, AppBarLayout header, ContentPagerBinding layoutHeader, DrawerHeaderBinding layoutMoreAds, AppCompatImageView ivCloseActionBar, NavigationView navigationMenu, LottieAnimationView bgProAds) {
        variant = 1;
        container = root;
        footer = smartNativeAd;
        sidebar = header;
        iconEnd = layoutHeader;
        title = layoutMoreAds;
        icon = ivCloseActionBar;
        subtitle = navigationMenu;
        contentList = bgProAds;
        this.drawerLayout = root;
        this.adContainer = smartNativeAd;
        this.contentPager = layoutHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Variant 1 returns the DrawerLayout directly; every other variant, including 3 through
        // default, goes through getPopupCard's ConstraintLayout cast.
        switch (variant) {
            case 0:
            case 2:
                return getPopupCard();
            case 1:
                return (DrawerLayout) container;
            default:
                return getPopupCard();
        }
    }

    /**
     * Binds the device list panel of the device search screen as variant 3: the list in a
     * pull-to-refresh layout, the ad badge, title, refresh icon, status text and ad container.
     */
    @NonNull
    public static DrawerContentBinding bindDeviceList(@NonNull View rootView) {
        // id always holds the last id tried, so when a nested check fails the throw at the end
        // names that view. The order is results list, refresh layout, ad badge, title, refresh
        // icon, status text, ad container.
        int id = R.id.device_results;
        RecyclerView tabContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabContainer != null) {
            id = R.id.device_refresh;
            SmartRefreshLayout viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                id = R.id.device_ad_badge;
                AppCompatImageView adBadgeIcon = ViewBindings.findChildViewById(rootView, id);
                if (adBadgeIcon != null) {
                    id = R.id.device_results_title;
                    TextView dashboardTitle = ViewBindings.findChildViewById(rootView, id);
                    if (dashboardTitle != null) {
                        id = R.id.device_refresh_icon;
                        AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
                        if (refreshIcon != null) {
                            id = R.id.device_status;
                            TextView connectedStatus = ViewBindings.findChildViewById(rootView, id);
                            if (connectedStatus != null) {
                                id = R.id.device_ad_container;
                                ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
                                if (adContainer != null) {
                                    // rootView itself must be a ConstraintLayout; the argument
                                    // types select the constructor that sets variant 3.
                                    return new DrawerContentBinding((ConstraintLayout) rootView, tabContainer, viewPager, adBadgeIcon, dashboardTitle, refreshIcon, connectedStatus, adContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName gives the missing id as
        // package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
