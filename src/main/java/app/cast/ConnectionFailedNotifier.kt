package app.cast

import android.content.Context
import android.widget.Toast
import ldyt.tvremote.free.universal.control.R

/** The receiver on the Fire TV could not be reached: a short notice. Main thread. */
class ConnectionFailedNotifier(private val context: Context) {
    suspend fun run() {
        Toast.makeText(context, context.getString(R.string.msg_cast_fail), Toast.LENGTH_SHORT).show()
    }
}
