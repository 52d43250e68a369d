package app.server

import app.cast.FireCastUtil
import io.ktor.http.CacheControl
import io.ktor.http.ContentType
import io.ktor.http.content.CachingOptions
import io.ktor.server.plugins.cachingheaders.CachingHeadersConfig
import io.ktor.server.plugins.compression.CompressionConfig
import io.ktor.server.plugins.compression.deflate
import io.ktor.server.plugins.compression.excludeContentType
import io.ktor.server.plugins.compression.gzip
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus

/**
 * One-argument callbacks of the app (the compiler merged these lambdas into one class; [kind] says
 * which one is meant):
 * 2, 3, 4: the configure blocks of the plugins the MJPEG server installs (app.network.ModuleCallback
 *    kind 2): 2 Compression (gzip and deflate, but not the endless multipart/x-mixed-replace frame
 *    stream, whose frames the encoder would hold back), 3 CachingHeaders (nothing is cached: the
 *    pages and frames are live), 4 DefaultHeaders (its default headers only);
 * 9: the result of UniversalApplication's initBilling (the restore job sets the pro flag itself,
 *    so nothing is left to do);
 * 10: a status of the app's receiver on the Fire TV, from FireCastUtil.refreshStatus: published
 *    to the player screens through FireCastUtil.statusFlow.
 */
class ServerConfigurator(private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> (p1 as CompressionConfig).apply {
                gzip()
                deflate()
                excludeContentType(ContentType("multipart", "x-mixed-replace"))
            }
            3 -> (p1 as CachingHeadersConfig).options { _, _ -> CachingOptions(CacheControl.NoCache(null)) }
            4 -> Unit
            9 -> Unit
            10 -> FireCastUtil.statusFlow.value = p1 as CastStatus
            else -> throw IllegalArgumentException("ServerConfigurator kind $kind")
        }
    }
}
