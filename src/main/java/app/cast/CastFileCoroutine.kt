package app.cast

import android.content.Context
import app.util.AppUtils
import app.util.getIpAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastFileRequest
import storage.PreferenceStore

/**
 * Sends [castFile] to the app's receiver on the Fire TV: the file (and its thumbnail) are named in
 * the "UniversalFile" store that the app's local server reads under /file/, and the receiver gets
 * their URLs on this phone (the server is started here when no cast has started it yet). The
 * result goes to the resumed player screens (FireCastCallback).
 */
class CastFileCoroutine(
    private val index: Int,
    private val context: Context,
    private val castFile: CastFile
) {
    suspend fun run() {
        AppUtils.initialize(context)
        val ip = getIpAddress(context)
        val port = AppUtils.port
        if (ip.isEmpty() || port == -1) {
            withContext(Dispatchers.Main) { ConnectionFailedNotifier(context).run() }
            FireCastCallback().onError(-1)
            return
        }
        val store = FireCastUtil.castSession ?: PreferenceStore(context.applicationContext, "UniversalFile")
        val type = (FireCastUtil.castType)?.type ?: castFile.mediaType
        val name = castFile.name
        store.putValue(name, castFile.contentUri.toString())
        store.putValue("${name}_type", type)
        val thumbName = castFile.getThumbName()
        store.putValue(thumbName, castFile.getThumbUri().toString())
        store.putValue("${thumbName}_type", "thumb_$type")
        val request = CastFileRequest(
            name,
            "http://$ip:$port/file/${android.net.Uri.encode(name)}",
            type,
            "http://$ip:$port/file/${android.net.Uri.encode(thumbName)}"
        )
        FireCastUtil.getManager().castFile(request, FireCastCallback())
    }
}
