package app.cast

import android.content.Context
import app.firetv.CastCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.CastFile

/**
 * The receiver is reachable but this phone holds no token yet: connects to it (the receiver hands
 * out the token), then goes through [FireCastUtil.onCastFileClick] again; a refused connect shows
 * the failure notice.
 */
class CastFileStarter(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
) {
    suspend fun run() {
        var connected = false
        FireCastUtil.getManager().connectDevice(object : CastCallback {
            override fun onSuccess() {
                connected = true
            }

            override fun onError(code: Int?) {
                connected = false
            }
        })
        withContext(Dispatchers.Main) {
            if (connected) {
                FireCastUtil.onCastFileClick(index, context, castFile)
            } else {
                ConnectionFailedNotifier(context).run()
            }
        }
    }
}
