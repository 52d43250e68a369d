/*
 * Shows a full-width confirmation dialog with a styled title, a message, a close button and a
 * confirm button. onCreate inflates the layout, checks that each required view exists and keeps
 * the views in binding. It wires close to DialogClickListener kind 0 and confirm to kind 1, which
 * dismisses the dialog and then calls onConfirm. show() disables the confirm button and starts
 * ConfirmCountdown, with that button and this dialog, on the IO dispatcher.
 */
package app.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import app.ui.binding.NavigationButtonsLayout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import app.coroutines.CoroutineBuilders;

public final class ConfirmDialog extends AppCompatDialog {
    public final int code;
    public NavigationButtonsLayout binding;
    /**
     * DialogClickListener calls this only after a debounced confirm click, once dismiss() has been
     * called; the close button never runs it.
     */
    public final Function0 onConfirm;
    public final String message;

    public ConfirmDialog(Context context, Function0 function0, String str) {
        super(context, 2131886374);
        this.onConfirm = function0;
        this.message = str;
        this.code = 5;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the inflated layout's own background
            // shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        WindowManager.LayoutParams attributes = null;
        Window attributesWindow = getWindow();
        if (attributesWindow != null) {
            attributes = attributesWindow.getAttributes();
        }
        if (attributes != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
            // is as tall as its content; the setAttributes call below applies the change.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }
        View inflate = getLayoutInflater().inflate(2131492958, null, false);
        // missingId is moved to each id just before that id is looked up, so on failure it holds
        // the first view not found. For example, a missing close button leaves it at that button's
        // id, which the exception then names.
        int missingId = 2131296398;
        View separator = ViewBindings.findChildViewById(inflate, 2131296398);
        if (separator != null) {
            missingId = 2131296509;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296509);
            if (closeButton != null) {
                missingId = 2131296526;
                TextView messageText = (TextView) ViewBindings.findChildViewById(inflate, 2131296526);
                if (messageText != null) {
                    missingId = 2131297212;
                    AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131297212);
                    if (confirmButton != null) {
                        missingId = 2131297265;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131297265);
                        if (titleText != null) {
                            NavigationButtonsLayout navigationButtonsLayout = new NavigationButtonsLayout((ConstraintLayout) inflate, separator, closeButton, messageText, confirmButton, titleText);
                            setContentView((ConstraintLayout) inflate);
                            // binding is stored only after all five views are found, so if the
                            // lookup throws it stays null, which show() checks for.
                            this.binding = navigationButtonsLayout;
                            String string = getContext().getString(2131820709);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            String highlight = getContext().getString(2131820710);
                            Intrinsics.checkNotNullExpressionValue(highlight, "getString(...)");
                            // Enlarge, color and bold the highlighted part of the title
                            SpannableString spannableString = new SpannableString(string);
                            // Worked example: a title "abcdef" with highlight "cd" gives indexOf 2
                            // and end 4, so characters 2 and 3 get 1.25 times the size, the colour
                            // and bold (StyleSpan 1 is Typeface.BOLD). Flag 33 is
                            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                            // styled.
                            int indexOf = string.indexOf(highlight, 0);
                            int length = highlight.length() + indexOf;
                            spannableString.setSpan(new RelativeSizeSpan(1.25f), indexOf, length, 33);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7F33FF")), indexOf, length, 33);
                            spannableString.setSpan(new StyleSpan(1), indexOf, length, 33);
                            titleText.setText(spannableString);
                            messageText.setText(this.message);
                            closeButton.setOnClickListener(new DialogClickListener(this, 0));
                            confirmButton.setOnClickListener(new DialogClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // super.show() comes first because Dialog.show() runs onCreate on the first show, and
        // onCreate is what sets binding.
        super.show();
        NavigationButtonsLayout navigationButtonsLayout = this.binding;
        AppCompatButton appCompatButton = navigationButtonsLayout != null ? (AppCompatButton) navigationButtonsLayout.listA : null;
        if (appCompatButton != null) {
            // The button is disabled before the countdown coroutine starts, so confirm cannot be
            // clicked until something re-enables it; ButtonEnabler in this package can do that for
            // such a button.
            appCompatButton.setClickable(false);
            appCompatButton.setEnabled(false);
            // The scope is created for this call and not kept, so nothing in this class cancels
            // the job when the dialog is dismissed.
            CoroutineBuilders.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new ConfirmCountdown(appCompatButton, this), 3);
        }
    }

    /**
     * Back does nothing while the dialog shows (the app gave the dialog an always-enabled back
     * callback with an empty body, {@link BackPressCallback}; this AppCompat's dialogs have no
     * back dispatcher, so the dialog's own back handling is emptied instead).
     */
    @Override
    public void onBackPressed() {
    }
}
