package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ldyt.tvremote.free.universal.control.R;

/**
 * The panel under the browser's address bar: the address input and the found media links, in two
 * tabs (primary and secondary) with a list each.
 */
public final class InputBinding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout view;
    @NonNull
    public final EditText input;
    @NonNull
    public final ConstraintLayout linksContainer;
    @NonNull
    public final TextView primaryTab;
    @NonNull
    public final TextView secondaryTab;
    @NonNull
    public final RecyclerView primaryLinksView;
    @NonNull
    public final RecyclerView secondaryLinksView;

    public InputBinding(@NonNull ConstraintLayout view, @NonNull EditText input, @NonNull ConstraintLayout linksContainer,
                        @NonNull TextView primaryTab, @NonNull TextView secondaryTab,
                        @NonNull RecyclerView primaryLinksView, @NonNull RecyclerView secondaryLinksView) {
        this.view = view;
        this.input = input;
        this.linksContainer = linksContainer;
        this.primaryTab = primaryTab;
        this.secondaryTab = secondaryTab;
        this.primaryLinksView = primaryLinksView;
        this.secondaryLinksView = secondaryLinksView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return view;
    }

    @NonNull
    public ConstraintLayout getView() {
        return view;
    }

    @NonNull
    public ConstraintLayout getLinksContainer() {
        return linksContainer;
    }

    @NonNull
    public TextView getPrimaryTab() {
        return primaryTab;
    }

    @NonNull
    public TextView getSecondaryTab() {
        return secondaryTab;
    }

    @NonNull
    public RecyclerView getPrimaryLinksView() {
        return primaryLinksView;
    }

    @NonNull
    public RecyclerView getSecondaryLinksView() {
        return secondaryLinksView;
    }

    @NonNull
    public static InputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.address_input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.links_container;
            ConstraintLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
            if (linksContainer == null) {
                break missingId;
            }
            id = R.id.links_primary_tab;
            TextView primaryTab = ViewBindings.findChildViewById(linksContainer, id);
            if (primaryTab == null) {
                break missingId;
            }
            id = R.id.links_secondary_tab;
            TextView secondaryTab = ViewBindings.findChildViewById(linksContainer, id);
            if (secondaryTab == null) {
                break missingId;
            }
            id = R.id.links_primary_list;
            RecyclerView primaryLinksView = ViewBindings.findChildViewById(linksContainer, id);
            if (primaryLinksView == null) {
                break missingId;
            }
            id = R.id.links_secondary_list;
            RecyclerView secondaryLinksView = ViewBindings.findChildViewById(linksContainer, id);
            if (secondaryLinksView == null) {
                break missingId;
            }
            return new InputBinding((ConstraintLayout) rootView, input, linksContainer, primaryTab, secondaryTab, primaryLinksView, secondaryLinksView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
