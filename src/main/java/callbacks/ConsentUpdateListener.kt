package callbacks

import app.splash.ConsentHandler
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentManager
import ldyt.tvremote.free.universal.control.ui.splash.InitActivity

/**
 * The consent status is known: a consent form is shown if one is required, and the start screen
 * is told when consent gathering is over (with the form's error, if any).
 */
class ConsentUpdateListener(
    val consentManager: ConsentManager,
    val consentHandler: ConsentHandler,
    val activity: InitActivity,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
            consentHandler.consentGatheringComplete(formError)
        }
    }
}
