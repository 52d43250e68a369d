/*
 * Holds the 18:9 LG home layout's views in final fields. bind searches below the given root for
 * each id in a fixed order; it either passes every view to the constructor at once or throws with
 * the first id it did not find. The view at top_bar is wrapped in a ControlPanelBinding of its
 * own. The toolbar inside the app bar is required but not kept. getRoot returns the
 * ConstraintLayout passed to bind.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.RemoteLayoutBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.view.RemoteTabView;

/**
 * The LG remote home screen, 18:9 layout (layout_18_9): pager, tab bar, top bar, title, icons and
 * animations. The constructor takes the views in LgMainActivity.inflateBinding's order.
 */
public final class Layout18x9Binding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView: the constructor assigns both from the same argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View contentView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView remoteButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LottieAnimationView remoteAnimation;

    @NonNull
    public final RemoteTabView tabView;

    @NonNull
    public final ControlPanelBinding topBar;

    /**
     * The order is not the field order: rootView is the seventh argument. Several arguments share
     * a type, such as the three image views and the two animation views, so a swapped pair
     * compiles and silently binds the wrong view. Keep the order that bind passes.
     */
    public Layout18x9Binding(@NonNull View contentView, @NonNull FrameLayout bannerContainer, @NonNull TextView titleView, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView remoteButton, @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView remoteAnimation, @NonNull ControlPanelBinding topBar, @NonNull RemoteTabView tabView) {
        this.contentView = contentView;
        this.bannerContainer = bannerContainer;
        this.titleView = titleView;
        this.backButton = backButton;
        this.remoteButton = remoteButton;
        this.iconView = iconView;
        this.rootView = rootView;
        this.root = rootView;
        this.pager = pager;
        this.animationView = animationView;
        this.remoteAnimation = remoteAnimation;
        this.topBar = topBar;
        this.tabView = tabView;
    }

    /**
     * Gives back rootView, the view handed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The given view has to be a ConstraintLayout, since the constructor call casts it; anything
     * else ends in ClassCastException after all lookups pass.
     */
    @NonNull
    public static Layout18x9Binding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Every missing view jumps out of this block with id set to the id just tried; falling
        // through to the return needs all of them present.
        missingId: {
            id = R.id.top_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The toolbar lookup starts from the app bar, so the toolbar must sit inside it to be
            // found.
            View appBarView = appBar;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(appBarView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The order of lookups sets the message: with content and tab_view both missing, the
            // exception names content, which is tried first.
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView remoteButton = ViewBindings.findChildViewById(rootView, id);
            if (remoteButton == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.animation_start;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.animation_end;
            LottieAnimationView remoteAnimation = ViewBindings.findChildViewById(rootView, id);
            if (remoteAnimation == null) {
                break missingId;
            }
            id = R.id.tab_view;
            RemoteTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            // A missing top bar is reported as top_bar before any inner binding is attempted.
            id = R.id.top_bar;
            View topBarView = ViewBindings.findChildViewById(rootView, id);
            if (topBarView == null) {
                break missingId;
            }
            // Reached only when every earlier view was found.
            ControlPanelBinding topBar = ControlPanelBinding.bindWithHeader(topBarView);
            // Must list the views in the constructor's order, with rootView seventh.
            return new Layout18x9Binding(contentView, bannerContainer, titleView, backButton, remoteButton, iconView, (ConstraintLayout) rootView, pager, animationView, remoteAnimation, topBar, tabView);
        }
        // getResourceName turns the numeric id into the full package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type signals a required view absent from the layout, not a null parameter.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
