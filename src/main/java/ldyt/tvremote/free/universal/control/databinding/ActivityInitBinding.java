/*
 * Binds the splash layout activity_init. inflate builds the view tree without attaching it, adds
 * it to the parent when asked, and hands the root to bind. bind requires the init_logo image and
 * builds the binding, and getRoot returns the root ConstraintLayout.
 */
package ldyt.tvremote.free.universal.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.RemoteLayoutBinding;
import ldyt.tvremote.free.universal.control.R;

/**
 * The splash screen shown while the app starts.
 */
public final class ActivityInitBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, assigned from the one constructor argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView logo;

    public ActivityInitBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView logo) {
        this.rootView = rootView;
        this.root = rootView;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view, so the value returned is the layout's root and not
        // the parent. When attachToParent is true the root is added below, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.init_logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout.
            return new ActivityInitBinding((ConstraintLayout) rootView, logo);
        }
        // Reached only when init_logo is not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
