/*
 * Finds the browser panel's views in one pass and keeps them in final fields with plain getters.
 * bind locates the address input and the links panel under the root. It then looks for the two tab
 * labels, their marks and the list only inside that panel, so those five views must be the panel's
 * descendants. getRoot and getView return different layouts: the whole root and the panel
 * respectively.
 */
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
 * The links panel of the web-cast browser (layout links_panel): the address input, and the media
 * links found on the page in linksList, under two tabs. primaryTab is the "Images" tab label and
 * secondaryTab its selected mark; primaryLinksView is the "Videos" tab label and
 * secondaryLinksView its selected mark. linksContainer is the panel the browser shows and hides.
 */
public final class InputBinding implements RemoteLayoutBinding {
    /**
     * The whole inflated root, returned by getRoot; not the same view as linksContainer.
     */
    @NonNull
    public final ConstraintLayout view;
    @NonNull
    public final EditText input;
    @NonNull
    public final ConstraintLayout linksContainer;
    @NonNull
    public final TextView primaryTab;
    @NonNull
    public final View secondaryTab;
    @NonNull
    public final TextView primaryLinksView;
    @NonNull
    public final View secondaryLinksView;
    @NonNull
    public final RecyclerView linksList;

    /**
     * Stores the views as given, without checks; bind passes them in lookup order.
     */
    public InputBinding(@NonNull ConstraintLayout view, @NonNull EditText input, @NonNull ConstraintLayout linksContainer,
                        @NonNull TextView primaryTab, @NonNull View secondaryTab,
                        @NonNull TextView primaryLinksView, @NonNull View secondaryLinksView,
                        @NonNull RecyclerView linksList) {
        this.view = view;
        this.input = input;
        this.linksContainer = linksContainer;
        this.primaryTab = primaryTab;
        this.secondaryTab = secondaryTab;
        this.primaryLinksView = primaryLinksView;
        this.secondaryLinksView = secondaryLinksView;
        this.linksList = linksList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return view;
    }

    /** The panel the browser shows and hides. */
    @NonNull
    public ConstraintLayout getView() {
        // Returns linksContainer, the same object getLinksContainer returns, not the root that
        // getRoot returns.
        return linksContainer;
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
    public View getSecondaryTab() {
        return secondaryTab;
    }

    @NonNull
    public TextView getPrimaryLinksView() {
        return primaryLinksView;
    }

    @NonNull
    public View getSecondaryLinksView() {
        return secondaryLinksView;
    }

    @NonNull
    public RecyclerView getLinksList() {
        return linksList;
    }

    @NonNull
    public static InputBinding bind(@NonNull View rootView) {
        // Holds the id being tried, so that a break leaves the id of the first view not found for
        // the message below.
        int id;
        missingId: {
            // The input and the panel are searched from the root. A missing panel stops bind
            // before any of its children are looked for.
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
            id = R.id.links_images_tab;
            // Searched under linksContainer rather than rootView, so a view with this id placed
            // outside the panel would not be found and bind would throw for it.
            TextView primaryTab = ViewBindings.findChildViewById(linksContainer, id);
            if (primaryTab == null) {
                break missingId;
            }
            id = R.id.links_images_mark;
            View secondaryTab = ViewBindings.findChildViewById(linksContainer, id);
            if (secondaryTab == null) {
                break missingId;
            }
            id = R.id.links_videos_tab;
            TextView primaryLinksView = ViewBindings.findChildViewById(linksContainer, id);
            if (primaryLinksView == null) {
                break missingId;
            }
            id = R.id.links_videos_mark;
            View secondaryLinksView = ViewBindings.findChildViewById(linksContainer, id);
            if (secondaryLinksView == null) {
                break missingId;
            }
            id = R.id.links_list;
            RecyclerView linksList = ViewBindings.findChildViewById(linksContainer, id);
            if (linksList == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all lookups have passed.
            return new InputBinding((ConstraintLayout) rootView, input, linksContainer, primaryTab, secondaryTab, primaryLinksView, secondaryLinksView, linksList);
        }
        // For example, if links_videos_mark is absent, id still holds it and the message ends with
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
