package app.guide

import android.content.Intent
import android.view.View
import app.ads.FullScreenEventCallback
import app.ads.InterstitialAdManager
import app.analytics.AnalyticsTracker
import app.favorites.defaults.DefaultFavorites
import ldyt.tvremote.free.universal.control.bean.ProSource
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity

/**
 * Clicks of the first-run guide (GuideFragment). Indexes 0 to 7 are the guide's step targets:
 * clicking the current step's target moves on, and on the last step ends the guide; other targets
 * do nothing. Index 8 (the label) ends the guide at once.
 *
 * Ending the guide leaves the guide's activity, which returns to the home screen beneath it. A
 * non-pro user is first sent to the paywall (ProSource.guide) when remote config enables it for the
 * guide, or else shown the guide interstitial; the activity closes after the ad (FullScreenEventCallback
 * kind 2), or at once when none is loaded. Pro users leave directly.
 */
class GuideClickListener(private val fragment: GuideFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        if (index == 8) {
            finishGuide()
            return
        }
        if (index != viewModel.step) return
        if (!viewModel.next()) {
            finishGuide()
        }
    }

    private fun finishGuide() {
        val activity = fragment.activity ?: return
        if (DefaultFavorites.isEnabled()) {
            activity.finish()
            return
        }
        if (fragment.getComponent().isProEnabled(ProSource.guide.method)) {
            val intent = Intent(activity, SubscribeActivity::class.java)
            intent.putExtra("proSource", ProSource.guide)
            activity.startActivity(intent)
            activity.finish()
            return
        }
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_open_guide_int_trigger")
        val leave = object : app.callback.types.Function0 {
            override fun invoke(): Any {
                activity.finish()
                return Unit
            }
        }
        InterstitialAdManager.showAd(activity, FullScreenEventCallback(leave, 2))
    }
}
