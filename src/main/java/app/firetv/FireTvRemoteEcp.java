/*
 * Builds and sends Fire TV remote-control requests over HTTPS on port 8080 of the device, plus one
 * plain-HTTP call to port 8009 that opens the remote app session. The pin display and verify calls
 * send the api key and user agent with a JSON content type but no client token. App launch,
 * actions and text send buildHeaders, which includes clientToken. clientToken starts empty and is
 * never changed inside this class, so any other value must be assigned by callers. Each method
 * returns the raw Response without inspecting it.
 */
package app.firetv;

import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import com.google.gson.Gson;

import net.HttpClient;

import java.util.HashMap;

import ldyt.tvremote.free.universal.control.ecp.base.BaseEcp;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

public final class FireTvRemoteEcp implements BaseEcp {
    public final String apiKey;
    public final String baseUrl;
    public String clientToken;
    public final String deviceIp;
    public final String friendlyName;
    public boolean ready;
    public final String userAgent;

    public FireTvRemoteEcp(String deviceIp, String name) {
        this.deviceIp = deviceIp;
        this.friendlyName = name;
        this.userAgent = "";
        this.apiKey = "0987654321";
        // Every endpoint except openRemoteSession is resolved against this HTTPS base.
        this.baseUrl = "https://" + deviceIp + ":8080";
        this.clientToken = "";
    }

    public final Headers buildHeaders() {
        // Reads clientToken at call time, so a token assigned after construction is used by the
        // next request.
        return Headers.of("User-Agent", this.userAgent, "x-api-key", this.apiKey, "x-client-token", this.clientToken);
    }

    public final Response displayPin() {
        HashMap<String, String> data = new HashMap<>();
        data.put("friendlyName", this.friendlyName);
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        // Builds its headers inline, without x-client-token.
        return HttpClient.post(this.baseUrl + "/v1/FireTV/pin/display", body, Headers.of("User-Agent", this.userAgent, "x-api-key", this.apiKey, "Content-Type", "application/json; charset=utf-8"));
    }

    public final Response launchApp(String appId) {
        // appId is concatenated into the path as given: id abc posts an empty body to the base
        // plus /v1/FireTV/app/abc.
        return HttpClient.post(this.baseUrl + "/v1/FireTV/app/" + appId, emptyRequestBody(this), buildHeaders());
    }

    // Body without content type and with no bytes.
    public static RequestBody emptyRequestBody(FireTvRemoteEcp ecp) {
        byte[] content = new byte[0];
        long zero = 0;
        Util.checkOffsetAndCount(zero, zero, zero);
        // Zero bytes at offset 0 with length 0. The preceding bounds check on these values always
        // passes, and the body has no media type.
        return RequestBody.create(content, null, 0, 0);
    }

    public final Response openRemoteSession() {
        // Uses plain HTTP on port 8009 with only a zero Content-Length header, and none of the api
        // key or token headers.
        return HttpClient.post("http://" + this.deviceIp + ":8009/apps/FireTVRemote", emptyRequestBody(this), Headers.of("Content-Length", "0"));
    }

    public final Response sendAction(RemoteAction remoteAction) {
        // The action value goes into the query string: an action whose getValue is home posts to
        // the base plus /v1/FireTV?action=home.
        return HttpClient.post(this.baseUrl + "/v1/FireTV?action=" + remoteAction.getValue(), emptyRequestBody(this), buildHeaders());
    }

    public final Response sendText(char c) {
        HashMap data = new HashMap();
        // Gson writes the boxed Character as a one-character JSON string, so 'a' becomes
        // {"text":"a"}. Text is sent one character per request.
        data.put("text", Character.valueOf(c));
        String json = new Gson().toJson(data);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        return HttpClient.post(this.baseUrl + "/v1/FireTV/text", body, buildHeaders());
    }

    public final Response verifyPin(String pin) {
        HashMap data = new HashMap();
        data.put("pin", pin);
        String string = new Gson().toJson(data);
        RequestBody body = RequestBody.create(string, MediaType.parse("application/json; charset=utf-8"));
        // Uses the same inline header set as displayPin, without the client token.
        return HttpClient.post(this.baseUrl + "/v1/FireTV/pin/verify", body, Headers.of("User-Agent", this.userAgent, "x-api-key", this.apiKey, "Content-Type", "application/json; charset=utf-8"));
    }
}
