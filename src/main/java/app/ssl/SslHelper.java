package app.ssl;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import remote.samsung.session.TrustManagerImpl;

/**
 * Socket factory of the LG TV's secure sockets (SSAP on 3001 and the pointer-input socket): built
 * on TrustManagerImpl, so the TV's self-signed certificate is accepted.
 */
public final class SslHelper {
    private SslHelper() {
    }

    public static SSLSocketFactory socketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] { new TrustManagerImpl(1) }, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
