package com.kunal52.ssl;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Properties;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/*
 * Part of the stand-in for the com.kunal52 AndroidTvRemote library (not served by any registry).
 * The client identity of the remote protocol: an RSA key with a self-signed certificate (made with
 * BouncyCastle), kept in a PKCS12 key store in the directory the app passes (its cache dir), and
 * the TLS context that presents it. TVs use self-signed certificates, so the TV's certificate is
 * accepted as it is; the pairing secret binds both certificates together. The hosts paired with
 * this identity are remembered beside the key store.
 */
public final class KeyStoreManager {
    private static final String ALIAS = "androidtvremote";
    private static final char[] PASSWORD = "androidtvremote".toCharArray();

    private final File keyStoreFile;
    private final File pairedFile;
    private KeyStore keyStore;

    public KeyStoreManager(File dir) {
        this.keyStoreFile = new File(dir, "androidtvremote.p12");
        this.pairedFile = new File(dir, "androidtvremote-paired.properties");
    }

    private synchronized KeyStore keyStore() throws GeneralSecurityException, IOException {
        if (keyStore != null) {
            return keyStore;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        if (keyStoreFile.isFile()) {
            try (InputStream in = new FileInputStream(keyStoreFile)) {
                store.load(in, PASSWORD);
            }
        } else {
            store.load(null, PASSWORD);
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=atvremote/" + System.currentTimeMillis());
            Date from = new Date(System.currentTimeMillis() - 86_400_000L);
            Date to = new Date(from.getTime() + 3650L * 86_400_000L);
            try {
                X509Certificate certificate = new JcaX509CertificateConverter().getCertificate(
                        new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(System.currentTimeMillis()), from, to,
                                name, pair.getPublic())
                                .build(new JcaContentSignerBuilder("SHA256withRSA").build(pair.getPrivate())));
                store.setKeyEntry(ALIAS, pair.getPrivate(), PASSWORD, new Certificate[]{certificate});
            } catch (org.bouncycastle.operator.OperatorCreationException e) {
                throw new GeneralSecurityException(e);
            }
            keyStoreFile.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(keyStoreFile)) {
                store.store(out, PASSWORD);
            }
        }
        keyStore = store;
        return store;
    }

    public X509Certificate certificate() throws GeneralSecurityException, IOException {
        return (X509Certificate) keyStore().getCertificate(ALIAS);
    }

    public PrivateKey privateKey() throws GeneralSecurityException, IOException {
        return (PrivateKey) keyStore().getKey(ALIAS, PASSWORD);
    }

    public SSLContext sslContext() throws GeneralSecurityException, IOException {
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore(), PASSWORD);
        TrustManager acceptTvCertificate = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[]{acceptTvCertificate}, null);
        return context;
    }

    public synchronized boolean isPaired(String host) {
        return paired().containsKey(host);
    }

    public synchronized void setPaired(String host, boolean paired) {
        Properties properties = paired();
        if (paired) {
            properties.setProperty(host, String.valueOf(System.currentTimeMillis()));
        } else {
            properties.remove(host);
        }
        pairedFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(pairedFile)) {
            properties.store(out, "Android TV hosts paired with androidtvremote.p12");
        } catch (IOException ignored) {
            // Not remembered: the next connect pairs again.
        }
    }

    private Properties paired() {
        Properties properties = new Properties();
        if (pairedFile.isFile()) {
            try (InputStream in = new FileInputStream(pairedFile)) {
                properties.load(in);
            } catch (IOException ignored) {
                // An unreadable list counts as empty.
            }
        }
        return properties;
    }
}
