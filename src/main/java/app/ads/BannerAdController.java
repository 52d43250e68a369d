/*
 * Manages one anchored adaptive banner inside a FrameLayout supplied by the caller. loadBanner
 * builds the AdView, starts its request and adds it to the container. show and hide then toggle
 * both the view and the container, and show sends its trigger event only while triggerSent is
 * false, then sets it. destroy cancels the interstitial job if it is still active, destroys the
 * view and removes it from the container. Calls made before loadBanner change only the container,
 * because bannerView is still null.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.analytics.AnalyticsTracker;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import utils.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity;

public final class BannerAdController {

    public final Activity activity;

    public final String adUnitId;

    public AdView bannerView;
    public final FrameLayout container;

    /**
     * destroy cancels this job only while isActive reports true.
     */
    public Job interstitial;

    public final String logTag;

    public final CoroutineScope scope;
    public final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Keeps show from sending the trigger analytics event on every call; it is sent once, and then
     * the flag is set.
     */
    public final AtomicBoolean triggerSent = new AtomicBoolean(false);

    public BannerAdController(Activity activity2, FrameLayout frameLayout) {
        this.activity = activity2;
        this.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        this.container = frameLayout;
        this.logTag = "UniversalInterstitialAd";
        this.scope = CoroutineUtils.createScope(Dispatchers.getDefault());
    }

    public final void destroy() {
        Job adResource = this.interstitial;
        if (adResource != null && adResource.isActive()) {
            Job adResource2 = this.interstitial;
            if (adResource2 != null) {
                adResource2.cancel(null);
            }
        }
        AdView adView = this.bannerView;
        if (adView != null) {
            adView.destroy();
        }
        this.container.removeView(this.bannerView);
    }

    /**
     * 8 is View.GONE, so the hidden banner takes no layout space, and the container is hidden
     * along with it.
     */
    public final void hide() {
        AdView adView = this.bannerView;
        if (adView != null) {
            adView.setVisibility(8);
        }
        this.container.setVisibility(8);
    }

    public final void loadBanner() {
        // Each call creates and adds another AdView. bannerView then refers only to the newest
        // one, which is the one that show, hide and destroy act on.
        AdView adView = new AdView(this.activity);
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Anchored adaptive banner sized to the screen width in dp.
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
        // The width above divides pixels by density and truncates the result: 1080 px at density
        // 2.75 gives 392.7, which passes as 392 dp.
        adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        adView.setOnPaidEventListener(new AdPaidEventListener(2));
        adView.setAdUnitId(this.adUnitId);
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_banner_request");
        // The listener receives both the view and this controller. It is attached before loadAd so
        // that the request's callbacks reach it.
        adView.setAdListener(new AdViewListener(adView, this));
        AdRequest build = new AdRequest.Builder().build();
        adView.loadAd(build);
        this.bannerView = adView;
        this.container.addView(adView);
    }

    public final void show() {
        if (!this.triggerSent.get()) {
            Activity activity = this.activity;
            // The activity's class picks the remote label; any other activity sends an empty
            // string.
            String str = activity instanceof AndroidMainActivity ? "Android" : activity instanceof LgMainActivity ? "LG" : activity instanceof SamsungMainActivity ? "Samsung" : activity instanceof FireMainActivity ? "Fire" : activity instanceof RokuMainActivity ? "Roku" : "";
            Map linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("remote", str);
            AnalyticsTracker.logFirebaseEvent("un_an_remote_banner_trigger", linkedHashMap);
            this.triggerSent.set(true);
        }
        AdView adView = this.bannerView;
        if (adView != null) {
            // 0 is View.VISIBLE. The container is shown even if no banner has been loaded yet.
            adView.setVisibility(0);
        }
        this.container.setVisibility(0);
    }
}
