/*
 * Process-wide holder for one native ad and the single listener that consumes it, plus the logic
 * that requests ads and binds them to views. Its static fields are shared with the loader job, the
 * AdMob listener and the notifier coroutines: the AdLoader built elsewhere, the cached ad, the
 * registered listener, the loading flag and the failure counter. setListener registers a consumer,
 * delivers either the cached ad or an unavailable signal, then calls loadNativeAd.
 * bindNativeAdView fills a NativeAdBinding from an ad.
 */
package app.ads;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.analytics.AnalyticsTracker;
import app.analytics.AppRequestBuilder;
import app.analytics.AppRequestManager;
import app.callback.types.Function2;
import kotlinx.coroutines.Job;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import utils.CoroutineUtils;
import app.ui.binding.NativeAdBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeAdRepository {
    /**
     * Set only in setListener. It records whether an ad was cached when the current listener
     * registered.
     */
    public static final AtomicBoolean hasAd;
    public static int failCount;
    /**
     * Main-dispatcher scope used by the listener and setListener launches. A launch that gives no
     * dispatcher of its own runs on main.
     */
    public static final CoroutineScope scope;
    public static AdLoader nativeAdLoader;
    public static NativeAd nativeAd;
    public static NativeAdListener2 listener;
    /**
     * Guards against overlapping requests: loadNativeAd sets it, and returns early while it is
     * true.
     */
    public static final AtomicBoolean isLoading = new AtomicBoolean(false);
    public static final String logTag = "NativeAdUniversal";
    public static Job session;

    static {
        hasAd = new AtomicBoolean(false);
        scope = CoroutineUtils.createScope(Dispatchers.getMain());
    }

    /**
     * Sends one native ad request through nativeAdLoader and logs an analytics event first. A call
     * made while isLoading is true returns before the flag, the event or the request. Otherwise
     * the flag is set before the request goes out.
     */
    public static final void loadNativeAd() {
        Log.i(logTag, "loadNativeAd loadingAd:" + isLoading.get() + " nativeAd=" + (nativeAd == null));
        if (isLoading.get()) {
            return;
        }
        isLoading.set(true);
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_native_request");
        AdLoader adLoader = nativeAdLoader;
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Shows a native ad image in an ImageView. With a URI, Glide loads it and shows the ad's
     * drawable as a placeholder in the meantime; without one, the drawable is set directly. Any
     * exception is caught and printed, so a bad image does not stop bindNativeAdView, which calls
     * this.
     */
    public static final void loadNativeIcon(NativeAd.Image image, AppCompatImageView imageView) {
        try {
            if (image.getUri() != null) {
                Log.i(logTag, "loadNativeIcon by uri:" + image.getUri());
                ((AppRequestBuilder) ((AppRequestManager) Glide.with(imageView)).asDrawable().load(image.getUri())).placeholderDrawable(image.getDrawable()).into(imageView);
            } else {
                Log.i(logTag, "loadNativeIcon by drawable");
                imageView.setImageDrawable(image.getDrawable());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the single consumer of native ad events, replacing any previous one, and starts a
     * load. The order is: launch the started notifier, assign the field, run onTrigger
     * synchronously, launch a second coroutine that either delivers the cached ad or reports it
     * unavailable, then call loadNativeAd. A new ad is requested whether or not one is cached.
     */
    public static final void setListener(NativeAdListener2 nativeAdHandler) {
        Intrinsics.checkNotNullParameter(nativeAdHandler, "listener");
        // The started notifier reads the listener field when it runs, not now, so it sees
        // whichever handler is registered at that point.
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, new NativeAdStartedNotifier(2, null), 2);
        listener = nativeAdHandler;
        nativeAdHandler.onTrigger();
        Function2 nativeAdLoadingNotifier;
        // The choice is made from the cache at registration. With no ad, the handler gets
        // onUnableToLoadAd; with an ad, it gets onNativeAdLoaded with that ad. hasAd records which
        // case applied.
        if (nativeAd == null) {
            hasAd.set(false);
            nativeAdLoadingNotifier = new NativeAdLoadingNotifier(nativeAdHandler, null);
        } else {
            hasAd.set(true);
            nativeAdLoadingNotifier = new NativeAdCachedDelivery(nativeAdHandler, null);
        }
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), 0, nativeAdLoadingNotifier, 2);
        loadNativeAd();
    }

    /**
     * Fills a NativeAdBinding's views from one ad and registers them as asset views on the
     * NativeAdView so the SDK associates them with the ad. Headline and icon are always shown. The
     * call-to-action, rating images and media view are each shown or hidden depending on whether
     * the ad supplies that asset.
     */
    public static final void bindNativeAdView(Resources resources, NativeAd ad, NativeAdBinding binding) {
        NativeAdView adView = binding.rootView;
        adView.setVisibility(0);
        AppCompatImageView icon = binding.icon;
        adView.setIconView(icon);
        TextView headline = binding.headline;
        adView.setHeadlineView(headline);
        AppCompatButton callToAction = binding.callToAction;
        adView.setCallToActionView(callToAction);
        MediaView media = binding.media;
        adView.setMediaView(media);
        adView.setNativeAd(ad);
        callToAction.setEnabled(true);
        headline.setText(ad.getHeadline());
        icon.setVisibility(0);
        // A missing call-to-action uses INVISIBLE rather than GONE, so the button keeps its space
        // and the layout does not shift.
        if (ad.getCallToAction() == null) {
            callToAction.setVisibility(4);
        } else {
            callToAction.setVisibility(0);
            callToAction.setText(ad.getCallToAction());
        }
        NativeAd.Image icon2 = ad.getIcon();
        CardView card = binding.card;
        if (icon2 == null) {
            // Resources.getColor with a theme argument exists from API 23; older devices use the
            // single-argument form. The same split is repeated below.
            card.setCardBackgroundColor(Build.VERSION.SDK_INT >= 23 ? resources.getColor(2131099726, null) : resources.getColor(2131099726));
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            card.setCardBackgroundColor(sdkInt >= 23 ? resources.getColor(2131099726, null) : resources.getColor(2131099726));
            NativeAd.Image icon3 = ad.getIcon();
            Intrinsics.checkNotNull(icon3);
            loadNativeIcon(icon3, icon);
            // With an icon, the card first gets the colour resource and is then set transparent
            // after the icon load starts, so transparent is the background that remains. Without
            // an icon, the coloured background stays and the card's visibility is left unchanged.
            card.setCardBackgroundColor(sdkInt >= 23 ? resources.getColor(android.R.color.transparent, null) : resources.getColor(android.R.color.transparent));
            card.setVisibility(0);
        }
        Double starRating = ad.getStarRating();
        AppCompatImageView imageExtra = binding.imageExtra;
        AppCompatImageView imageEnd = binding.imageEnd;
        AppCompatImageView imageMid = binding.imageMid;
        AppCompatImageView imageStart = binding.imageStart;
        AppCompatImageView badge = binding.badge;
        // Five image views form the rating row, in the order badge, imageStart, imageMid,
        // imageEnd, imageExtra. With no rating, all five are made INVISIBLE and keep their space.
        if (starRating == null) {
            badge.setVisibility(4);
            imageStart.setVisibility(4);
            imageMid.setVisibility(4);
            imageEnd.setVisibility(4);
            imageExtra.setVisibility(4);
        } else {
            Log.i(logTag, "nativeAd starRating " + ad.getStarRating());
            // Each view starts on the first drawable and is upgraded at two thresholds half a
            // point apart. Counting from 1, the n-th view takes the second drawable at n minus 0.5
            // and the third at n. For a rating of 3.7, badge, imageStart and imageMid reach the
            // third, imageEnd stops at the second because 3.7 is under 4.0, and imageExtra keeps
            // the first.
            badge.setImageResource(2131623938);
            imageStart.setImageResource(2131623938);
            imageMid.setImageResource(2131623938);
            imageEnd.setImageResource(2131623938);
            imageExtra.setImageResource(2131623938);
            Double starRating2 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating2);
            if (starRating2 >= 0.5d) {
                badge.setImageResource(2131623937);
            }
            Double starRating3 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating3);
            if (starRating3 >= 1.0d) {
                badge.setImageResource(2131623936);
            }
            Double starRating4 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating4);
            if (starRating4 >= 1.5d) {
                imageStart.setImageResource(2131623937);
            }
            Double starRating5 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating5);
            if (starRating5 >= 2.0d) {
                imageStart.setImageResource(2131623936);
            }
            Double starRating6 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating6);
            if (starRating6 >= 2.5d) {
                imageMid.setImageResource(2131623937);
            }
            Double starRating7 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating7);
            if (starRating7 >= 3.0d) {
                imageMid.setImageResource(2131623936);
            }
            Double starRating8 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating8);
            if (starRating8 >= 3.5d) {
                imageEnd.setImageResource(2131623937);
            }
            Double starRating9 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating9);
            if (starRating9 >= 4.0d) {
                imageEnd.setImageResource(2131623936);
            }
            Double starRating10 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating10);
            if (starRating10 >= 4.5d) {
                imageExtra.setImageResource(2131623937);
            }
            Double starRating11 = ad.getStarRating();
            Intrinsics.checkNotNull(starRating11);
            if (starRating11 >= 5.0d) {
                imageExtra.setImageResource(2131623936);
            }
        }
        // Media content decides the media view. Present content is attached and shown. Absent
        // content makes the view GONE so it takes no space, unlike the INVISIBLE used for other
        // missing assets.
        if (ad.getMediaContent() != null) {
            media.setMediaContent(ad.getMediaContent());
            media.setVisibility(0);
            return;
        }
        media.setVisibility(8);
    }
}
