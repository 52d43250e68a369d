/*
 * Shows a full-width dialog with two text fields and asks for the soft keyboard. onCreate inflates
 * the layout, requires ten child views and keeps them in a ContentPagerBinding. It gives each
 * field a clear button and an editor-action handler and hands the confirm view to ClickDispatcher.
 * Done or Enter in the submit field passes this dialog and both fields' text to onConfirm through
 * SubmitEditorActionListener. show() refocuses the first field and posts a task to it.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.billing.subscribe.SubscribePurchaseCallback;
import app.callback.types.Function3;
import app.favorite.ClearButtonWatcher;
import app.favorite.EditorActionHandler;
import app.ui.ClickDispatcher;
import app.ui.binding.ContentPagerBinding;
import androidx.viewbinding.ViewBindings;

public final class InputDialog extends AppCompatDialog {
    public static final int CODE = 0;
    /** Class-initialisation marker read by EditorActionHandler. */
    public static final int DEFAULT_STATE = 0;
    /** Class-initialisation marker read by ClickDispatcher kind 2. */
    public static final int DEFAULT_LIMIT = 0;
    /**
     * Sets extraIcon's visibility in onCreate: VISIBLE when true, and GONE, taking no layout
     * space, when false.
     */
    public final boolean showExtra;
    /**
     * Receives this dialog, the text of binding.listB and the text of binding.first from
     * SubmitEditorActionListener, which does not dismiss the dialog.
     */
    public final Function3 onConfirm;
    public ContentPagerBinding binding;

    /**
     * The callback is stored as a Function3, so SubscribePurchaseCallback has to implement that
     * interface for this assignment to compile.
     */
    public InputDialog(Context context, boolean showExtra, SubscribePurchaseCallback callback) {
        super(context, 2131886374);
        this.showExtra = showExtra;
        this.onConfirm = callback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window attributesWindow = getWindow();
        WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
        if (attributes != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, giving full screen width and content
            // height; setAttributes below applies the change.
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }
        Window inputWindow = getWindow();
        if (inputWindow != null) {
            // 4 is SOFT_INPUT_STATE_VISIBLE, which asks for the keyboard to be shown when the
            // window gains focus.
            inputWindow.setSoftInputMode(4);
        }
        View inflate = getLayoutInflater().inflate(2131492955, null, false);
        // missingId tracks the id being looked up; the first missing view of the ten stops the
        // chain, and its resource name goes into the NullPointerException.
        int missingId = 2131296363;
        AppCompatEditText submitInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296363);
        if (submitInput != null) {
            missingId = 2131296364;
            View submitInputFrame = ViewBindings.findChildViewById(inflate, 2131296364);
            if (submitInputFrame != null) {
                missingId = 2131296365;
                AppCompatImageView submitClearButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296365);
                if (submitClearButton != null) {
                    missingId = 2131296398;
                    View separator = ViewBindings.findChildViewById(inflate, 2131296398);
                    if (separator != null) {
                        missingId = 2131296424;
                        TextView confirmButton = (TextView) ViewBindings.findChildViewById(inflate, 2131296424);
                        if (confirmButton != null) {
                            missingId = 2131296902;
                            AppCompatEditText firstInput = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296902);
                            if (firstInput != null) {
                                missingId = 2131296903;
                                View firstInputFrame = ViewBindings.findChildViewById(inflate, 2131296903);
                                if (firstInputFrame != null) {
                                    missingId = 2131296904;
                                    AppCompatImageView firstClearButton = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296904);
                                    if (firstClearButton != null) {
                                        missingId = 2131297265;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(inflate, 2131297265);
                                        if (titleText != null) {
                                            missingId = 2131297317;
                                            AppCompatImageView extraIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131297317);
                                            if (extraIcon != null) {
                                                ContentPagerBinding contentPagerBinding = new ContentPagerBinding((ConstraintLayout) inflate, submitInput, submitInputFrame, submitClearButton, separator, confirmButton, firstInput, firstInputFrame, firstClearButton, titleText, extraIcon);
                                                setContentView((ConstraintLayout) inflate);
                                                // binding is set only once all ten views are found,
                                                // so show() sees null if onCreate threw.
                                                this.binding = contentPagerBinding;

                                                // Each field gets a watcher tied to its own clear
                                                // button, but ClearTextClickListener picks its field
                                                // by index, not by button: index 0 clears
                                                // binding.listB and index 1 clears binding.first.
                                                firstInput.addTextChangedListener(new ClearButtonWatcher(firstClearButton, 1));
                                                firstClearButton.setOnClickListener(new ClearTextClickListener(contentPagerBinding, 0));
                                                extraIcon.setVisibility(this.showExtra ? View.VISIBLE : View.GONE);
                                                submitInput.addTextChangedListener(new ClearButtonWatcher(submitClearButton, 1));
                                                submitClearButton.setOnClickListener(new ClearTextClickListener(contentPagerBinding, 1));
                                                // Focus is requested here and again in show(), after
                                                // the window is visible.
                                                firstInput.requestFocus();
                                                firstInput.setOnEditorActionListener(new EditorActionHandler(contentPagerBinding, 1));
                                                // Done or Enter in the submit field hands both texts
                                                // to onConfirm; the first field's editor actions go
                                                // to EditorActionHandler instead.
                                                submitInput.setOnEditorActionListener(new SubmitEditorActionListener(contentPagerBinding, this));
                                                // Taps on the confirm view are handled by
                                                // ClickDispatcher kind 2, which gets this dialog and
                                                // the binding.
                                                confirmButton.setOnClickListener(new ClickDispatcher(2, this, contentPagerBinding));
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
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // super.show() runs first because Dialog.show() calls onCreate on the first show, and
        // onCreate sets binding.
        super.show();
        // Focus the first field and post a follow-up task to it
        if (binding != null) {
            AppCompatEditText firstInput = (AppCompatEditText) binding.listB;
            if (firstInput != null) {
                firstInput.requestFocus();
                // Posting queues the task on the view's UI-thread message queue, so it runs after
                // the current UI work, including this show() call, has finished.
                firstInput.post(new ShowKeyboardAction(firstInput, 26));
            }
        }
    }
}
