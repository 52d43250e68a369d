package app.cast2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ldyt.tvremote.free.universal.control.bean.CastFile

/** castFileTask as a coroutine block (RokuPreviewActivity launches it in CastState.scope). */
class CastFileTask(
    private val index: Int,
    private val context: Context,
    private val file: CastFile?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = file ?: return
        castFileTask(index, context, file)
    }
}
