package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The cast-type choice: photos, videos or music.
 */
public final class CastTypeBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton imageButton;

    @NonNull
    public final AppCompatButton videoButton;

    @NonNull
    public final AppCompatButton musicButton;

    /** The same view as {@link #imageButton}, under the name other callers use. */
    @NonNull
    public final AppCompatButton imageOption;

    /** The same view as {@link #videoButton}, under the name other callers use. */
    @NonNull
    public final AppCompatButton videoOption;

    /** The same view as {@link #musicButton}, under the name other callers use. */
    @NonNull
    public final AppCompatButton audioButton;

    /** The same view as {@link #musicButton}, under the name other callers use. */
    @NonNull
    public final AppCompatButton audioOption;

    public CastTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton imageButton, @NonNull AppCompatButton videoButton, @NonNull AppCompatButton musicButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.imageButton = imageButton;
        this.videoButton = videoButton;
        this.musicButton = musicButton;
        this.imageOption = imageButton;
        this.videoOption = videoButton;
        this.audioButton = musicButton;
        this.audioOption = musicButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CastTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CastTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cast_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CastTypeBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.cast_image;
            AppCompatButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.cast_video;
            AppCompatButton videoButton = ViewBindings.findChildViewById(rootView, id);
            if (videoButton == null) {
                break missingId;
            }
            id = R.id.cast_music;
            AppCompatButton musicButton = ViewBindings.findChildViewById(rootView, id);
            if (musicButton == null) {
                break missingId;
            }
            return new CastTypeBinding((ConstraintLayout) rootView, imageButton, videoButton, musicButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
