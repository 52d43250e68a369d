package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * A bar holding one line of text: the bottom bar of a panel, the empty and permission notes of the
 * cast file lists, one directory name of the directory list. The int of the constructor only tells
 * which of these layouts built it.
 */
public final class BottomBarBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    public BottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomBarBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            return new BottomBarBinding((ConstraintLayout) rootView, text, 0);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
