/*
 * Replaces Glide's loader for GlideUrl-to-InputStream requests with an OkHttp client whose TLS
 * comes from an SSLContext built on TrustManagerImpl(2) and whose host check is ActivityBinding.
 * Glide calls registerComponents while building its registry. If any step throws, the stack trace
 * is printed and the registry is left as it was.
 */
package ldyt.tvremote.free.universal.control.util

import okhttp3.OkHttpClient
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import remote.samsung.session.ActivityBinding
import remote.samsung.session.TrustManagerImpl
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // The same array goes to the SSLContext and, through its first element, to OkHttp, so both
        // use one trust manager; the cast below needs that element to be an X509TrustManager.
        val trustManagerList = arrayOf<TrustManager>(TrustManagerImpl(2))
        try {
            val sc = SSLContext.getInstance("SSL")
            // A null key manager array means no client certificate is offered.
            sc.init(null, trustManagerList, SecureRandom())

            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sc.socketFactory, trustManagerList[0] as X509TrustManager)

            builder.hostnameVerifier(ActivityBinding())

            val okHttpClient = builder.build()
            // replace drops the other loaders registered for this model and data pair, so every
            // such Glide load goes through this client.
            registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
