package ldyt.tvremote.free.universal.control.util

import A8.E_2
import A8.F_2
import D2.b_2
import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import remote.samsung.session.ActivityBinding
import remote.samsung.session.TrustManagerImpl
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val trustManagerList = arrayOf<TrustManager>(TrustManagerImpl(2))
        try {
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustManagerList, SecureRandom())

            val builder = E_2()
            builder.b(sc.socketFactory, trustManagerList[0] as X509TrustManager)

            builder.a(ActivityBinding())

            val okHttpClient = F_2(builder)
            registry.l(b_2(okHttpClient))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
