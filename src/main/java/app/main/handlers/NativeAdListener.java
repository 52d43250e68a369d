/*
 * Receives native ad results and ad events from the NativeAdListener2 base and sends each one to
 * one of three host screens, chosen by kind. When an ad loads, it finds that host's ad binding and
 * makes the ad area visible. It then fills the views, either through
 * NativeAdRepository.bindNativeAdView or, for the main screen's TvSessionState layout, by wiring
 * each asset view by hand. When loading fails, it hides the same area with GONE, so the area takes
 * no layout space. The trigger, click and impression callbacks each call the superclass first,
 * then log a screen event whose name depends on kind.
 */
package app.main.handlers;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity;

import app.ads.NativeAdRepository;
import app.ads.NativeAdListener2;

import app.ui.binding.DrawerContentBinding;
import app.ui.binding.GuideBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.TvSessionState;
import app.ui.binding.RemoteLayoutBinding;

import app.analytics.AnalyticsTracker;
import app.guide.GuideFragment;

import kotlin.jvm.internal.Intrinsics;

// kind selects the host: 0 is MainActivity, 1 is SearchDeviceActivity, any other value is GuideFragment.
public final class NativeAdListener extends NativeAdListener2 {
    /**
     * Fixed at construction and must match the runtime type of target, because every callback
     * casts target according to this value.
     */
    public final int kind;
    /**
     * The screen that owns the ad views, held as Object so that one class can serve all three host
     * types.
     */
    public final Object target;

