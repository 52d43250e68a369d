/*
 * Binds an already-inflated home layout. bind looks up its eleven child views by id in a fixed
 * order and binds the top bar among them as a nested ControlPanelBinding through bindWithHeader,
 * so its header text, animation and back bar come already typed. A missing id stops the lookup and
 * throws a NullPointerException naming it. A missing view inside the top bar is reported by
 * bindWithHeader's own throw. getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ldyt.tvremote.free.universal.control.view.RemoteTabView;
import app.ui.binding.RemoteLayoutBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class MainActivityBinding implements RemoteLayoutBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout frame;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    /**
     * Built by ControlPanelBinding.bindWithHeader, so its variant is 2: getHeaderPanel and
     * getBackBar succeed, while getTouchPad and getActionButtons fail their casts.
     */
    public final ControlPanelBinding controlPanel;

    public final TextView title;

    public final LottieAnimationView loadingAnimation;

    public final AppCompatImageView closeIcon;

    public final RemoteTabView tabView;

    public final View spacer;

    public final ViewPager2 pager;

    public final LottieAnimationView emptyAnimation;

    /**
     * The parameter order differs from the field order: spacer comes first and rootLayout seventh,
     * matching how bind passes them. Swapping two AppCompatImageView or LottieAnimationView
     * arguments would still compile.
     */
    public MainActivityBinding(View spacer, FrameLayout frame, TextView title, AppCompatImageView iconStart,
                               AppCompatImageView iconEnd, AppCompatImageView closeIcon,
                               ConstraintLayout rootLayout, ViewPager2 pager, LottieAnimationView loadingAnimation,
                               LottieAnimationView emptyAnimation, ControlPanelBinding controlPanel, RemoteTabView tabView) {
        this.rootLayout = rootLayout;
        this.frame = frame;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.controlPanel = controlPanel;
        this.title = title;
        this.loadingAnimation = loadingAnimation;
        this.closeIcon = closeIcon;
        this.tabView = tabView;
        this.spacer = spacer;
        this.pager = pager;
        this.emptyAnimation = emptyAnimation;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Binds a remote home screen: the ids are those of every remote home layout (see
     * bindings.Layout16x9Binding).
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id naming the failed lookup, so the throw after it
        // reports only the first missing view.
        missingId: {
            id = R.id.content;
            // The view under R.id.content is stored as spacer and typed only as View.
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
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
            // The fields follow their own names rather than the ids: R.id.back lands in iconStart
            // and R.id.icon_top in closeIcon.
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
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
            View controlPanelView = ViewBindings.findChildViewById(rootView, id);
            if (controlPanelView == null) {
                break missingId;
            }
            // The top bar is bound only after every root-level lookup has succeeded, and any
            // exception from bindWithHeader propagates out of bind unchanged.
            ControlPanelBinding controlPanel = ControlPanelBinding.bindWithHeader(controlPanelView);
            // The cast requires the layout's top element to be a ConstraintLayout.
            return new MainActivityBinding(spacer, frame, title, iconStart, iconEnd, closeIcon, (ConstraintLayout) rootView, pager, loadingAnimation, emptyAnimation, controlPanel, tabView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
