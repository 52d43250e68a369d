package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.RemoteLayoutBinding;

/**
 * Binds 27 views of one layout. Each field is assigned once from the constructor argument of the
 * same name.
 */
public final class DeviceScanBinding implements RemoteLayoutBinding {

    public final TextView footerText;

    public final TextView labelFive;

    public final TextView labelThree;

    public final LottieAnimationView animationThree;

    public final View bottomSpacer;

    public final LinearLayout leftColumn;

    public final AppCompatImageView logo;

    public final ConstraintLayout content;

    public final View barTwo;

    public final TextView statusText;

    public final View dotOne;

    public final View ripple;

    public final TextView titleText;

    public final AppCompatImageView footerIcon;

    public final TextView labelTwo;

    public final LottieAnimationView animationOne;

    public final TextView labelFour;

    public final View dotTwo;

    public final TextView labelOne;

    public final View barOne;

    public final View topSpacer;

    public final LottieAnimationView animationTwo;

    public final TextView subtitleText;

    public final LinearLayout rightColumn;

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView valueText;



    /**
     * All arguments are positional, and many share a type (TextView, View, LottieAnimationView,
     * LinearLayout). Swapping two of the same type compiles silently and binds the wrong view, so
     * call sites must keep exactly this order. It differs from the order of the field declarations
     * above.
     */
    public DeviceScanBinding(ConstraintLayout rootLayout, AppCompatImageView logo, ConstraintLayout content, View divider, LinearLayout leftColumn, LinearLayout rightColumn, TextView titleText, TextView subtitleText, View topSpacer, View bottomSpacer, LottieAnimationView animationOne, LottieAnimationView animationTwo, LottieAnimationView animationThree, View dotOne, View dotTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, View barOne, View barTwo, TextView valueText, View ripple, TextView footerText, AppCompatImageView footerIcon, TextView statusText) {
        this.rootLayout = rootLayout;
        this.logo = logo;
        this.content = content;
        this.divider = divider;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.barOne = barOne;
        this.barTwo = barTwo;
        this.valueText = valueText;
        this.ripple = ripple;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.statusText = statusText;
    }

    /**
     * Returns rootLayout, not content, which is a second ConstraintLayout held separately.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
