/*
 * Wraps a layout whose root is a ConstraintLayout holding one required AppCompatButton; bind looks
 * the button up by id in an existing view and throws a NullPointerException naming the id when it
 * is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RemoteLayoutBinding;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.NonNull;

public final class ButtonBarBinding implements RemoteLayoutBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatButton button;

    public ButtonBarBinding(ConstraintLayout rootLayout, AppCompatButton button) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    // The int only selects this overload; its value is ignored.
    public ButtonBarBinding(ConstraintLayout rootLayout, AppCompatButton button, int variant) {
        this.rootLayout = rootLayout;
        this.button = button;
    }

    /**
     * Binds a bar holding one button (R.id.bar_button).
     */
    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
        // itself, so the button may sit at any depth below the bar.
        int id = R.id.bar_button;
        AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            // The cast requires rootView itself to be a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            return new ButtonBarBinding((ConstraintLayout) rootView, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
