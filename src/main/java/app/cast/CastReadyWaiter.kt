package app.cast

import android.content.Context
import ldyt.tvremote.free.universal.control.bean.CastFile
import kotlinx.coroutines.delay

class CastReadyWaiter(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
) {

    // Waits until the device is connected or the receiver is visible, then casts the file.
    suspend fun run() {
        // Polls every 200 ms with no upper bound; only cancelling the caller ends a wait that
        // never succeeds.
        while (!(FireCastUtil.getManager().isConnected() || FireCastUtil.statusFlow.value.isVisibility)) {
            delay(200)
        }
        FireCastUtil.onCastFileClick(index, context, castFile)
    }
}
