package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The file preview screen of the cast activities; textImage is its empty note (an icon and a text).
 */
public final class QuanoVelBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextImageBinding textImage;

    public QuanoVelBinding(@NonNull ConstraintLayout rootView, @NonNull TextImageBinding textImage) {
        this.rootView = rootView;
        this.root = rootView;
        this.textImage = textImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuanoVelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuanoVelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quano_vel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuanoVelBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.quano_vel_text_image;
            View textImageView = ViewBindings.findChildViewById(rootView, id);
            if (textImageView == null) {
                break missingId;
            }
            TextImageBinding textImage = TextImageBinding.bind(textImageView);
            return new QuanoVelBinding((ConstraintLayout) rootView, textImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
