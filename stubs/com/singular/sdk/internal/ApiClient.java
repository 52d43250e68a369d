// Stand-in for the Singular SDK's HTTP sender; the Singular SDK is not served on Maven Central.
// The server is a setting: the system property singular.api.url (for example http://127.0.0.1:8999/api/v1).
// Without it nothing is sent and requests stay queued.
package com.singular.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ApiClient {
    public static final String URL_PROPERTY = "singular.api.url";

    private ApiClient() {
    }

    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        return Utils.isEmpty(url) ? null : url;
    }

    /** Posts the request's parameters form-encoded to the base URL plus its path; true once it was taken. */
    public static boolean send(SdkInstance sdk, BaseRequest request) {
        String base = baseUrl();
        if (base == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Object entry : request.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode((String) e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
            byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(base + request.getPath()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? null : read(in);
            return request.createBuilder().handle(sdk, code, answer);
        } catch (IOException e) {
            SdkInstance.logger.logException("sending " + request.type + " failed", e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
