package app.cast

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel

/**
 * Watches the Fire TV's app list after pairing: on the first list that has come in, launches the
 * app's receiver and casts [castFile] when the receiver is installed, or says it was not found.
 * Later lists (refreshes) change nothing.
 */
class CastFileCollector(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
) : FlowCollector<List<Any>> {

    private var handled = false

    override suspend fun emit(value: List<Any>) {
        if (handled || value.isEmpty()) return
        handled = true
        val installed = value.any { it is FireChannel && it.appId == RECEIVER && it.isInstalled == "true" }
        withContext(Dispatchers.Main) {
            if (installed) {
                FireCastUtil.launchReceiver(index, context, castFile)
            } else {
                Toast.makeText(context, context.getString(R.string.tip_no_found_app), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private companion object {
        const val RECEIVER = "best.ldyt.fire.receiver"
    }
}
