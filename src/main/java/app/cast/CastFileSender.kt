package app.cast

import android.content.Context
import ldyt.tvremote.free.universal.control.bean.CastFile

class CastFileSender(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
) {

    /**
     * Suspends for as long as the controller's state flow is collected; it returns only if that
     * flow completes.
     */
    suspend fun run() {
        FireCastUtil.controller.stateFlow.collect(CastFileCollector(index, context, castFile))
    }
}
