package standin.tv;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/*
 * TLS of the stand-in TVs (LG webOS, Samsung, Android TV), which can't be had here: a fresh RSA key
 * with a self-signed certificate made by BouncyCastle, as the TVs have. A channel that asks for the
 * client's certificate takes any (the Android TV's pairing binds it by its key).
 */
final class Tls {
    private Tls() {
    }

    static KeyPair rsa() throws IOException {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IOException("no RSA key for the stand-in", e);
        }
    }

    /** A TLS context presenting a self-signed certificate of the key pair, named CN=name. */
    static SSLContext context(KeyPair pair, String name) throws IOException {
        try {
            X500Name subject = new X500Name("CN=" + name);
            long now = System.currentTimeMillis();
            Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                    new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(now), new Date(now - 86_400_000L),
                            new Date(now + 3650L * 86_400_000L), subject, pair.getPublic())
                            .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
            char[] password = "standin".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("tv", pair.getPrivate(), password, new Certificate[] {certificate});
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            TrustManager anyPeer = new X509TrustManager() {
                @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }

                @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }

                @Override public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), new TrustManager[] {anyPeer}, null);
            return context;
        } catch (Exception e) {
            throw new IOException("no TLS context for the stand-in", e);
        }
    }
}
