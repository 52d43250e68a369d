/*
 * Holds the address of one cast receiver and issues its HTTP calls, building URLs from http, host
 * and port and sending the current header set with every request. POST bodies are Gson JSON of a
 * map, sent with a JSON content type. The headers start as a single JSON content-type entry.
 * Whenever a connect call returns 200 they are replaced by the full response headers, so later
 * requests send back what the device returned.
 */
package app.firetv;

import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.dispatch.StringBuilderUtils;

import com.google.gson.Gson;

import net.HttpClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CastHttpClient {
    /**
     * Mutable: replaced here after a successful connect, and by CastController.resetHeaders.
     */
    public Headers headers;
    public final String host;
    public final int port;

    public CastHttpClient(String host, int port) {
        this.host = host;
        this.port = port;
        this.headers = Headers.of("Content-Type", "application/json; charset=utf-8");
    }

    /**
     * Posts the parameter map, serialized by Gson, to /cast/action. A null map serializes as the
     * JSON literal null.
     */
    public final Response sendCastAction(Map params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/cast/action"), body, this.headers);
    }

    public final Response sendCastFile(Map params) {
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/cast/file"), body, this.headers);
    }

    /**
     * The ignore=1 query is the only difference from connect. Both adopt the response headers only
     * on status 200.
     */
    public final Response connectIgnoreState() {
        Response response = HttpClient.get(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/connect?ignore=1"), this.headers, "");
        if (response != null && response.code() == 200) {
            // Keeps every response header, not only a token, so later requests send them all.
            this.headers = response.headers();
        }
        return response;
    }

    public final Response connect() {
        Response response = HttpClient.get(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/connect"), this.headers, "");
        if (response != null && response.code() == 200) {
            this.headers = response.headers();
        }
        return response;
    }

    public final Response startMirror(String url) {
        // A single url entry, so the body is a one-key JSON object.
        Map data = new LinkedHashMap();
        data.put("url", url);
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/web/mirror/start"), body, this.headers);
    }

    public final Response stopMirror() {
        // An empty map, so the body is the empty JSON object {}.
        Map data = new LinkedHashMap();
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(StringBuilderUtils.buildUrl(new StringBuilder("http://").append(this.host).append(':'), this.port, "/web/mirror/stop"), body, this.headers);
    }
}
