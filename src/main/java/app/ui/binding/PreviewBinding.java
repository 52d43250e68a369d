/*
 * Inflates and binds the preview layout, gathering its eight required child views into one object
 * whose fields callers read directly. Both inflate overloads lead to bind. bind looks the views up
 * one at a time in a fixed order and builds the object only when every one is found. Otherwise it
 * throws with the resource name of the first view it could not find. The nested text image view is
 * turned into its own binding through TextImageBinding.bind before the remaining views are
 * searched.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The file preview screen of the cast activities (PreviewActivity): the preview image and the
 * file name, the previous/next/play/stop/back keys, and textImage, the note shown while the
 * screen waits (an icon and a text).
 */
public final class PreviewBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Alias of rootView, set from the same constructor argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextImageBinding textImage;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final AppCompatImageView previousButton;

    @NonNull
    public final AppCompatImageView nextButton;

    @NonNull
    public final AppCompatImageView playButton;

    @NonNull
    public final AppCompatImageView stopButton;

    @NonNull
    public final AppCompatImageView backButton;

    public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextImageBinding textImage, @NonNull AppCompatImageView previewImage, @NonNull TextView nameView, @NonNull AppCompatImageView previousButton, @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView playButton, @NonNull AppCompatImageView stopButton, @NonNull AppCompatImageView backButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.textImage = textImage;
        this.previewImage = previewImage;
        this.nameView = nameView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is attached nowhere and no container supplies layout
     * params for it.
     */
    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with false lets the parent supply layout params while the
        // view is added by hand below. When attachToParent is true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Each lookup sets id before it searches, so a break out of this block leaves id holding
        // the view that was not found. For example, if the name view is absent, id is
        // R.id.preview_name when the message is built. Only the first missing view is reported,
        // even if later ones are also absent.
        missingId: {
            id = R.id.preview_text_image;
            View textImageView = ViewBindings.findChildViewById(rootView, id);
            if (textImageView == null) {
                break missingId;
            }
            // Reached only once the text image view exists. Its own bind runs before the picture
            // is looked up, so anything that bind throws comes before a check on any later view.
            TextImageBinding textImage = TextImageBinding.bind(textImageView);
            id = R.id.preview_picture;
            AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            id = R.id.preview_name;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.preview_previous;
            AppCompatImageView previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.preview_next;
            AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.preview_play;
            AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.preview_stop;
            AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }
            id = R.id.preview_back;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after every child has been found. A root
            // of another type therefore fails here with a ClassCastException rather than with the
            // missing-view message.
            return new PreviewBinding((ConstraintLayout) rootView, textImage, previewImage, nameView, previousButton, nextButton, playButton, stopButton, backButton);
        }
        // getResourceName gives a name of the form package:id/preview_stop, which ends the
        // message. It throws Resources.NotFoundException if the id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
