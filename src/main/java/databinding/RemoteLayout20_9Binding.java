/*
 * Gives callers typed, final references to the views of one inflated screen layout, so they do not
 * repeat view lookups. The inflate overloads inflate the layout resource and hand the new tree to
 * bind. bind looks up each required id in a fixed order and stops at the first one missing;
 * otherwise it passes all views to the constructor. The top_bar subtree becomes a nested
 * ControlPanelBinding, and getRoot returns the outer ConstraintLayout for the RemoteLayoutBinding
 * interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * The Roku remote home screen, 20:9 layout (remote_layout20_9).
 */
public final class RemoteLayout20_9Binding implements RemoteLayoutBinding {
    /**
     * The top of the bound tree and the value of getRoot; bind casts the view it receives rather
     * than looking this one up.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View contentView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView connectionIcon;

    @NonNull
    public final AppCompatImageView navigationButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LottieAnimationView connectionAnimation;

    @NonNull
    public final LottieAnimationView remoteHint;

    @NonNull
    public final RemoteTabView remoteTab;

    /**
     * Made from the view with id top_bar by ControlPanelBinding.bindWithHeader, so the views it
     * exposes belong to that subtree.
     */
    @NonNull
    public final ControlPanelBinding tabHeader;

    /**
     * Arguments are positional and ordered differently from the fields: rootView is seventh and
     * tabHeader precedes remoteTab. Same-typed arguments swapped here still compile and bind the
     * wrong views.
     */
    public RemoteLayout20_9Binding(@NonNull View contentView, @NonNull FrameLayout adContainer, @NonNull TextView deviceName, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView connectionIcon, @NonNull AppCompatImageView navigationButton, @NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull LottieAnimationView connectionAnimation, @NonNull LottieAnimationView remoteHint, @NonNull ControlPanelBinding tabHeader, @NonNull RemoteTabView remoteTab) {
        this.contentView = contentView;
        this.adContainer = adContainer;
        this.deviceName = deviceName;
        this.closeButton = closeButton;
        this.connectionIcon = connectionIcon;
        this.navigationButton = navigationButton;
        this.rootView = rootView;
        // root and rootView are the same object, not two views.
        this.root = rootView;
        this.pager = pager;
        this.connectionAnimation = connectionAnimation;
        this.remoteHint = remoteHint;
        this.tabHeader = tabHeader;
        this.remoteTab = remoteTab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteLayout20_9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteLayout20_9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives layout params fitted to that parent
        // without adding the view; a null parent is accepted.
        View root = inflater.inflate(R.layout.remote_layout20_9, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoteLayout20_9Binding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // id is assigned before every lookup. A break out of this block therefore leaves id naming
        // the absent view for the report below; falling through to the return means all views were
        // found.
        missingId: {
            id = R.id.top_app_bar;
            // findChildViewById searches under the given view, so null means no descendant of
            // rootView holds the id.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            View appBarView = appBar;
            id = R.id.toolbar;
            // Searched inside the app bar rather than from rootView; the app bar and toolbar are
            // presence checks only and are not kept.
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
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView connectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (connectionIcon == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView navigationButton = ViewBindings.findChildViewById(rootView, id);
            if (navigationButton == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.animation_start;
            LottieAnimationView connectionAnimation = ViewBindings.findChildViewById(rootView, id);
            if (connectionAnimation == null) {
                break missingId;
            }
            id = R.id.animation_end;
            LottieAnimationView remoteHint = ViewBindings.findChildViewById(rootView, id);
            if (remoteHint == null) {
                break missingId;
            }
            id = R.id.tab_view;
            RemoteTabView remoteTab = ViewBindings.findChildViewById(rootView, id);
            if (remoteTab == null) {
                break missingId;
            }
            id = R.id.top_bar;
            View tabHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (tabHeaderView == null) {
                break missingId;
            }
            ControlPanelBinding tabHeader = ControlPanelBinding.bindWithHeader(tabHeaderView);
            // The cast needs the view given to bind to be a ConstraintLayout; another type throws
            // ClassCastException here, not the missing-view exception.
            return new RemoteLayout20_9Binding(contentView, adContainer, deviceName, closeButton, connectionIcon, navigationButton, (ConstraintLayout) rootView, pager, connectionAnimation, remoteHint, tabHeader, remoteTab);
        }
        // Converts the numeric id into its full resource name for the message; a missing pager
        // would give a name ending in id/pager.
        String missingId = rootView.getResources().getResourceName(id);
        // So bind and both inflate overloads give a complete binding or this exception, never a
        // partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
