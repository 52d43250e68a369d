/*
 * Supplies the Google Cast framework's configuration: a fixed receiver application ID with
 * reconnection, session transfer and saved-session resume enabled, plus launch options that mark
 * the receiver Android-compatible and relaunch it if already running.
 */
package ldyt.tvremote.free.universal.control.provider

import android.content.Context
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionsProvider : OptionsProvider {
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Null here means no session providers beyond the default Cast ones.
        return null
    }

    override fun getCastOptions(context: Context): CastOptions {
        val builder = CastOptions.Builder()
        val resumeSavedSession = builder.setReceiverApplicationId("CC1AD845").setEnableReconnectionService(true).setSessionTransferEnabled(true).setResumeSavedSession(true)
        val receiver = LaunchOptions.Builder().setAndroidReceiverCompatible(true).setRelaunchIfRunning(true).build()
        return resumeSavedSession.setLaunchOptions(receiver).build()
    }
}
