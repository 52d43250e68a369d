/*
 * Holds typed references to the remote tab's views. inflate loads the fragment_remote layout, and
 * bind looks up each required child by id. bind either builds the binding or throws, naming the
 * first id it could not find. getRoot hands the top layout to whatever displays it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.RemoteLayoutBinding;
import ldyt.tvremote.free.universal.control.R;

/**
 * The remote tab of the receiver screen: connection texts and the play, stop, mirror and settings buttons.
 */
public final class FragmentRemoteBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The same object as rootView, so both fields reach the top ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView connectionState;

    @NonNull
    public final TextView deviceConnectionState;

    @NonNull
    public final AppCompatButton playButton;

    @NonNull
    public final AppCompatButton stopButton;

    @NonNull
    public final AppCompatButton mirrorButton;

    @NonNull
    public final AppCompatButton settingsButton;

    /**
     * bind calls this after every lookup has succeeded, so none of these views is null when the
     * binding is built there.
     */
    public FragmentRemoteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView connectionState, @NonNull TextView deviceConnectionState, @NonNull AppCompatButton playButton, @NonNull AppCompatButton stopButton, @NonNull AppCompatButton mirrorButton, @NonNull AppCompatButton settingsButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.connectionState = connectionState;
        this.deviceConnectionState = deviceConnectionState;
        this.playButton = playButton;
        this.stopButton = stopButton;
        this.mirrorButton = mirrorButton;
        this.settingsButton = settingsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when attaching is asked for, then added by hand. This
        // way root is the layout itself and never the parent that inflate would return on attach.
        View root = inflater.inflate(R.layout.fragment_remote, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // A labelled block: each failed lookup breaks out to the throw below, with id still
        // holding the id that failed. Getting through every lookup returns a finished binding
        // instead.
        missingId: {
            id = R.id.connection_state;
            TextView connectionState = ViewBindings.findChildViewById(rootView, id);
            if (connectionState == null) {
                break missingId;
            }
            id = R.id.device_connection_state;
            TextView deviceConnectionState = ViewBindings.findChildViewById(rootView, id);
            if (deviceConnectionState == null) {
                break missingId;
            }
            id = R.id.play_button;
            AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.stop_button;
            AppCompatButton stopButton = ViewBindings.findChildViewById(rootView, id);
            if (stopButton == null) {
                break missingId;
            }
            id = R.id.mirror_button;
            AppCompatButton mirrorButton = ViewBindings.findChildViewById(rootView, id);
            if (mirrorButton == null) {
                break missingId;
            }
            id = R.id.settings_button;
            AppCompatButton settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentRemoteBinding((ConstraintLayout) rootView, connectionState, deviceConnectionState, playButton, stopButton, mirrorButton, settingsButton);
        }
        // getResourceName gives the id's full resource name, such as package:id/play_button, so
        // the exception names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
