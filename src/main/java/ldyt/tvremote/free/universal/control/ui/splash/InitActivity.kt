/*
 * Start screen that, on creation, starts the ad SDK, starts device discovery when Wi-Fi is on,
 * sends a consent info request and launches background start-up work. continueInit is the single
 * exit point, and its atomic flag lets only the first call go on to navigateNext. navigateNext
 * opens MainActivity, then either the first-launch subscribe screen or an optional subscribe
 * screen and interstitial, and finally closes this screen.
 */
package ldyt.tvremote.free.universal.control.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import app.support.RemoteConfigStore
import consent.ConsentManager
import callbacks.ConsentUpdateListener
import callbacks.ConsentFailureListener
import app.splash.AdInitListener
import app.splash.ConsentHandler
import app.splash.SplashExitListener
import splash.runInitialization
import app.ads.AdTrigger
import app.net.wifi.NetworkStateMonitor
import app.ads.InterstitialAdManager
import app.ads.FullScreenAnalyticsCallback
import app.favorites.defaults.DefaultFavorites
import app.discovery.DiscoveryManager
import app.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.databinding.ActivityInitBinding
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.main.MainActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity
import ldyt.tvremote.free.universal.control.ui.subscribe.init.SubscribeInitActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动页，初始化全部sdk
 */
@SuppressLint("CustomSplashScreen")
class InitActivity : BaseActivity() {

    /**
     * Coroutine running runInitialization on the IO dispatcher; lifecycleScope cancels it if the
     * activity is destroyed first.
     */
    @JvmField
    var initJob: Job? = null
    /**
     * Stays false until the first continueInit call flips it, so navigation happens at most once
     * per activity.
     */
    val flag = AtomicBoolean(false)
    /**
     * Monitor held by navigateNext for the whole navigation, up to and including finish().
     */
    val lock = Any()

    /** Log tag of the start screen. */
    @JvmField
    val tag = "InitActivity"

    /** True while the consent request is still running; continueInit waits for it. */
    @JvmField
    val started = AtomicBoolean(true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform splashScreen API exists only from Android 12 (S), so older versions skip
        // the exit listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener(SplashExitListener())
        }
        val binding = ActivityInitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Discovery starts only when the Wi-Fi value is exactly true; a null or false value skips
        // it.
        if (NetworkStateMonitor.wifiState.value == true) {
            DiscoveryManager.scope
            DiscoveryManager.startDiscovery()
        }

        MobileAds.initialize(this, AdInitListener(this))

        val consentManager = ConsentManager.getInstance(applicationContext)
        // The debug settings make the consent request behave as if the device were in the EEA.
        val request = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()

        val consentHandler = ConsentHandler(this)
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(request)
            .build()

        // The result goes to one of two listeners, and both are given the same consentHandler.
        consentManager.consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentUpdateListener(consentManager, consentHandler, this),
            ConsentFailureListener(consentHandler)
        )
        // Runs alongside the consent request, off the main thread.
        initJob = lifecycleScope.launch(Dispatchers.IO) {
            runInitialization(this@InitActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Leaves the start screen for the next one (navigateNext), once: consent done and the
         * start-up work done may both call this.
         */
        @JvmStatic
        fun continueInit(activity: InitActivity) {
            // If two callers arrive, the first changes false to true and navigates; the second
            // sees true and returns without doing anything.
            if (activity.flag.compareAndSet(false, true)) {
                navigateNext(activity)
            }
        }

        /**
         * Navigates to the appropriate next destination based on the current application state.
         * Handles the transition to MainActivity or SubscribeActivity with pro source,
         * and shows interstitial ads when appropriate.
         */
        fun navigateNext(activity: InitActivity) {
            synchronized(activity.lock) {
                // MainActivity starts first, so any subscribe screen started later in this call is
                // stacked above it.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                val model = activity.universalViewModel
                // The flag is read before it is written, so only the very first launch sees false.
                // Every later launch sees true.
                val isHasShow = model.prefs.sharedPreferences.getBoolean("hasShowSubscribeInit", false)
                model.prefs.putBoolean("hasShowSubscribeInit", true)
                if (!isHasShow) {
                    activity.startActivity(Intent(activity, SubscribeInitActivity::class.java))
                } else {
                    //打开即弹出
                    if (activity.universalViewModel.isProEnabled("open_app") && !DefaultFavorites.isEnabled()) {
                        val proSource = ProSource.open_app
                        val intent = Intent(activity, SubscribeActivity::class.java)
                        intent.putExtra("proSource", proSource)
                        activity.startActivity(intent)
                    }
                    // RemoteConfig 初始化完成后判断是否显示插屏广告
                    val viewModel = activity.universalViewModel
                    // If remote config is not ready yet, no interstitial is considered on this
                    // launch.
                    if (viewModel.remoteConfigReady.get()) {
                        val openAppSpec = RemoteConfigStore.getInstance().remoteConfig.getBoolean("open_app_interstitial")
                        Log.i(viewModel.logTag, "RemoteConfig open_app_interstitial=$openAppSpec")
                        if (openAppSpec && !DefaultFavorites.isEnabled()) {
                            val ad = InterstitialAdManager.loadedAd
                            // The ad is shown only when showSubscribeIfDue returns exactly false.
                            // A true or null result skips it.
                            if (!DefaultFavorites.isEnabled() && InterstitialAdManager.showSubscribeIfDue(activity, AdTrigger.OpenApp) == false) {
                                AnalyticsTracker.logScreenEvent("un_an_openapp_int_trigger")
                                InterstitialAdManager.showAd(activity, FullScreenAnalyticsCallback(5))
                            }
                        }
                    }
                }
                // Finishing removes the start screen from the back stack, so pressing Back from
                // the next screen does not return here.
                activity.finish()
            }
        }
    }

}
