/*
 * Holds one loaded interstitial and decides, for each user action, whether to open the subscribe
 * page, show the ad or just continue. The showOn* entry points do nothing for pro users, then ask
 * showSubscribeIfDue, and only when it declines do they log a trigger event and call showAd.
 * showAd passes the caller's FullScreenCallbackBase to the ad through FullScreenCallbackWrapper,
 * or calls its onAdEvent at once when no ad is loaded or consent forbids requests. loadAd raises
 * the loading flag and starts a request whose result goes to InterstitialLoadCallback; loadedAd,
 * triggerCount and loading are public mutable state shared across calls.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsTracker
import app.support.RemoteConfigStore.lock
import consent.ConsentManager
import app.di.ProviderFactory
import premium.PremiumManager as ProStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/** 广告事件聚合逻辑层 */
object InterstitialAdManager {
    /**
     * IO-dispatcher scope held for the lifetime of the singleton.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The single ready ad; while it is null, every show path falls through to the caller's
     * onAdEvent.
     */
    @JvmField
    var loadedAd: InterstitialAd? = null
    @JvmField
    var pendingAction: (() -> Any?)? = null
    /**
     * Trigger counter that showSubscribeIfDue tests against the remote interval and resets to 0
     * after it opens the subscribe page.
     */
    @JvmField
    val triggerCount = AtomicLong(0)

    /**
     * Set to true by loadAd before each request is made.
     */
    @JvmField
    val loading = AtomicBoolean(false)

