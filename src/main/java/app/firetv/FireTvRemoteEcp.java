package app.firetv;

import http.FireCastManager;
import http.Headers;
import http.LockObject;
import http.RequestBody;

import io.Bounds;

import com.google.gson.Gson;

import net.HttpClient;

import java.util.HashMap;

import ldyt.tvremote.free.universal.control.ecp.base.BaseEcp;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

/**
 * Client for the device's remote-control endpoints. Every method makes one blocking POST and
 * returns the response from HttpClient.post to the caller.
 */
public final class FireTvRemoteEcp implements BaseEcp {
    public final String apiKey;
    public final String baseUrl;
    /**
     * Starts empty. buildHeaders reads it on every call, so a token assigned later is sent from
     * the next request on.
     */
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
        // Control calls use HTTPS on port 8080. Only openRemoteSession uses plain HTTP on port
        // 8009.
        this.baseUrl = "https://" + deviceIp + ":8080";
        this.clientToken = "";
    }

    public final Headers buildHeaders() {
        return LockObject.headersOf("User-Agent", this.userAgent, "x-api-key", this.apiKey, "x-client-token", this.clientToken);
    }

    /**
     * This call and verifyPin build their own headers without x-client-token, so they can run
     * while clientToken is still empty.
     */
    public final FireCastManager displayPin() {
        HashMap<String, String> data = new HashMap<>();
        data.put("friendlyName", this.friendlyName);
        String json = new Gson().toJson(data);
        RequestBody body = LockObject.createRequestBody(json, LockObject.parseMediaType("application/json; charset=utf-8"));
        return HttpClient.post(this.baseUrl + "/v1/FireTV/pin/display", body, LockObject.headersOf("User-Agent", this.userAgent, "x-api-key", this.apiKey, "Content-Type", "application/json; charset=utf-8"));
    }

    public final FireCastManager launchApp(String appId) {
        return HttpClient.post(this.baseUrl + "/v1/FireTV/app/" + appId, emptyRequestBody(this), buildHeaders());
    }

    // Body without content type and with no bytes.
    public static RequestBody emptyRequestBody(FireTvRemoteEcp ecp) {
        byte[] content = new byte[0];
        long zero = 0;
        // All arguments are zero, which matches the empty array, so the check passes.
        Bounds.checkOffsetAndCount(zero, zero, zero);
        return new RequestBody(null, content, 0, 0);
    }

    public final FireCastManager openRemoteSession() {
        return HttpClient.post("http://" + this.deviceIp + ":8009/apps/FireTVRemote", emptyRequestBody(this), LockObject.headersOf("Content-Length", "0"));
    }

    public final FireCastManager sendAction(RemoteAction remoteAction) {
        // The action value goes into the query string unencoded.
        return HttpClient.post(this.baseUrl + "/v1/FireTV?action=" + remoteAction.getValue(), emptyRequestBody(this), buildHeaders());
    }

    public final FireCastManager sendText(char c) {
        HashMap data = new HashMap();
        // Sends one character per request. Gson writes it as a one-character string, for example
        // {"text":"a"}.
        data.put("text", Character.valueOf(c));
        String json = new Gson().toJson(data);
        RequestBody body = LockObject.createRequestBody(json, LockObject.parseMediaType("application/json; charset=utf-8"));
        return HttpClient.post(this.baseUrl + "/v1/FireTV/text", body, buildHeaders());
    }

    public final FireCastManager verifyPin(String pin) {
        HashMap data = new HashMap();
        data.put("pin", pin);
        String string = new Gson().toJson(data);
        RequestBody body = LockObject.createRequestBody(string, LockObject.parseMediaType("application/json; charset=utf-8"));
        return HttpClient.post(this.baseUrl + "/v1/FireTV/pin/verify", body, LockObject.headersOf("User-Agent", this.userAgent, "x-api-key", this.apiKey, "Content-Type", "application/json; charset=utf-8"));
    }
}
