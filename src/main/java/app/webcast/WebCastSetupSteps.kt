package app.webcast

import android.content.Context
import android.widget.Toast
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity

// The steps webCastLauncher takes on the main thread when a cast to the Roku cannot start. Each
// ends the cast on the screen (its progress dialog goes) and tells the user why.

/** The phone is not on a Wi-Fi network. */
internal fun endCastWithoutWifi(context: Context) {
    endCast(context, R.string.not_connected)
}

/** The phone has no address on its network that the TV could reach. */
internal fun endCastWithoutAddress(context: Context) {
    endCast(context, R.string.not_connected)
}

/** The phone's local server did not start, so the TV has nothing to fetch from. */
internal fun endCastWithoutServer(context: Context) {
    endCast(context, R.string.msg_cast_fail)
}

private fun endCast(context: Context, message: Int) {
    (context as? WebCastWebActivity)?.hideLoading()
    Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show()
}
