/*
 * Holds final references to the 26 child views of one screen layout plus its root, all filled by
 * the static inflate. inflate creates the layout without a parent and looks up each child by id in
 * a fixed order inside a labelled block. On the first miss it jumps out and throws a
 * NullPointerException naming that id. If all views are found, it calls the constructor with the
 * root cast to ConstraintLayout. The class has no other state and no setters, so a binding always
 * points at the views of the one inflation that created it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.RemoteLayoutBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.NonNull;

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

    /**
     * The inflated root itself, the only field not found by id; the constructor takes it first
     * even though it is declared near the end.
     */
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView valueText;



    /**
     * Takes the views in inflate's lookup order after the root. Neighbours of the same type, such
     * as the five label TextViews, could be swapped by a wrong call without any compile error, so
     * keep the argument order in step with the field names.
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

    @Override
    public View getRoot() {
        // Returns the root rather than content, so a caller that attaches this gets the whole
        // screen, including the views outside content.
        return rootLayout;
    }

    /**
     * Inflates the subscription screen (activity_subscribe) and binds its views.
     */
    @NonNull
    public static DeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout parameters are not resolved against a
        // container and the view is not attached; the caller must install getRoot() itself.
        View rootView = inflater.inflate(R.layout.activity_subscribe, null, false);
        // Holds the id of the lookup in progress and is read by the throw after a break. Each
        // lookup must set it before searching, or a miss would be reported under the previous
        // view's name.
        int id;
        // A break from any check leaves the block without reaching the return, so the method ends
        // either with a fully built binding or with the throw after the block.
        missingId: {
            // The search covers the descendants of rootView, not rootView itself, and returns the
            // first match, so an id used twice in the layout binds whichever copy the traversal
            // meets first.
            id = R.id.scan_logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.scan_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.scan_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.scan_left_column;
            LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
            if (leftColumn == null) {
                break missingId;
            }
            id = R.id.scan_right_column;
            LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
            if (rightColumn == null) {
                break missingId;
            }
            id = R.id.scan_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.scan_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.scan_top_spacer;
            View topSpacer = ViewBindings.findChildViewById(rootView, id);
            if (topSpacer == null) {
                break missingId;
            }
            id = R.id.scan_bottom_spacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }
            id = R.id.scan_animation_one;
            // findChildViewById is generic and the assignment performs the cast, so a view of
            // another class under this id throws a ClassCastException rather than the missing-view
            // message.
            LottieAnimationView animationOne = ViewBindings.findChildViewById(rootView, id);
            if (animationOne == null) {
                break missingId;
            }
            id = R.id.scan_animation_two;
            LottieAnimationView animationTwo = ViewBindings.findChildViewById(rootView, id);
            if (animationTwo == null) {
                break missingId;
            }
            id = R.id.scan_animation_three;
            LottieAnimationView animationThree = ViewBindings.findChildViewById(rootView, id);
            if (animationThree == null) {
                break missingId;
            }
            id = R.id.scan_dot_one;
            View dotOne = ViewBindings.findChildViewById(rootView, id);
            if (dotOne == null) {
                break missingId;
            }
            id = R.id.scan_dot_two;
            View dotTwo = ViewBindings.findChildViewById(rootView, id);
            if (dotTwo == null) {
                break missingId;
            }
            id = R.id.scan_label_one;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }
            id = R.id.scan_label_two;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }
            id = R.id.scan_label_three;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }
            id = R.id.scan_label_four;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }
            id = R.id.scan_label_five;
            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }
            id = R.id.scan_bar_one;
            View barOne = ViewBindings.findChildViewById(rootView, id);
            if (barOne == null) {
                break missingId;
            }
            id = R.id.scan_bar_two;
            View barTwo = ViewBindings.findChildViewById(rootView, id);
            if (barTwo == null) {
                break missingId;
            }
            id = R.id.scan_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = R.id.scan_ripple;
            View ripple = ViewBindings.findChildViewById(rootView, id);
            if (ripple == null) {
                break missingId;
            }
            id = R.id.scan_footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.scan_footer_icon;
            AppCompatImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }
            id = R.id.scan_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new DeviceScanBinding((ConstraintLayout) rootView, logo, content, divider, leftColumn, rightColumn, titleText, subtitleText, topSpacer, bottomSpacer, animationOne, animationTwo, animationThree, dotOne, dotTwo, labelOne, labelTwo, labelThree, labelFour, labelFive, barOne, barTwo, valueText, ripple, footerText, footerIcon, statusText);
        }
        // The resource name is package-qualified, so a missing scan_status gives a message ending
        // in ":id/scan_status".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
