/*
 * Opens a WebSocket to a Samsung TV's remote-control channel, sends commands to it as JSON, and
 * stores the auth tokens the TV hands back. connect() must run before sendCommand(), because the
 * socket is only assigned there. Socket events go to a TvSocketListener that is given this
 * session, and onTokenReceived() applies a token on the Main dispatcher inside the shared
 * connection's scope.
 */
package remote.samsung.session

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

import utils.CoroutineUtils

import android.os.Build

import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers

import app.lg.ecp.TvSocketListener

import app.tv.ConnectionHolder
import app.tv.SetAuthTokenLambda

import app.coroutines.CoroutineBuilders

import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungCommand

import org.json.JSONObject

class SamsungRemoteSession(
    val appName: String,
    val tvDevice: TvDevice,
    @JvmField val scopeHolder: ConnectionHolder,
) {
    /**
     * Assigned only by connect(), so calling sendCommand() before connect() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webSocket: WebSocket
    @JvmField var port = 8002

    /**
     * Starts false, and nothing in this class changes it.
     */
    @JvmField val connected = AtomicBoolean(false)
    init {
        CoroutineUtils.createScope(Dispatchers.IO)
    }
    /**
     * Reads data.token from the reply. A missing or empty token falls back to the stored
     * tvDevice.authToken, so {"data":{"token":""}} re-applies the existing token.
     */
    fun onTokenReceived(json: JSONObject) {
        // optString gives "" when the key is absent, and takeIf turns that "" into null.
        val newToken =
            json.optJSONObject("data")?.optString("token").takeIf { !it.isNullOrEmpty() }
        val token = newToken ?: tvDevice.authToken

        val session = scopeHolder.connection
        CoroutineBuilders.launchWithDefaults(session.scope, Dispatchers.Main, 0, SetAuthTokenLambda(token, null, session), 2)
    }

    fun sendCommand(cmd: SamsungCommand) {
        // With no arguments, excludeFieldsWithModifiers() clears Gson's default skipping of static
        // and transient fields, so every field of the command is serialized. A new Gson is built
        // on each call.
        val json = GsonBuilder().excludeFieldsWithModifiers().create().toJson(cmd)
        webSocket.send(json)
    }

    fun connect() {
        val builder = Request.Builder()
        val url = buildString {
            append(if (port == 8001) "ws://" else "wss://")
            append(tvDevice.ip)
            append(":")
            append(port)
            append("/api/v2/channels/samsung.remote.control")
            append("?name=")
            append(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Base64.getEncoder().encodeToString(appName.toByteArray())
                } else {
                    android.util.Base64.encodeToString(appName.toByteArray(), android.util.Base64.DEFAULT)
                }
            )
            // An empty stored token leaves the token parameter off entirely.
            if (tvDevice.authToken.isNotEmpty()) {
                append("&token=")
                append(tvDevice.authToken)
            }
        }
        builder.url(url)
        val request: Request = builder.build()
        // Any failure while building the SSL setup is rethrown unchecked, so connect() itself
        // throws.
        val client: OkHttpClient = try {
            // The TV's secure socket is accepted whatever certificate and host name it presents.
            val trustAllCerts: Array<TrustManager> = arrayOf<TrustManager>(TrustManagerImpl(0))

            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            val hostnameVerifier = ActivityBinding()


            val socketFactory = sslContext.socketFactory
            val builders = OkHttpClient.Builder()
            val trustManager = trustAllCerts[0] as X509TrustManager
            builders.sslSocketFactory(socketFactory, trustManager)
            builders.hostnameVerifier(hostnameVerifier)
            builders.connectTimeout(60L, TimeUnit.SECONDS)
            builders.writeTimeout(60L, TimeUnit.SECONDS)


            // OkHttp treats 0 as no read timeout, so a socket that sits idle waiting for TV events
            // is not closed.
            builders.readTimeout(0L, TimeUnit.SECONDS)


            builders.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

        // newWebSocket returns at once and connects in the background, and results arrive through
        // the listener.
        webSocket = client.newWebSocket(request, TvSocketListener(this, 1))
    }

}
