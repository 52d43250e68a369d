package standin.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Plain stand-in for a Fire TV's remote-control API (HTTPS with a self-signed certificate, port
 * 8080 on a real one, and a plain-HTTP port, 8009, that opens the remote session). Devices can't be
 * had here, so this lets the project's code run. It answers what the app's own Fire TV code sends
 * (app.firetv.FireTvRemoteEcp, app.tv.FireTvController and its tasks, app.tv.LaunchReceiverTask):
 *   session port: POST /apps/FireTVRemote -> 201, the remote session is open.
 *   API port (header x-api-key on every request):
 *     POST /v1/FireTV/pin/display {friendlyName} -> the TV shows a PIN (pin()), 200
 *     POST /v1/FireTV/pin/verify {pin} -> 200 {"description": <new client token>}, or 400
 *     with header x-client-token of a paired client (else 403 {"description": "Request unauthorized,
 *     contains invalid client token"}, the text the app checks):
 *     POST /v1/FireTV              -> 200 {"isVolumeControlsSupported": true}
 *     POST /v1/FireTV?action=<a>   -> a key (dpad_up, select, home, volume_up, backspace...), 200 {"description": "OK"}
 *     POST /v1/FireTV/text {text}  -> typed text, 200
 *     GET  /v1/FireTV/apps         -> [{appId, name, iconArtSmallUri, isInstalled}] from its own app list
 *     POST /v1/FireTV/app/<appId>  -> launches an installed app, 200 (404 when not installed)
 *     GET  /icon/<appId>.png       -> the apps' icons (one colour each)
 *   Until the session is opened the API answers 503, as the app expects of a closed session.
 * Everything received is recorded (received(), actions(), text(), launches()).
 */
public final class FireTvStandIn {
    public static final int API_PORT = 8080;
    public static final int SESSION_PORT = 8009;
    private static final String INVALID_TOKEN = "Request unauthorized, contains invalid client token";

    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> actions = new CopyOnWriteArrayList<>();
    private final List<String> launches = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = new CopyOnWriteArraySet<>();
    private final StringBuffer text = new StringBuffer();
    private final Map<String, String> apps = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean sessionOpen;
    private volatile String pin;
    private volatile String foregroundApp;
    private WebServer api;
    private WebServer session;

    public FireTvStandIn() {
        apps.put("standin.app.one", "Stand-in App One");
        apps.put("standin.app.two", "Stand-in App Two");
    }

    /** The API (TLS) on 127.0.0.1:apiPort and the session port (plain); 0 = free ports. Returns the API port. */
    public synchronized int start(int apiPort, int sessionPort) throws IOException {
        session = new WebServer((method, target, headers, body, socket) -> {
            received.add(method + " " + target);
            if (!method.equals("POST") || !target.equals("/apps/FireTVRemote")) return null;
            sessionOpen = true;
            return new WebServer.Reply(201, "text/plain", new byte[0]);
        }, false);
        session.start(sessionPort);
        api = new WebServer(this::api, true);
        return api.start(apiPort);
    }

    public synchronized void stop() {
        if (api != null) api.stop();
        if (session != null) session.stop();
    }

    // Read back: received() = every request ("METHOD /path?query" and its body, if any),
    // actions() = the remote actions, text() = the text typed, launches() = the apps launched;
    // pin() = the PIN the TV shows while a pairing waits, else null.
    public List<String> received() { return received; }
    public List<String> actions() { return actions; }
    public String text() { return text.toString(); }
    public List<String> launches() { return launches; }
    public String foregroundApp() { return foregroundApp; }
    public String pin() { return pin; }
    public boolean sessionOpen() { return sessionOpen; }
    /** Adds an installed app (the app's own receiver is "best.ldyt.fire.receiver"). */
    public synchronized void addApp(String appId, String name) { apps.put(appId, name); }

    private WebServer.Reply api(String method, String target, Map<String, String> headers, byte[] body, Socket socket) {
        String content = new String(body, StandardCharsets.UTF_8);
        received.add(method + " " + target + (content.isEmpty() ? "" : " " + content));
        if (method.equals("GET") && target.startsWith("/icon/") && target.endsWith(".png")) {
            return new WebServer.Reply(200, "image/png", WebServer.png(target.substring(6, target.length() - 4)));
        }
        if (headers.getOrDefault("x-api-key", "").isEmpty()) return json(403, "description", "missing x-api-key");
        if (!sessionOpen) return json(503, "description", "no remote session");
        JsonObject request = content.startsWith("{") ? JsonParser.parseString(content).getAsJsonObject() : new JsonObject();
        if (method.equals("POST") && target.equals("/v1/FireTV/pin/display")) {
            pin = String.format("%04d", random.nextInt(10_000));
            return json(200, "description", "OK");
        }
        if (method.equals("POST") && target.equals("/v1/FireTV/pin/verify")) {
            if (pin == null || !pin.equals(Json.string(request, "pin"))) return json(400, "description", "PIN does not match");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            pin = null;
            return json(200, "description", token);
        }
        if (!tokens.contains(headers.getOrDefault("x-client-token", ""))) return json(403, "description", INVALID_TOKEN);
        if (method.equals("POST") && target.equals("/v1/FireTV")) {
            JsonObject support = new JsonObject();
            support.addProperty("isVolumeControlsSupported", true);
            return reply(200, support.toString());
        }
        if (method.equals("POST") && target.startsWith("/v1/FireTV?action=")) {
            actions.add(target.substring(18));
            if (target.endsWith("=backspace") && text.length() > 0) text.setLength(text.length() - 1);
            if (target.endsWith("=home")) foregroundApp = null;
            return json(200, "description", "OK");
        }
        if (method.equals("POST") && target.equals("/v1/FireTV/text")) {
            text.append(Json.string(request, "text"));
            return json(200, "description", "OK");
        }
        if (method.equals("GET") && target.equals("/v1/FireTV/apps")) {
            JsonArray list = new JsonArray();
            synchronized (this) {
                apps.forEach((appId, name) -> list.add(Json.object("appId", appId, "name", name,
                        "iconArtSmallUri", "https://" + headers.get("host") + "/icon/" + appId + ".png", "isInstalled", "true")));
            }
            return reply(200, list.toString());
        }
        if (method.equals("POST") && target.startsWith("/v1/FireTV/app/")) {
            String appId = target.substring(15);
            synchronized (this) {
                if (!apps.containsKey(appId)) return json(404, "description", "no such app");
            }
            launches.add(appId);
            foregroundApp = appId;
            return json(200, "description", "OK");
        }
        return null;
    }

    private static WebServer.Reply json(int status, String key, String value) {
        return reply(status, Json.object(key, value).toString());
    }

    private static WebServer.Reply reply(int status, String json) {
        return new WebServer.Reply(status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
