/*
 * Binds the toast_view layout, a ConstraintLayout root holding one TextView for the message,
 * either by inflating the layout or from a view that is already inflated. Both inflate overloads
 * end in bind, which checks that the message view exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The full-screen custom view of ToastHelper's toasts.
 */
public final class ToastViewBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView message;

    public ToastViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.root = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so layout parameters on the layout's root that
     * need a parent are not applied.
     */
    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always gets false here, and attaching is done afterwards by addView; when
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastViewBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Only the message view is required; if toast_message is absent, the block is left and a
        // NullPointerException names that id.
        missingId: {
            id = R.id.toast_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            return new ToastViewBinding((ConstraintLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