    /** 广告加载方法 */
    @JvmStatic
    fun loadAd(i: Int, context: Context) {
        // The value i and the context are passed unchanged to InterstitialLoadCallback, which
        // receives the load result.
        Log.i("UniversalInterstitialAd", "loadAd Interstitial")
        // Raised before the request, so anyone reading loading sees a request in progress even
        // before the load call returns.
        loading.set(true)
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "interstitial_request")
        InterstitialAd.load(
            context,
            "YOUR_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(),
            InterstitialLoadCallback(i, context)
        )
    }

    /** 统一展示入口 */
    @JvmStatic
    fun showAd(activity: Activity, event: FullScreenCallbackBase) {
        // Read once; with no loaded ad the caller continues at once through onAdEvent.
        val ad = loadedAd
        if (ad == null) {
            Log.i("UniversalInterstitialAd", "showInterstitialAd No Ad")
            event.onAdEvent()
        } else {
            // The wrapper gets the caller's callback, the activity and the ad, and is attached
            // before show so that dismissal events reach the caller.
            ad.fullScreenContentCallback = FullScreenCallbackWrapper(event, activity, ad)
            // Only show when the user's consent state allows requesting ads
            if (ConsentManager.getInstance(activity.application).consentInformation.canRequestAds()) {
                loadedAd!!.show(activity)
            } else {
                // Without consent the loaded ad is kept, and the caller goes on as if no ad had
                // been shown.
                event.onAdEvent()
            }
        }
    }

    /** Every N-th trigger (N from remote config) opens the subscribe page instead of an ad. */
    @JvmStatic
    fun showSubscribeIfDue(activity: Activity, trigger: AdTrigger): Boolean {
        // The view model's remoteConfigReady flag decides whether the remote interval can be read.
        val viewModel = (activity.application as UniversalApplication).getViewModel()
        // Before remote config is ready, adCnt is 0, which turns the subscribe page off.
        val adCnt = if (viewModel.remoteConfigReady.get())
            lock.getInstance().remoteConfig
                .getLong("un_an_show_ad_n").also {
                    Log.i(
                        viewModel.logTag,
                        "RemoteConfig un_an_show_ad_n=$it"
                    )
                } else 0L
        // Example: adCnt 3 and triggerCount 6 open the page, while triggerCount 0 never does
        // because it must be above 0; adCnt 0 also never does, which avoids a modulo by zero.
        if (adCnt != 0L && triggerCount.get() > 0 && triggerCount.get() % adCnt == 0L) {
            // The extras tell the subscribe page that it came from an interstitial point and which
            // trigger fired.
            activity.startActivity(Intent(activity, SubscribeActivity::class.java).apply {
                putExtra("proSource", ProSource.interstitial)
                putExtra("interstitialType", trigger)
            })
            // Resetting to 0 starts a new count toward the next subscribe page.
            triggerCount.set(0)
            // A true result tells the showOn* callers to skip the ad.
            return true
        }
        return false
    }


    /**
     * For pro users nothing runs, onContinue included; otherwise onContinue runs right after the
     * subscribe page opens, or from the ad callback.
     */
    @JvmStatic
    fun showOnChannelClick(activity: FragmentActivity, onContinue: ProviderFactory) {
        if (!ProStatus.isPro()) {
            if (!showSubscribeIfDue(activity, AdTrigger.ClickChannel)) {
                AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "click_channel_n_int_trigger")
                // onContinue runs from onAdEvent or on dismissal: after the ad, or at once when no ad is loaded.
                showAd(activity, object : FullScreenCallbackBase() {
                    override fun onAdEvent() {
                        onContinue.invoke()
                    }
                    override fun onAdDismissedFullScreenContent() {
                        onContinue.invoke()
                    }
                })
            } else {
                // The subscribe page has opened, so the action continues without waiting for an
                // ad.
                onContinue.invoke()
            }
        }
    }

    /**
     * Follows the same flow as showOnChannelClick but takes a plain lambda and logs its own
     * trigger event; pro users get no onContinue call.
     */
    @JvmStatic
    fun showOnRemoteButtonClick(activity: FragmentActivity, onContinue: () -> Any?) {
        if (!ProStatus.isPro()) {
            if (!showSubscribeIfDue(activity, AdTrigger.ClickRemoteBtn)) {
                AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "click_remote_btn_n_int_trigger")
                // Both the no-ad path and dismissal run onContinue, so the button action still
                // happens when no ad shows.
                showAd(activity, object : FullScreenCallbackBase() {
                    override fun onAdEvent() {
                        onContinue.invoke()
                    }
                    override fun onAdDismissedFullScreenContent() {
                        onContinue.invoke()
                    }
                })
            } else {
                onContinue.invoke()
            }
        }
    }

    /**
     * Shows the ad only for non-pro users when no subscribe page is due, and returns without
     * waiting.
     */
    @JvmStatic
    fun showOnCloseRemotePage(activity: BaseActivity) {
        // Nothing waits on this ad, so onAdEvent is empty.
        if (!ProStatus.isPro() && !showSubscribeIfDue(activity, AdTrigger.CloseRemotePage)) {
            AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "close_remote_page_int_trigger")
            showAd(activity, object : FullScreenCallbackBase() {
                override fun onAdEvent() {}
            })
        }
    }

    /**
     * Same check as showOnCloseRemotePage, tagged OpenRemotePage when the subscribe page opens.
     */
    @JvmStatic
    fun showOnOpenRemotePage(activity: MainActivity) {
        if (!ProStatus.isPro() && !showSubscribeIfDue(activity, AdTrigger.OpenRemotePage)) {
            AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "open_remote_page_int_trigger")
            showAd(activity, object : FullScreenCallbackBase() {
                override fun onAdEvent() {}
            })
        }
    }

    /**
     * Same check, tagged LocalFileCastSuc for any successful local file cast.
     */
    @JvmStatic
    fun showOnLocalFileCast(activity: BaseActivity) {
        if (!ProStatus.isPro() && !showSubscribeIfDue(activity, AdTrigger.LocalFileCastSuc)) {
            AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_localfile_cast_n_int_tri")
            showAd(activity, object : FullScreenCallbackBase() {
                override fun onAdEvent() {}
            })
        }
    }

    /**
     * Same check, tagged LocalFileFirstCastSuc for the first successful local file cast.
     */
    @JvmStatic
    fun showOnLocalFileFirstCast(activity: BaseActivity) {
        if (!ProStatus.isPro() && !showSubscribeIfDue(activity, AdTrigger.LocalFileFirstCastSuc)) {
            AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_localfile_first_cast_int_tri")
            showAd(activity, object : FullScreenCallbackBase() {
                override fun onAdEvent() {}
            })
        }
    }

    /**
     * Same check, tagged DeviceConnectSuccess after a device connects.
     */
    @JvmStatic
    fun showOnConnectSuccess(activity: SearchDeviceActivity) {
        if (!ProStatus.isPro() && !showSubscribeIfDue(activity, AdTrigger.DeviceConnectSuccess)) {
            AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "connect_success_int_trigger")
            showAd(activity, object : FullScreenCallbackBase() {
                override fun onAdEvent() {}
            })
        }
    }

}
