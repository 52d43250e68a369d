package net

import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Blocking HTTP calls to the TVs on the local network (the Fire TV remote API and the app's
 * receiver). The Fire TV answers on HTTPS with its own self-signed certificate, so the client
 * accepts any certificate and host name. Each call returns the response, which the caller reads
 * and closes; a request that cannot be made throws (e.g. ConnectException), and callers catch it.
 */
object HttpClient {
    /** Headers added to every request that doesn't carry them already. */
    @JvmField
    val defaultHeaders = HashMap<String, String>()

    @JvmStatic
    val client: OkHttpClient by lazy { build() }

    private fun build(): OkHttpClient {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustAll), SecureRandom())
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .sslSocketFactory(context.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .build()
    }

    private fun request(url: String, headers: Headers?): Request.Builder {
        val builder = Request.Builder().url(url)
        if (headers != null) builder.headers(headers)
        for ((name, value) in defaultHeaders) {
            if (headers?.get(name) == null) builder.header(name, value)
        }
        return builder
    }

    /** GET [url]. The [body] argument is not sent: a GET carries no body. */
    @JvmStatic
    fun get(url: String, headers: Headers?, body: String?): Response =
        client.newCall(request(url, headers).get().build()).execute()

    @JvmStatic
    fun post(url: String, body: RequestBody?, headers: Headers?): Response =
        client.newCall(request(url, headers).post(body ?: ByteArray(0).toRequestBody(null)).build()).execute()
}
