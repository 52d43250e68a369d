package remote.samsung.session

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trust manager of the TVs' secure sockets (LG SSAP on 3001, Samsung on 8002) and of Glide's
 * image client: the TVs present self-signed certificates, so every chain is accepted. The int
 * only tells which caller it was built for (0 Samsung socket, 1 LG sockets, 2 Glide); all
 * behave alike.
 */
class TrustManagerImpl(val kind: Int) : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
