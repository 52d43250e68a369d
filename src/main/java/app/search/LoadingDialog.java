/*
 * Shows a non-cancellable full-width dialog anchored to the bottom of the screen. onCreate
 * inflates the layout, confirms that nine required child views exist without keeping any of them,
 * and sets the content. Back presses and outside touches cannot cancel it, so it closes only when
 * code calls dismiss().
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

public final class LoadingDialog extends AppCompatDialog {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window attributesWindow = getWindow();
        WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the width and is as
            // tall as its content.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }
        Window gravityWindow = getWindow();
        if (gravityWindow != null) {
            // 80 is Gravity.BOTTOM, which places the content-height window at the bottom edge.
            gravityWindow.setGravity(80);
        }
        View inflate = getLayoutInflater().inflate(2131492966, null, false);
        // Each id is written to missingId before it is checked, so the exception names the first
        // of the nine views that is missing. For example, if the text view and the constraint
        // layout exist but the animation view does not, the animation view's id is reported.
        int missingId = 2131296526;
        if ((TextView) ViewBindings.findChildViewById(inflate, 2131296526) != null) {
            missingId = 2131296528;
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296528) != null) {
                missingId = 2131296729;
                if ((LottieAnimationView) ViewBindings.findChildViewById(inflate, 2131296729) != null) {
                    missingId = 2131297149;
                    if (ViewBindings.findChildViewById(inflate, 2131297149) != null) {
                        missingId = 2131297151;
                        if (ViewBindings.findChildViewById(inflate, 2131297151) != null) {
                            missingId = 2131297152;
                            if (ViewBindings.findChildViewById(inflate, 2131297152) != null) {
                                missingId = 2131297265;
                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131297265) != null) {
                                    missingId = 2131297268;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131297268) != null) {
                                        missingId = 2131297326;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297326) != null) {
                                            setContentView((ConstraintLayout) inflate);
                                            // With cancelable set to false, back presses and taps
                                            // outside do not cancel the dialog.
                                            setCanceledOnTouchOutside(false);
                                            setCancelable(false);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The theme is passed straight to AppCompatDialog.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
