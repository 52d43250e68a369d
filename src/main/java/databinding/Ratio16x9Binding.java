/*
 * Holds the views of the samsung_ratio16x9 remote layout in final fields, found by id below a
 * root. inflate builds that view tree and passes it to bind; bind can also take a tree inflated
 * elsewhere. bind tries 32 ids in a fixed order and either builds the binding in one constructor
 * call or throws, naming the first id it could not find. The two aspect buttons are searched
 * within the radio group, and the touch pad's view is wrapped by
 * MultiLayoutBinding.bindExpandedGrid. Several fields repeat others under second names, and root
 * repeats rootView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.RemoteLayoutBinding;
import ldyt.tvremote.free.universal.control.R;

/**
 * The remote screen of the Samsung remote and of the LG remote (RemoteControlFragment2), 16:9
 * layout: keys, icons, volume and channel views, the aspect choice, the pager and the touchpad.
 */
public final class Ratio16x9Binding implements RemoteLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, set from the one constructor argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView primaryIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    @NonNull
    public final AppCompatImageView tertiaryIcon;

    @NonNull
    public final AppCompatImageButton menuButton;

    @NonNull
    public final View touchView;

    @NonNull
    public final AppCompatImageButton exitButton;

    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * Bound from back_style_button, a separate view from backButton, which uses the id back.
     */
    @NonNull
    public final AppCompatImageButton backButtonForStyle;

    /**
     * A seek bar found at volume_seek_bar.
     */
    @NonNull
    public final AppCompatSeekBar volumeBar;

    @NonNull
    public final View navigationView;

    @NonNull
    public final AppCompatImageButton helpButton;

    @NonNull
    public final AppCompatImageButton sourceButton;

    @NonNull
    public final AppCompatImageButton powerButton;

    @NonNull
    public final AppCompatImageButton channelUpButton;

    /**
     * volumeUpView and volumeDownView are image views, not image buttons like channelUpButton.
     */
    @NonNull
    public final AppCompatImageView volumeUpView;

    @NonNull
    public final AppCompatImageView volumeDownView;

    /**
     * An image view, while its counterpart channelUpButton is an image button.
     */
    @NonNull
    public final AppCompatImageView channelDownView;

    @NonNull
    public final AppCompatImageButton settingsButton;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final AppCompatImageButton adButton;

    @NonNull
    public final AppCompatImageButton captionsButton;

    @NonNull
    public final View channelBackground;

    @NonNull
    public final AppCompatImageButton guideButton;

    @NonNull
    public final AppCompatImageButton muteButton;

    /**
     * Found under the id key_scroll.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final AppCompatImageButton voiceButton;

    @NonNull
    public final View volumeBackground;

    /**
     * A ViewPager2 found at the id pager.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Found at aspect_group; buttonFirst and buttonSecond are looked up inside it.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton buttonFirst;

    @NonNull
    public final RadioButton buttonSecond;

    /**
     * Built from the view with id touch_pad; multiLayout refers to this same binding.
     */
    @NonNull
    public final MultiLayoutBinding touchPadLayout;

    /** The same view as {@link #primaryIcon}, under the name other callers use. */
    @NonNull
    public final AppCompatImageView imageViewFirst;

    /** The same view as {@link #secondaryIcon}, under the name other callers use. */
    @NonNull
    public final AppCompatImageView imageViewSecond;

    /** The same view as {@link #tertiaryIcon}, under the name other callers use. */
    @NonNull
    public final AppCompatImageView imageViewThird;

    /** The same view as {@link #touchPadLayout}, under the name other callers use. */
    @NonNull
    public final MultiLayoutBinding multiLayout;

    /**
     * Arguments follow the field order, with rootView first. Many share a type (image buttons,
     * image views, plain Views), so a swapped pair compiles and silently binds the wrong view. The
     * last four assignments give the alias fields the same objects as primaryIcon, secondaryIcon,
     * tertiaryIcon and touchPadLayout.
     */
    public Ratio16x9Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView primaryIcon, @NonNull AppCompatImageView secondaryIcon, @NonNull AppCompatImageView tertiaryIcon, @NonNull AppCompatImageButton menuButton, @NonNull View touchView, @NonNull AppCompatImageButton exitButton, @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageButton backButtonForStyle, @NonNull AppCompatSeekBar volumeBar, @NonNull View navigationView, @NonNull AppCompatImageButton helpButton, @NonNull AppCompatImageButton sourceButton, @NonNull AppCompatImageButton powerButton, @NonNull AppCompatImageButton channelUpButton, @NonNull AppCompatImageView volumeUpView, @NonNull AppCompatImageView volumeDownView, @NonNull AppCompatImageView channelDownView, @NonNull AppCompatImageButton settingsButton, @NonNull AppCompatImageView logoView, @NonNull AppCompatImageButton adButton, @NonNull AppCompatImageButton captionsButton, @NonNull View channelBackground, @NonNull AppCompatImageButton guideButton, @NonNull AppCompatImageButton muteButton, @NonNull HorizontalScrollView scrollView, @NonNull AppCompatImageButton voiceButton, @NonNull View volumeBackground, @NonNull ViewPager2 pager, @NonNull RadioGroup radioGroup, @NonNull RadioButton buttonFirst, @NonNull RadioButton buttonSecond, @NonNull MultiLayoutBinding touchPadLayout) {
        this.rootView = rootView;
        this.root = rootView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.menuButton = menuButton;
        this.touchView = touchView;
        this.exitButton = exitButton;
        this.backButton = backButton;
        this.backButtonForStyle = backButtonForStyle;
        this.volumeBar = volumeBar;
        this.navigationView = navigationView;
        this.helpButton = helpButton;
        this.sourceButton = sourceButton;
        this.powerButton = powerButton;
        this.channelUpButton = channelUpButton;
        this.volumeUpView = volumeUpView;
        this.volumeDownView = volumeDownView;
        this.channelDownView = channelDownView;
        this.settingsButton = settingsButton;
        this.logoView = logoView;
        this.adButton = adButton;
        this.captionsButton = captionsButton;
        this.channelBackground = channelBackground;
        this.guideButton = guideButton;
        this.muteButton = muteButton;
        this.scrollView = scrollView;
        this.voiceButton = voiceButton;
        this.volumeBackground = volumeBackground;
        this.pager = pager;
        this.radioGroup = radioGroup;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.touchPadLayout = touchPadLayout;
        this.imageViewFirst = primaryIcon;
        this.imageViewSecond = secondaryIcon;
        this.imageViewThird = tertiaryIcon;
        this.multiLayout = touchPadLayout;
    }

    /**
     * Returns rootView, the view passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the tree with no parent, so the root gets no layout params from a container and stays
     * detached until a caller adds it.
     */
    @NonNull
    public static Ratio16x9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static Ratio16x9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent without adding it; the add happens next, and only when asked.
        View root = inflater.inflate(R.layout.samsung_ratio16x9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the layout file lacks any required id, so a layout edit that drops one
        // fails here at inflation.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; otherwise the final cast throws ClassCastException
     * after all 32 lookups have succeeded.
     */
    @NonNull
    public static Ratio16x9Binding bind(@NonNull View rootView) {
        // The id of the view being looked up, so that the exception names the first one missing.
        int id;
        // A failed lookup leaves id at the id just tried and breaks out of this block; the return
        // inside is reached only when every view is found.
        missingId: {
            // Lookup order decides the message: with both menu_button and pager missing, the
            // exception names menu_button, which is looked up first.
            id = R.id.primary_icon;
            AppCompatImageView primaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (primaryIcon == null) {
                break missingId;
            }
            id = R.id.secondary_icon;
            AppCompatImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }
            id = R.id.tertiary_icon;
            AppCompatImageView tertiaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryIcon == null) {
                break missingId;
            }
            id = R.id.menu_button;
            AppCompatImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.touch_view;
            View touchView = ViewBindings.findChildViewById(rootView, id);
            if (touchView == null) {
                break missingId;
            }
            id = R.id.exit_button;
            AppCompatImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }
            // The back key uses the id back, not back_button; its styled twin follows under
            // back_style_button.
            id = R.id.back;
            AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.back_style_button;
            AppCompatImageButton backButtonForStyle = ViewBindings.findChildViewById(rootView, id);
            if (backButtonForStyle == null) {
                break missingId;
            }
            id = R.id.volume_seek_bar;
            AppCompatSeekBar volumeBar = ViewBindings.findChildViewById(rootView, id);
            if (volumeBar == null) {
                break missingId;
            }
            id = R.id.navigation_view;
            View navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            id = R.id.help_button;
            AppCompatImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.source_button;
            AppCompatImageButton sourceButton = ViewBindings.findChildViewById(rootView, id);
            if (sourceButton == null) {
                break missingId;
            }
            id = R.id.power_button;
            AppCompatImageButton powerButton = ViewBindings.findChildViewById(rootView, id);
            if (powerButton == null) {
                break missingId;
            }
            id = R.id.channel_up_button;
            AppCompatImageButton channelUpButton = ViewBindings.findChildViewById(rootView, id);
            if (channelUpButton == null) {
                break missingId;
            }
            id = R.id.volume_up_view;
            AppCompatImageView volumeUpView = ViewBindings.findChildViewById(rootView, id);
            if (volumeUpView == null) {
                break missingId;
            }
            id = R.id.volume_down_view;
            AppCompatImageView volumeDownView = ViewBindings.findChildViewById(rootView, id);
            if (volumeDownView == null) {
                break missingId;
            }
            id = R.id.channel_down_view;
            AppCompatImageView channelDownView = ViewBindings.findChildViewById(rootView, id);
            if (channelDownView == null) {
                break missingId;
            }
            id = R.id.settings_button;
            AppCompatImageButton settingsButton = ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The logo image is found under logo_icon, not logo_view.
            id = R.id.logo_icon;
            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }
            id = R.id.ad_button;
            AppCompatImageButton adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }
            id = R.id.captions_button;
            AppCompatImageButton captionsButton = ViewBindings.findChildViewById(rootView, id);
            if (captionsButton == null) {
                break missingId;
            }
            id = R.id.channel_background;
            View channelBackground = ViewBindings.findChildViewById(rootView, id);
            if (channelBackground == null) {
                break missingId;
            }
            id = R.id.guide_button;
            AppCompatImageButton guideButton = ViewBindings.findChildViewById(rootView, id);
            if (guideButton == null) {
                break missingId;
            }
            id = R.id.mute_button;
            AppCompatImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
            if (muteButton == null) {
                break missingId;
            }
            id = R.id.key_scroll;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.voice_button;
            AppCompatImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }
            id = R.id.volume_background;
            View volumeBackground = ViewBindings.findChildViewById(rootView, id);
            if (volumeBackground == null) {
                break missingId;
            }
            // The pager is looked up after every key and background, so a missing key is reported
            // before a missing pager.
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // The group is found first; if it is absent, the buttons are never searched and the
            // message names aspect_group.
            id = R.id.aspect_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // The two aspect buttons are searched from the group, so a button placed outside
            // aspect_group counts as missing and is reported by its own id.
            View radioGroupView = radioGroup;
            id = R.id.aspect_first;
            RadioButton buttonFirst = ViewBindings.findChildViewById(radioGroupView, id);
            if (buttonFirst == null) {
                break missingId;
            }
            id = R.id.aspect_second;
            RadioButton buttonSecond = ViewBindings.findChildViewById(radioGroupView, id);
            if (buttonSecond == null) {
                break missingId;
            }
            // The touch pad view must exist before its inner binding is made; if it is absent, the
            // message names touch_pad.
            id = R.id.touch_pad;
            View touchPadLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (touchPadLayoutView == null) {
                break missingId;
            }
            // Runs only after every other lookup has succeeded.
            MultiLayoutBinding touchPadLayout = MultiLayoutBinding.bindExpandedGrid(touchPadLayoutView);
            // Argument order must match the constructor's field order exactly, since same-typed
            // views would be swapped unnoticed.
            return new Ratio16x9Binding((ConstraintLayout) rootView, primaryIcon, secondaryIcon, tertiaryIcon, menuButton, touchView, exitButton, backButton, backButtonForStyle, volumeBar, navigationView, helpButton, sourceButton, powerButton, channelUpButton, volumeUpView, volumeDownView, channelDownView, settingsButton, logoView, adButton, captionsButton, channelBackground, guideButton, muteButton, scrollView, voiceButton, volumeBackground, pager, radioGroup, buttonFirst, buttonSecond, touchPadLayout);
        }
        // getResourceName gives the full package:id/name form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here reports a layout lacking a required view, not a null
        // argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
