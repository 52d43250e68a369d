/*
 * Holds the views of the Fire TV remote home layout, looked up once by bind from an already
 * inflated root. bind finds each required id in a fixed order, wraps the top-bar view in a
 * ControlPanelBinding and passes everything to the constructor. The first id not found stops the
 * lookup and raises a NullPointerException naming it. Callers then use the final fields, and
 * getRoot returns the root ConstraintLayout.
 */
package layouts;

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
 * The Fire TV remote home screen, 18:9 layout (remote_fragment_copy).
 */
public final class RemoteHomeBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, because the constructor assigns both from one argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View contentView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView title;

    /**
     * Found under the id back.
     */
    @NonNull
    public final AppCompatImageView actionButton;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatImageView iconTop;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Found under the id animation_start.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Found under the id animation_end.
     */
    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final RemoteTabView tabView;

    /**
     * A binding built from the top_bar view rather than a view itself.
     */
    @NonNull
    public final ControlPanelBinding controlPanel;

    /**
     * Does no lookups or checks, so a caller other than bind must supply every view itself.
     */
    public RemoteHomeBinding(@NonNull View contentView, @NonNull FrameLayout frame, @NonNull TextView title, @NonNull AppCompatImageView actionButton, @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView iconTop, @NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView emptyAnimation, @NonNull ControlPanelBinding controlPanel, @NonNull RemoteTabView tabView) {
        this.contentView = contentView;
        this.frame = frame;
        this.title = title;
        this.actionButton = actionButton;
        this.iconEnd = iconEnd;
        this.iconTop = iconTop;
        this.rootView = rootView;
        this.root = rootView;
        this.pager = pager;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.controlPanel = controlPanel;
        this.tabView = tabView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView is cast to ConstraintLayout only after every lookup succeeds. A root of another
     * type that holds all the ids therefore fails with ClassCastException, not the missing-view
     * exception.
     */
    @NonNull
    public static RemoteHomeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.top_app_bar;
            // The app bar is only checked for presence and is not kept in the binding.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            View appBarView = appBar;
            id = R.id.toolbar;
            // Searched inside the app bar rather than the whole root; like the app bar, it is
            // checked but not stored.
            Toolbar toolbar = ViewBindings.findChildViewById(appBarView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView iconTop = ViewBindings.findChildViewById(rootView, id);
            if (iconTop == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.animation_start;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.animation_end;
            LottieAnimationView emptyAnimation = ViewBindings.findChildViewById(rootView, id);
            if (emptyAnimation == null) {
                break missingId;
            }
            id = R.id.tab_view;
            RemoteTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.top_bar;
            // Kept only through the ControlPanelBinding built from it below, never as a plain
            // field.
            View controlPanelView = ViewBindings.findChildViewById(rootView, id);
            if (controlPanelView == null) {
                break missingId;
            }
            ControlPanelBinding controlPanel = ControlPanelBinding.bindWithHeader(controlPanelView);
            // The argument order differs from the lookup order; the cast root is the seventh
            // argument.
            return new RemoteHomeBinding(contentView, frame, title, actionButton, iconEnd, iconTop, (ConstraintLayout) rootView, pager, loadingAnimation, emptyAnimation, controlPanel, tabView);
        }
        // Reached only through a break, when id still holds the id that was not found. For
        // example, a missing pager makes the message end with the resource name of R.id.pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