    /**
     * Nothing is checked here; whether target and kind belong together only shows when a callback
     * casts target.
     */
    public NativeAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with the loaded ad, which it binds into the host selected by kind. The host's binding
     * fields are read at call time, not captured at construction.
     */
    @Override // app.ads.NativeAdListener2
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        // Fields are copied to locals once; logTag comes from the superclass.
        int kind = this.kind;
        String logTag = this.logTag;
        Object target = this.target;
        switch (kind) {
            case 0:
                Log.i(logTag, "NativeAdListener:loadAdToView");
                final MainActivity mainActivity = (MainActivity) target;
                DrawerContentBinding drawerContentBinding = mainActivity.binding;
                // Each binding and view along the path is null-checked, and a null only skips that
                // step.
                if (drawerContentBinding != null) {
                    View adContainer = (FrameLayout) drawerContentBinding.adContainer;
                    if (adContainer != null) {
                        // 0 is View.VISIBLE; the drawer container is shown whether or not
                        // adBinding below gets bound.
                        adContainer.setVisibility(0);
                    }
                }
                // adBinding may hold either layout type, and the instanceof tests pick the binding
                // path. A value of any other type leaves the container visible with nothing bound
                // into it.
                final RemoteLayoutBinding remoteLayoutBinding = mainActivity.adBinding;
                if (remoteLayoutBinding != null) {
                    if (remoteLayoutBinding instanceof NativeAdBinding) {
                        AdLoader adLoader = NativeAdRepository.nativeAdLoader;
                        Resources resources = mainActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        // The same shared binder is used by the search and guide hosts below.
                        NativeAdRepository.bindNativeAdView(resources, nativeAd, (NativeAdBinding) remoteLayoutBinding);
                    } else if (remoteLayoutBinding instanceof TvSessionState) {
                        AdLoader adLoader2 = NativeAdRepository.nativeAdLoader;
                        final Resources resources2 = mainActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                        // This layout is bound by hand: each asset view is registered with the ad
                        // view through setIconView, setHeadlineView, setCallToActionView and
                        // setMediaView before setNativeAd is called.
                        final TvSessionState sessionState = (TvSessionState) remoteLayoutBinding;
                        sessionState.adView.setVisibility(0);
                        final AppCompatImageView appCompatImageView = sessionState.iconView;
                        sessionState.adView.setIconView(appCompatImageView);
                        final TextView textView = sessionState.headlineView;
                        sessionState.adView.setHeadlineView(textView);
                        final AppCompatButton appCompatButton = sessionState.callToActionButton;
                        sessionState.adView.setCallToActionView(appCompatButton);
                        final MediaView mediaView = sessionState.mediaView;
                        sessionState.adView.setMediaView(mediaView);
                        sessionState.adView.setNativeAd(nativeAd);
                        // The button is enabled again on every load; its text and visibility are
                        // settled just below.
                        appCompatButton.setEnabled(true);
                        textView.setText(nativeAd.getHeadline());
                        appCompatImageView.setVisibility(0);
                        // A missing call to action uses INVISIBLE (4), not GONE, so the button
                        // keeps its space and the layout does not shift.
                        if (nativeAd.getCallToAction() == null) {
                            appCompatButton.setVisibility(4);
                        } else {
                            appCompatButton.setVisibility(0);
                            appCompatButton.setText(nativeAd.getCallToAction());
                        }
                        // Both branches start by setting the icon card to color_4A84FE. Without an
                        // icon, the card keeps that colour and its current visibility.
                        if (nativeAd.getIcon() == null) {
                            CardView cardView = sessionState.iconCard;
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Resources.getColor(int, Theme) exists from API 23 on; older devices
                            // use the one-argument form.
                            cardView.setCardBackgroundColor(sdkInt >= 23 ? resources2.getColor(R.color.color_4A84FE, null) : resources2.getColor(R.color.color_4A84FE));
                        } else {
                            CardView cardView = sessionState.iconCard;
                            int sdkInt = Build.VERSION.SDK_INT;
                            cardView.setCardBackgroundColor(sdkInt >= 23 ? resources2.getColor(R.color.color_4A84FE, null) : resources2.getColor(R.color.color_4A84FE));
                            NativeAd.Image icon = nativeAd.getIcon();
                            Intrinsics.checkNotNull(icon);
                            // Once the icon has been handed to loadNativeIcon, the card background
                            // is switched to transparent and the card is made visible.
                            NativeAdRepository.loadNativeIcon(icon, appCompatImageView);
                            cardView.setCardBackgroundColor(sdkInt >= 23 ? resources2.getColor(android.R.color.transparent, null) : resources2.getColor(android.R.color.transparent));
                            cardView.setVisibility(0);
                        }
                        // With no rating, all five stars are set INVISIBLE, so they keep their
                        // space in the layout.
                        if (nativeAd.getStarRating() == null) {
                            sessionState.star1.setVisibility(4);
                            sessionState.star2.setVisibility(4);
                            sessionState.star3.setVisibility(4);
                            sessionState.star4.setVisibility(4);
                            sessionState.star5.setVisibility(4);
                        } else {
                            // The rating is logged under the repository's tag, not this listener's
                            // own logTag.
                            String str2 = "nativeAd starRating " + nativeAd.getStarRating();
                            Log.i(NativeAdRepository.logTag, str2);
                            // Start with empty stars, then fill them in half steps up to the rating.
                            sessionState.star1.setImageResource(R.drawable.ic_star_ad_x3);
                            sessionState.star2.setImageResource(R.drawable.ic_star_ad_x3);
                            sessionState.star3.setImageResource(R.drawable.ic_star_ad_x3);
                            sessionState.star4.setImageResource(R.drawable.ic_star_ad_x3);
                            sessionState.star5.setImageResource(R.drawable.ic_star_ad_x3);
                            // The thresholds are tested in ascending order, so a higher threshold
                            // overwrites the drawable a lower one set on the same star. Star n
                            // gets ic_star_ad_x2 at rating n-0.5 and ic_star_ad_x1 at rating n.
                            // Example: a rating of 3.5 gives stars 1 to 3 x1, star 4 x2, and
                            // leaves star 5 at x3. A rating of 0.4 leaves all five at x3, and any
                            // rating of 5.0 or more gives all five x1.
                            Double starRating = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating);
                            if (starRating.doubleValue() >= 0.5d) {
                                sessionState.star1.setImageResource(R.drawable.ic_star_ad_x2);
                            }
                            Double starRating2 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating2);
                            if (starRating2.doubleValue() >= 1.0d) {
                                sessionState.star1.setImageResource(R.drawable.ic_star_ad_x1);
                            }
                            Double starRating3 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating3);
                            if (starRating3.doubleValue() >= 1.5d) {
                                sessionState.star2.setImageResource(R.drawable.ic_star_ad_x2);
                            }
                            Double starRating4 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating4);
                            if (starRating4.doubleValue() >= 2.0d) {
                                sessionState.star2.setImageResource(R.drawable.ic_star_ad_x1);
                            }
                            Double starRating5 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating5);
                            if (starRating5.doubleValue() >= 2.5d) {
                                sessionState.star3.setImageResource(R.drawable.ic_star_ad_x2);
                            }
                            Double starRating6 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating6);
                            if (starRating6.doubleValue() >= 3.0d) {
                                sessionState.star3.setImageResource(R.drawable.ic_star_ad_x1);
                            }
                            Double starRating7 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating7);
                            if (starRating7.doubleValue() >= 3.5d) {
                                sessionState.star4.setImageResource(R.drawable.ic_star_ad_x2);
                            }
                            Double starRating8 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating8);
                            if (starRating8.doubleValue() >= 4.0d) {
                                sessionState.star4.setImageResource(R.drawable.ic_star_ad_x1);
                            }
                            Double starRating9 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating9);
                            if (starRating9.doubleValue() >= 4.5d) {
                                sessionState.star5.setImageResource(R.drawable.ic_star_ad_x2);
                            }
                            Double starRating10 = nativeAd.getStarRating();
                            Intrinsics.checkNotNull(starRating10);
                            if (starRating10.doubleValue() >= 5.0d) {
                                sessionState.star5.setImageResource(R.drawable.ic_star_ad_x1);
                            }
                        }
                        // The media view uses GONE when there is no media, so unlike the stars and
                        // the button it takes no space.
                        if (nativeAd.getMediaContent() != null) {
                            mediaView.setMediaContent(nativeAd.getMediaContent());
                            mediaView.setVisibility(0);
                        } else {
                            mediaView.setVisibility(8);
                        }
                    }
                }
                return;
            case 1:
                // Search host: the ad lives in settingsBinding.firstPanel, cast to
                // NativeAdBinding.
                Log.i(logTag, "NativeAdListener:loadAdToView");
                final SearchDeviceActivity searchDeviceActivity = (SearchDeviceActivity) target;
                SettingsBinding settingsBinding = searchDeviceActivity.binding;
                if (settingsBinding != null) {
                    NativeAdBinding nativeAdBinding = (NativeAdBinding) settingsBinding.firstPanel;
                    if (nativeAdBinding != null) {
                        // Unlike the main host, here the ad view itself is made visible rather
                        // than an outer container.
                        nativeAdBinding.adView.setVisibility(0);
                        AdLoader adLoader3 = NativeAdRepository.nativeAdLoader;
                        Resources resources3 = searchDeviceActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                        NativeAdRepository.bindNativeAdView(resources3, nativeAd, nativeAdBinding);
                    }
                    return;
                }
                return;
            default:
                // The guide host follows the same pattern as the search host, using
                // guideBinding.nativeAd.
                Log.i(logTag, "NativeAdListener:loadAdToView");
                final GuideFragment guideFragment = (GuideFragment) target;
                GuideBinding guideBinding = guideFragment.binding;
                if (guideBinding != null) {
                    NativeAdBinding nativeAdBinding2 = guideBinding.nativeAd;
                    if (nativeAdBinding2 != null) {
                        nativeAdBinding2.adView.setVisibility(0);
                        AdLoader adLoader4 = NativeAdRepository.nativeAdLoader;
                        Resources resources4 = guideFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources4, "getResources(...)");
                        NativeAdRepository.bindNativeAdView(resources4, nativeAd, nativeAdBinding2);
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Calls the superclass logic first, then logs a per-host event; each event name is a fixed
     * string.
     */
    @Override // app.ads.NativeAdListener2
    public final void onTrigger() {
        // INSTANCE is passed as the receiver argument of the static logScreenEvent.
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        switch (this.kind) {
            case 0:
                super.onTrigger();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_homepage_native_trigger");
                return;
            case 1:
                super.onTrigger();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_search_native_trigger");
                return;
            default:
                super.onTrigger();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_native_tri");
                return;
        }
    }

    @Override // app.ads.NativeAdListener2
    public final void onUnableToLoadAd() {
        // On failure, each host hides a view with GONE (8), so the freed space collapses.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                super.onUnableToLoadAd();
                MainActivity mainActivity = (MainActivity) target;
                DrawerContentBinding drawerContentBinding = mainActivity.binding;
                if (drawerContentBinding != null) {
                    View adContainer = (FrameLayout) drawerContentBinding.adContainer;
                    if (adContainer != null) {
                        // Only the drawer container is hidden here; the views in adBinding are
                        // left as they are.
                        adContainer.setVisibility(8);
                    }
                }
                return;
            case 1:
                super.onUnableToLoadAd();
                SearchDeviceActivity searchDeviceActivity = (SearchDeviceActivity) target;
                SettingsBinding settingsBinding = searchDeviceActivity.binding;
                if (settingsBinding != null) {
                    NativeAdBinding nativeAdBinding = (NativeAdBinding) settingsBinding.firstPanel;
                    // A null panel gives a null view, so the single check below covers both
                    // levels.
                    View view = nativeAdBinding == null ? null : nativeAdBinding.adView;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onUnableToLoadAd();
                GuideFragment guideFragment = (GuideFragment) target;
                GuideBinding guideBinding = guideFragment.binding;
                if (guideBinding != null) {
                    NativeAdBinding nativeAdBinding2 = guideBinding.nativeAd;
                    View view2 = nativeAdBinding2 == null ? null : nativeAdBinding2.adView;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Click events use the same kind dispatch as onTrigger, logging a click event name for each
     * host.
     */
    @Override
    public final void onAdClicked() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        switch (this.kind) {
            case 0:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_homepage_native_click");
                return;
            case 1:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_search_native_click");
                return;
            default:
                super.onAdClicked();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_native_click");
                return;
        }
    }

    /**
     * Impression events follow the same pattern, with one impression event name for each host.
     */
    @Override
    public final void onAdImpression() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        switch (this.kind) {
            case 0:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_homepage_native_imp");
                return;
            case 1:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_search_native_imp");
                return;
            default:
                super.onAdImpression();
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_native_imp");
                return;
        }
    }
}
