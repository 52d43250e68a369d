package callbacks

import android.util.Log
import app.splash.ConsentHandler
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent status could not be requested: logged, and the start screen is told that consent
 * gathering is over, with the error, so the start does not stall. (This callback stands merged
 * into app.callback.DispatchCallback, onConsentInfoUpdateFailure.)
 */
class ConsentFailureListener(private val consentHandler: ConsentHandler) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.d("AdGoogle", "requestConsentInfoUpdate Error")
        Log.d("AdGoogle", "errorCode = " + formError.errorCode + " , errorMessage =" + formError.message)
        consentHandler.consentGatheringComplete(formError)
    }
}
