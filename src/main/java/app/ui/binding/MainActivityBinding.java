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

/**
 * Holds the views of one screen layout. Every field is public, final and assigned exactly once in
 * the constructor, so an instance never points at different views later.
 */
public final class MainActivityBinding implements RemoteLayoutBinding {

    public final ConstraintLayout rootLayout;

    public final FrameLayout frame;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final ControlPanelBinding controlPanel;

    public final TextView title;

    public final LottieAnimationView loadingAnimation;

    public final AppCompatImageView closeIcon;

    public final RemoteTabView tabView;

    public final View spacer;

    public final ViewPager2 pager;

    public final LottieAnimationView emptyAnimation;

    /**
     * Parameters do not follow the field order, and several share a type. Swapping two image views
     * or the two animations still compiles but binds the wrong view, so pass arguments by position
     * as declared here.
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

    /**
     * Returns rootLayout, not frame or pager.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
