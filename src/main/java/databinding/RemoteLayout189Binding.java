/*
 * Holds final references to the views of the remote_layout189 layout. A caller either inflates
 * that layout through inflate, which hands the new tree to bind, or passes an already inflated
 * tree straight to bind. bind checks each required id in a fixed order and throws with the
 * resource name of the first one missing. Otherwise it builds the binding through the constructor,
 * wrapping the top_bar subtree in a nested ControlPanelBinding. Every field is final and non-null,
 * and getRoot satisfies the RemoteLayoutBinding interface.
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
 * The Samsung remote home screen, 18:9 layout (remote_layout189).
 */
public final class RemoteLayout189Binding implements RemoteLayoutBinding {
    /**
     * The tree's top-level ConstraintLayout, produced in bind by casting the given view, and the
     * value of getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the same constructor argument as rootView, so both fields always hold the
     * identical object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View contentView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final AppCompatImageView navButton;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RemoteTabView tabView;

    @NonNull
    public final ControlPanelBinding footer;

    /**
     * The root comes seventh in the argument list, and several parameters have matching types
     * (three AppCompatImageView, two LottieAnimationView). A misordered call still compiles, so
     * callers must follow the order that bind uses.
     */
    public RemoteLayout189Binding(@NonNull View contentView, @NonNull FrameLayout container, @NonNull TextView statusText, @NonNull AppCompatImageView menuButton, @NonNull AppCompatImageView logoView, @NonNull AppCompatImageView navButton, @NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager, @NonNull LottieAnimationView loadingAnimation, @NonNull LottieAnimationView animationView, @NonNull ControlPanelBinding footer, @NonNull RemoteTabView tabView) {
        this.contentView = contentView;
        this.container = container;
        this.statusText = statusText;
        this.menuButton = menuButton;
        this.logoView = logoView;
        this.navButton = navButton;
        this.rootView = rootView;
        this.root = rootView;
        this.pager = pager;
        this.loadingAnimation = loadingAnimation;
        this.animationView = animationView;
        this.footer = footer;
        this.tabView = tabView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoteLayout189Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoteLayout189Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case and attaches manually afterwards. The
        // parent still supplies layout params, and bind receives the layout's own root rather than
        // the parent. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.remote_layout189, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a finished binding or throws, never null. For example, if everything exists except
     * tab_view, id equals R.id.tab_view at the break, and the exception names it.
     */
    @NonNull
    public static RemoteLayout189Binding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.top_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            View appBarView = appBar;
            // Searched inside the app bar, not from the root. Neither view is stored, so these
            // lookups only enforce that both are present.
            id = R.id.toolbar;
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
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.title;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.back;
            // Field names do not follow the ids: title maps to statusText, frame to container,
            // back to menuButton, icon_end to logoView and icon_top to navButton.
            AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView navButton = ViewBindings.findChildViewById(rootView, id);
            if (navButton == null) {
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
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.tab_view;
            RemoteTabView tabView = ViewBindings.findChildViewById(rootView, id);
            if (tabView == null) {
                break missingId;
            }
            id = R.id.top_bar;
            // Required to exist, but only the ControlPanelBinding wrapped around it is kept, as
            // footer.
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            ControlPanelBinding footer = ControlPanelBinding.bindWithHeader(footerView);
            // The cast runs after all lookups succeed and throws ClassCastException when the root
            // is not a ConstraintLayout.
            return new RemoteLayout189Binding(contentView, container, statusText, menuButton, logoView, navButton, (ConstraintLayout) rootView, pager, loadingAnimation, animationView, footer, tabView);
        }
        // Reached only when a lookup broke out of the block; getResourceName turns the failed id
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
