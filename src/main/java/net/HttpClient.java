package net;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking HTTP calls to the TVs on the local network (the Fire TV remote API and the app's
 * receiver). The Fire TV answers on HTTPS with its own self-signed certificate, so the client
 * accepts any certificate and host name. Each call returns the response (the caller reads and
 * closes it), or null when the request could not be made.
 */
public final class HttpClient {
    /** Headers added to every request that doesn't carry them already. */
    public static final HashMap<String, String> defaultHeaders = new HashMap<>();

    private static volatile OkHttpClient client;

    private HttpClient() {
    }

    public static OkHttpClient client() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (HttpClient.class) {
                c = client;
                if (c == null) {
                    c = build();
                    client = c;
                }
            }
        }
        return c;
    }

    private static OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        try {
            X509TrustManager trustAll = new X509TrustManager() {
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
            context.init(null, new TrustManager[]{trustAll}, new SecureRandom());
            builder.sslSocketFactory(context.getSocketFactory(), trustAll);
            builder.hostnameVerifier((hostname, session) -> true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.build();
    }

    private static Request.Builder request(String url, Headers headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            builder.headers(headers);
        }
        for (Map.Entry<String, String> e : defaultHeaders.entrySet()) {
            if (headers == null || headers.get(e.getKey()) == null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    /** GET url. The body argument is not sent: a GET carries no body. */
    public static Response get(String url, Headers headers, String body) {
        try {
            return client().newCall(request(url, headers).get().build()).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Response post(String url, RequestBody body, Headers headers) {
        try {
            RequestBody content = body != null ? body : RequestBody.create(new byte[0], null);
            return client().newCall(request(url, headers).post(content).build()).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
