package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.RemoteLayoutBinding;

/**
 * Two layouts share this class. No variant field is kept, so an instance does not record which
 * constructor built it. The same field may hold very different widget types, so check the runtime
 * type before casting.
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
     * Object because one constructor stores an InputBinding and the other an AppCompatImageButton.
     */
    public final Object progressBar;
    public final ImageView menuIcon;
    public final ImageView shareIcon;
    public final ImageView bookmarkIcon;
    public final ImageView downloadIcon;
    public final View searchBar;



    /**
     * In this layout forwardButton is an AppBarLayout, zoomInButton a LinearProgressIndicator,
     * zoomOutButton an edit text, settingsButton a Toolbar, backButton a ConstraintLayout and
     * searchBar a WebView. Field names do not describe these widgets.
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
     * In this layout every button field, including progressBar, holds an AppCompatImageButton, and
     * searchBar is a TextView.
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
     * Both constructors set rootLayout, so this returns the layout root whichever one was used.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
