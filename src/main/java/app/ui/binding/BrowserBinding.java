/*
 * Holds typed references to the views of one browser-style screen, so callers reach them without
 * repeated lookups. The static inflate creates the layout with no parent and looks up each
 * required child by id in a fixed order. It then passes the views to the first constructor. The
 * first id not found ends the lookup and is reported in a NullPointerException. A second
 * constructor fills the same fields from image buttons and text views, so several fields are typed
 * as View or Object and what each one holds depends on which constructor built the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.RemoteLayoutBinding;
import ldyt.tvremote.free.universal.control.R;

/**
 * All fields are final and set once by a constructor, so a binding never changes which views it
 * points to; getRoot is the only RemoteLayoutBinding member overridden here.
 */
public final class BrowserBinding implements RemoteLayoutBinding {

    public final ConstraintLayout rootLayout;
    public final View forwardButton;
    public final AppCompatImageView logo;
    public final View addressBar;
    public final View tabsButton;
    public final View backButton;

    public final View zoomInButton;
    public final View zoomOutButton;
    public final View settingsButton;
    public final AppCompatImageView avatar;
    public final View overflowButton;
    public final ImageView refreshIcon;
    public final ImageView homeIcon;
    /**
     * Typed as Object because the first constructor stores an InputBinding here and the second an
     * AppCompatImageButton; callers must cast to the type that matches the constructor that built
     * this binding.
     */
    public final Object progressBar;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final ImageView bookmarkIcon;
    public final ImageView downloadIcon;
    /**
     * Declared as View so it can hold either the WebView passed by the first constructor or the
     * TextView passed by the second.
     */
    public final View searchBar;



    /**
     * The argument order follows the lookup order in inflate, not the field order. Swapping two of
     * the many AppCompatImageView arguments would still compile and would silently exchange the
     * views.
     */
    public BrowserBinding(ConstraintLayout rootLayout, AppBarLayout forwardButton, AppCompatImageView logo, View addressBar, View tabsButton, ConstraintLayout backButton, LinearProgressIndicator zoomInButton, AppCompatEditText zoomOutButton, Toolbar settingsButton, AppCompatImageView avatar, View overflowButton, AppCompatImageView refreshIcon, AppCompatImageView homeIcon, InputBinding progressBar, AppCompatImageView menuIcon, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon, AppCompatImageView downloadIcon, WebView searchBar) {
        this.rootLayout = rootLayout;
        this.forwardButton = forwardButton;
        this.logo = logo;
        this.addressBar = addressBar;
        this.tabsButton = tabsButton;
        this.backButton = backButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.settingsButton = settingsButton;
        this.avatar = avatar;
        this.overflowButton = overflowButton;
        this.refreshIcon = refreshIcon;
        this.homeIcon = homeIcon;
        this.progressBar = progressBar;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.downloadIcon = downloadIcon;
        this.searchBar = searchBar;
    }

    /**
     * Every argument here is an image button except logo, avatar, searchBar and the three plain
     * Views, so progressBar receives a button rather than a nested binding.
     */
    public BrowserBinding(ConstraintLayout rootLayout, AppCompatImageView logo, AppCompatImageButton backButton, AppCompatImageButton forwardButton, AppCompatImageButton refreshIcon, AppCompatImageButton homeIcon, AppCompatImageButton menuIcon, AppCompatImageButton shareIcon, AppCompatImageButton bookmarkIcon, AppCompatImageButton downloadIcon, AppCompatImageButton zoomInButton, AppCompatImageButton zoomOutButton, AppCompatImageButton settingsButton, AppCompatImageButton progressBar, AppCompatImageView avatar, TextView searchBar, View addressBar, View tabsButton, View overflowButton) {
        this.rootLayout = rootLayout;
        this.logo = logo;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshIcon = refreshIcon;
        this.homeIcon = homeIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.downloadIcon = downloadIcon;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.settingsButton = settingsButton;
        this.progressBar = progressBar;
        this.avatar = avatar;
        this.searchBar = searchBar;
        this.addressBar = addressBar;
        this.tabsButton = tabsButton;
        this.overflowButton = overflowButton;
    }

    /**
     * The web-cast browser screen (layout activity_web_cast_web), built with the first
     * constructor: searchBar is the WebView, zoomOutButton the address field, zoomInButton the page
     * progress, progressBar the links panel (InputBinding), refreshIcon the save-page star,
     * homeIcon back, menuIcon forward, shareIcon reload, avatar opens and closes the links panel,
     * overflowButton marks that links were found and downloadIcon is the pro mark.
     */
    public static BrowserBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToParent false, so the root's XML layout
        // parameters are not resolved against any container and the caller must attach the root
        // itself.
        View rootView = inflater.inflate(R.layout.activity_web_cast_web, null, false);
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below with id still naming the view that was not found. Lookups
        // stop at the first miss, so only one missing id is reported per call.
        missingId: {
            id = R.id.web_app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.web_logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.web_address_bar;
            View addressBar = ViewBindings.findChildViewById(rootView, id);
            if (addressBar == null) {
                break missingId;
            }
            id = R.id.web_tabs;
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.web_toolbar_row;
            ConstraintLayout toolbarRow = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRow == null) {
                break missingId;
            }
            id = R.id.web_progress;
            LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.web_address;
            AppCompatEditText address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }
            id = R.id.web_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.web_links_toggle;
            AppCompatImageView linksToggle = ViewBindings.findChildViewById(rootView, id);
            if (linksToggle == null) {
                break missingId;
            }
            id = R.id.web_links_found;
            View linksFound = ViewBindings.findChildViewById(rootView, id);
            if (linksFound == null) {
                break missingId;
            }
            id = R.id.web_save_page;
            AppCompatImageView savePage = ViewBindings.findChildViewById(rootView, id);
            if (savePage == null) {
                break missingId;
            }
            id = R.id.web_back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.web_links_panel;
            View linksPanel = ViewBindings.findChildViewById(rootView, id);
            if (linksPanel == null) {
                break missingId;
            }
            // The links panel is bound as its own nested InputBinding as soon as it is found, so
            // its inner views are looked up within that panel. Whatever InputBinding.bind does
            // with the panel happens before forward, reload, bookmark, pro and the WebView are
            // checked.
            InputBinding linksBinding = InputBinding.bind(linksPanel);
            id = R.id.web_forward;
            AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
            if (forward == null) {
                break missingId;
            }
            id = R.id.web_reload;
            AppCompatImageView reload = ViewBindings.findChildViewById(rootView, id);
            if (reload == null) {
                break missingId;
            }
            id = R.id.web_bookmark;
            AppCompatImageView bookmark = ViewBindings.findChildViewById(rootView, id);
            if (bookmark == null) {
                break missingId;
            }
            id = R.id.web_pro;
            AppCompatImageView pro = ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view message.
            return new BrowserBinding((ConstraintLayout) rootView, appBar, logo, addressBar, tabs, toolbarRow, progress, address, toolbar, linksToggle, linksFound, savePage, back, linksBinding, forward, reload, bookmark, pro, webView);
        }
        // getResourceName yields the full name in package:type/entry form, so a missing web_logo
        // gives a message that ends in ":id/web_logo" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout the constructor received, which is the inflated root
        // rather than any child.
        return rootLayout;
    }
}
