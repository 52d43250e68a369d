/*
 * Function0 callback tied to a SearchDialog, and its mode picks its job. Mode 0 inflates the
 * input-dialog layout and returns an InputDialogBinding; SearchDialog.onCreate wraps it in a Lazy
 * to build its binding. Modes 1 and 2 dismiss the dialog and return Unit. ClickHandler posts the
 * dismissing modes from button clicks.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.InputDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogInvoker implements Function0 {
    public final int mode;
    public final SearchDialog dialog;

    public DialogInvoker(SearchDialog searchdialog, int i) {
        this.mode = i;
        this.dialog = searchdialog;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns a binding object, and every other mode returns Unit.INSTANCE, since a
        // Function0 must return a value even when it only has a side effect.
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                // Inflates the input dialog and binds its required views
                View inflate = this.dialog.getLayoutInflater().inflate(2131492959, (ViewGroup) null, false);
                // i always holds the ID being looked up, so when a lookup returns null the throw
                // below names that view. For example, if the fourth lookup fails, i still holds
                // 2131296509.
                int i = 2131296388;
                // Some views are only checked for presence and not kept. The binding stores the
                // root, the view found by 2131296398, both buttons, the image view and the edit
                // text.
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296388)) != null) {
                    i = 2131296398;
                    View find = ViewBindings.findChildViewById(inflate, 2131296398);
                    if (find != null) {
                        i = 2131296445;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131296445);
                        if (appCompatButton != null) {
                            i = 2131296509;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296509);
                            if (appCompatImageView != null) {
                                i = 2131296593;
                                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296593);
                                if (appCompatEditText != null) {
                                    i = 2131296666;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131296666)) != null) {
                                        i = 2131297212;
                                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131297212);
                                        if (appCompatButton2 != null) {
                                            i = 2131297265;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297265)) != null) {
                                                // Reached only when all eight lookups succeed; the
                                                // inflated root is cast to ConstraintLayout.
                                                return new InputDialogBinding((ConstraintLayout) inflate, find, appCompatButton, appCompatImageView, appCompatEditText, appCompatButton2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here and throws NullPointerException with the
                // resource name of i, so building the binding fails instead of yielding partial
                // views.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            }
            case 1:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "this$0");
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
