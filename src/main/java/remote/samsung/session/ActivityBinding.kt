package remote.samsung.session

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession

/**
 * Host name verifier of the TVs' secure sockets and of Glide's image client: a TV is reached by
 * its IP address, which its certificate does not name, so every host name is accepted.
 */
class ActivityBinding : HostnameVerifier {
    override fun verify(hostname: String?, session: SSLSession?): Boolean = true
}
