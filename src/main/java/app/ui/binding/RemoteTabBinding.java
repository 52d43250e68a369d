/*
 * Holds the views of the remote screens' tab bar, looked up once in bind so that callers read
 * fields instead of searching the view tree. bind finds each tab under the root, then finds that
 * tab's icon and label inside the tab itself, and finally finds the badge under the root. It stops
 * at the first view it cannot find. The constructor only stores what bind found, and getRoot and
 * the root field both give the LinearLayout that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;

/**
 * The tab bar of the remote screens: remote, apps, keyboard and touchpad tabs, each an icon and a label.
 */
public final class RemoteTabBinding implements RemoteLayoutBinding {
    /**
     * The same LinearLayout object as root; getRoot returns this field.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout remoteTab;

    @NonNull
    public final AppCompatImageView remoteIcon;

    @NonNull
    public final TextView remoteLabel;

    @NonNull
    public final LinearLayout appTab;

    @NonNull
    public final AppCompatImageView appIcon;

    @NonNull
    public final TextView appLabel;

    @NonNull
    public final LinearLayout keyboardTab;

    @NonNull
    public final AppCompatImageView keyboardIcon;

    @NonNull
    public final TextView keyboardLabel;

    @NonNull
    public final LinearLayout touchpadTab;

    @NonNull
    public final AppCompatImageView touchpadIcon;

    @NonNull
    public final TextView touchpadLabel;

    /** The mark on the tab bar that the Android TV screen shows once billing is ready. */
    @NonNull
    public final AppCompatImageView badge;

    /**
     * Takes views that have already been found, in the order bind supplies them; rootView fills
     * both rootView and root, so the two fields always name one object.
     */
    public RemoteTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout remoteTab, @NonNull AppCompatImageView remoteIcon, @NonNull TextView remoteLabel, @NonNull LinearLayout appTab, @NonNull AppCompatImageView appIcon, @NonNull TextView appLabel, @NonNull LinearLayout keyboardTab, @NonNull AppCompatImageView keyboardIcon, @NonNull TextView keyboardLabel, @NonNull LinearLayout touchpadTab, @NonNull AppCompatImageView touchpadIcon, @NonNull TextView touchpadLabel, @NonNull AppCompatImageView badge) {
        this.rootView = rootView;
        this.root = rootView;
        this.remoteTab = remoteTab;
        this.remoteIcon = remoteIcon;
        this.remoteLabel = remoteLabel;
        this.appTab = appTab;
        this.appIcon = appIcon;
        this.appLabel = appLabel;
        this.keyboardTab = keyboardTab;
        this.keyboardIcon = keyboardIcon;
        this.keyboardLabel = keyboardLabel;
        this.touchpadTab = touchpadTab;
        this.touchpadIcon = touchpadIcon;
        this.touchpadLabel = touchpadLabel;
        this.badge = badge;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up thirteen views in a fixed order and builds the binding from them. The first lookup
     * that returns null leaves the labeled block, and the method throws a NullPointerException
     * naming that id. rootView must be a LinearLayout, or the cast in the return fails with a
     * ClassCastException.
     */
    @NonNull
    public static RemoteTabBinding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Each lookup either continues or breaks out of this block, and only the return inside it
        // skips the throw below, so at a break id still holds the id that failed.
        missingId: {
            id = R.id.remote_tab;
            LinearLayout remoteTab = ViewBindings.findChildViewById(rootView, id);
            if (remoteTab == null) {
                break missingId;
            }
            // Icon and label are searched within this tab rather than the whole root, so a view
            // with the same id inside another tab is not picked up.
            View remoteTabView = remoteTab;
            id = R.id.remote_icon;
            AppCompatImageView remoteIcon = ViewBindings.findChildViewById(remoteTabView, id);
            if (remoteIcon == null) {
                break missingId;
            }
            id = R.id.remote_label;
            TextView remoteLabel = ViewBindings.findChildViewById(remoteTabView, id);
            if (remoteLabel == null) {
                break missingId;
            }
            id = R.id.app_tab;
            LinearLayout appTab = ViewBindings.findChildViewById(rootView, id);
            if (appTab == null) {
                break missingId;
            }
            // The app, keyboard and touchpad tabs follow the same pattern as the remote tab: the
            // tab is found under the root, and its icon and label under the tab.
            View appTabView = appTab;
            id = R.id.app_icon;
            AppCompatImageView appIcon = ViewBindings.findChildViewById(appTabView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = R.id.app_label;
            TextView appLabel = ViewBindings.findChildViewById(appTabView, id);
            if (appLabel == null) {
                break missingId;
            }
            id = R.id.keyboard_tab;
            LinearLayout keyboardTab = ViewBindings.findChildViewById(rootView, id);
            if (keyboardTab == null) {
                break missingId;
            }
            View keyboardTabView = keyboardTab;
            id = R.id.keyboard_icon;
            AppCompatImageView keyboardIcon = ViewBindings.findChildViewById(keyboardTabView, id);
            if (keyboardIcon == null) {
                break missingId;
            }
            id = R.id.keyboard_label;
            TextView keyboardLabel = ViewBindings.findChildViewById(keyboardTabView, id);
            if (keyboardLabel == null) {
                break missingId;
            }
            id = R.id.touchpad_tab;
            LinearLayout touchpadTab = ViewBindings.findChildViewById(rootView, id);
            if (touchpadTab == null) {
                break missingId;
            }
            View touchpadTabView = touchpadTab;
            id = R.id.touchpad_icon;
            AppCompatImageView touchpadIcon = ViewBindings.findChildViewById(touchpadTabView, id);
            if (touchpadIcon == null) {
                break missingId;
            }
            id = R.id.touchpad_label;
            TextView touchpadLabel = ViewBindings.findChildViewById(touchpadTabView, id);
            if (touchpadLabel == null) {
                break missingId;
            }
            // The badge is searched from the root rather than from a tab, so it may sit anywhere
            // in the bar.
            id = R.id.remote_tab_badge;
            AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            return new RemoteTabBinding((LinearLayout) rootView, remoteTab, remoteIcon, remoteLabel, appTab, appIcon, appLabel, keyboardTab, keyboardIcon, keyboardLabel, touchpadTab, touchpadIcon, touchpadLabel, badge);
        }
        // For example, if app_label is absent, id still holds R.id.app_label here, and the message
        // ends with that id's full resource name, of the form package:id/app_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
