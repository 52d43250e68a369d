/*
 * Holds typed references to the views of one ConstraintLayout-rooted screen: image buttons, eight
 * generic key views, image icons, a horizontal scroller, a seek bar and a nested
 * ControlPanelBinding. The constructor stores each argument in a final field and performs no view
 * lookup, so whoever builds an instance must already have found every view. getRoot returns
 * rootView to code that holds the object only through RemoteLayoutBinding.
 */
package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ControlPanelBinding;
import app.ui.binding.RemoteLayoutBinding;

/**
 * The remote screen of remote/RemoteControlFragment, 18:9 layout: its keys, icons, key scroller,
 * volume bar and touchpad panel, in the order that fragment passes them.
 */
public final class RemoteLayout18x9Binding implements RemoteLayoutBinding {
    /**
     * The outer layout, returned by getRoot; nothing here checks it, so it is whatever the
     * constructor was handed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An alias of rootView, assigned from the same argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton fastForwardButton;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    /**
     * The eight key slots are typed as plain View, so calling a widget-specific method on one
     * needs a cast.
     */
    @NonNull
    public final View key1;

    @NonNull
    public final View key2;

    @NonNull
    public final View key3;

    @NonNull
    public final View key4;

    @NonNull
    public final View key5;

    @NonNull
    public final View key6;

    @NonNull
    public final View key7;

    @NonNull
    public final View key8;

    @NonNull
    public final AppCompatImageButton homeButton;

    /**
     * Typed as a plain View, unlike the other button fields, which are AppCompatImageButton.
     */
    @NonNull
    public final View actionButton;

    @NonNull
    public final AppCompatImageButton infoButton;

    @NonNull
    public final AppCompatImageButton inputButton;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final AppCompatImageButton navDownButton;

    @NonNull
    public final AppCompatImageButton navUpButton;

    @NonNull
    public final AppCompatImageButton okButton;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView logoIcon;

    @NonNull
    public final AppCompatImageView micIcon;

    @NonNull
    public final AppCompatImageView muteIcon;

    @NonNull
    public final AppCompatImageButton pauseButton;

    @NonNull
    public final AppCompatImageButton playButton;

    @NonNull
    public final AppCompatImageButton powerButton;

    @NonNull
    public final AppCompatImageButton rewindButton;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatImageView toggleIcon;

    @NonNull
    public final AppCompatImageView volumeIcon;

    @NonNull
    public final View backgroundView;

    /**
     * A nested binding, so the sub-panel's views are reached through this object rather than
     * through fields of this class.
     */
    @NonNull
    public final ControlPanelBinding controlPanel;

    @NonNull
    public final AppCompatImageButton settingsButton;

    @NonNull
    public final View dpadView;

    @NonNull
    public final AppCompatImageButton toggleButton;

    public RemoteLayout18x9Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton fastForwardButton, @NonNull HorizontalScrollView scrollView, @NonNull AppCompatSeekBar volumeSeekBar, @NonNull View key1, @NonNull View key2, @NonNull View key3, @NonNull View key4, @NonNull View key5, @NonNull View key6, @NonNull View key7, @NonNull View key8, @NonNull AppCompatImageButton homeButton, @NonNull View actionButton, @NonNull AppCompatImageButton infoButton, @NonNull AppCompatImageButton inputButton, @NonNull AppCompatImageButton menuButton, @NonNull AppCompatImageButton navDownButton, @NonNull AppCompatImageButton navUpButton, @NonNull AppCompatImageButton okButton, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView logoIcon, @NonNull AppCompatImageView micIcon, @NonNull AppCompatImageView muteIcon, @NonNull AppCompatImageButton pauseButton, @NonNull AppCompatImageButton playButton, @NonNull AppCompatImageButton powerButton, @NonNull AppCompatImageButton rewindButton, @NonNull AppCompatImageView rightIcon, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView toggleIcon, @NonNull AppCompatImageView volumeIcon, @NonNull View backgroundView, @NonNull ControlPanelBinding controlPanel, @NonNull AppCompatImageButton settingsButton, @NonNull View dpadView, @NonNull AppCompatImageButton toggleButton) {
        this.rootView = rootView;
        // root and rootView end up as the same object.
        this.root = rootView;
        this.backButton = backButton;
        this.fastForwardButton = fastForwardButton;
        this.scrollView = scrollView;
        this.volumeSeekBar = volumeSeekBar;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.homeButton = homeButton;
        this.actionButton = actionButton;
        this.infoButton = infoButton;
        this.inputButton = inputButton;
        this.menuButton = menuButton;
        this.navDownButton = navDownButton;
        this.navUpButton = navUpButton;
        this.okButton = okButton;
        this.leftIcon = leftIcon;
        this.logoIcon = logoIcon;
        this.micIcon = micIcon;
        this.muteIcon = muteIcon;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.powerButton = powerButton;
        this.rewindButton = rewindButton;
        this.rightIcon = rightIcon;
        this.statusIcon = statusIcon;
        this.toggleIcon = toggleIcon;
        this.volumeIcon = volumeIcon;
        this.backgroundView = backgroundView;
        this.controlPanel = controlPanel;
        this.settingsButton = settingsButton;
        this.dpadView = dpadView;
        this.toggleButton = toggleButton;
    }

    /**
     * Satisfies RemoteLayoutBinding, so code holding only the interface can reach the layout's
     * root without knowing this class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
