/*
 * Stamps, saves and switches to a connection on the IO dispatcher, then back on the caller's
 * dispatcher shows the connected state and blanks the dialog text.
 */
package app.fire.coroutines

import app.tv.TvConnection
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FireMainActivity.resetScreen(connection: TvConnection) {
    withContext(Dispatchers.IO) {
        val currentTime = System.currentTimeMillis()
        connection.tvDevice.lastConnectTime = currentTime
        universalViewModel().apply {
            // The device returned by the save replaces the connection's own device object.
            connection.tvDevice = saveTvDevice(connection.tvDevice)
            switchController(connection)
        }
    }
    showConnected()
    alertDialog?.setMessage("")
    alertDialog?.textView?.setText("")
}
