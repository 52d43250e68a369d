package standin.tv;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Plain stand-in for a Samsung (Tizen) TV: its remote-control websocket channel and its info page
 * (ports 8001 plain and 8002 TLS on a real one). Devices can't be had here, so this lets the
 * project's code run. It answers what the app's own Samsung code sends
 * (remote.samsung.session.SamsungRemoteSession, app.lg.ecp.TvSocketListener, samsung.SamsungInfoParser,
 * tv.SamsungKeyLambda, app.tv.SamsungSendTextLambda / ConnectionSession):
 *   GET /api/v2/            the info document: {"device": {"ip", "name"}, "id", "isSupport", "name",
 *                           "remote", "type", "uri", "version"}
 *   websocket /api/v2/channels/samsung.remote.control?name=<base64 app name>[&token=<token>]:
 *     a known token is let in at once; otherwise the TV's allow prompt answers (allow by default,
 *     setAllow(false) denies): allowed -> {"event": "ms.channel.connect", "data": {"id", "token"}}
 *     with a new token; denied -> {"event": "ms.channel.unauthorized"}.
 *     Then {"method": "ms.remote.control", "params": {...}}: TypeOfRemote SendRemoteKey (Cmd Click,
 *     DataOfCmd = the key name; KEY_CLEAR empties the input field) and SendInputString (Cmd = base64
 *     text appended to the field, DataOfCmd "base64").
 *   GET /description.xml    the UPnP description (manufacturer Samsung Electronics) for answerSsdp.
 * start(port) listens on port (plain, 8001 for the app) and port + 1 (TLS, 8002); the app tries
 * 8002 first and falls back to 8001. Everything received is recorded (received(), keys(), text(),
 * clients()).
 */
public final class SamsungStandIn {
    /** The plain port the app reads the info from (the TLS one is the next). */
    public static final int PORT = 8001;
    private static final String CHANNEL = "/api/v2/channels/samsung.remote.control";

    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> keys = new CopyOnWriteArrayList<>();
    private final List<String> clients = new CopyOnWriteArrayList<>();
    private final Set<String> tokens = new CopyOnWriteArraySet<>();
    private final StringBuffer text = new StringBuffer();
    private final String id = "uuid:" + UUID.randomUUID();
    private volatile boolean allow = true;
    private volatile String name = "Samsung TV stand-in";
    private WebServer plain;
    private WebServer secure;
    private int plainPort;
    private int securePort;
    private SsdpResponder ssdp;

    /** Listens on 127.0.0.1:port (plain) and port + 1 (TLS); 0 = two free ports. Returns the plain port. */
    public synchronized int start(int port) throws IOException {
        plain = new WebServer(new Remote(), false);
        plainPort = plain.start(port);
        secure = new WebServer(new Remote(), true);
        securePort = secure.start(port == 0 ? 0 : port + 1);
        return plainPort;
    }

    /** Also answers SSDP M-SEARCHes on udpPort of 127.0.0.1 (start first); returns that port. */
    public synchronized int answerSsdp(int udpPort) throws IOException {
        ssdp = new SsdpResponder("http://127.0.0.1:" + plainPort + "/description.xml", id,
                "upnp:rootdevice", "urn:schemas-upnp-org:device:MediaRenderer:1");
        return ssdp.start(udpPort);
    }

    public synchronized void stop() {
        if (ssdp != null) ssdp.stop();
        if (secure != null) secure.stop();
        if (plain != null) plain.stop();
    }

    // Read back: received() = every message of the remote channel (JSON text), keys() = the keys
    // clicked (DataOfCmd, e.g. "KEY_UP"), text() = the text sent with SendInputString, clients() =
    // the (base64-decoded) app names that opened the channel.
    public List<String> received() { return received; }
    public List<String> keys() { return keys; }
    public String text() { return text.toString(); }
    public List<String> clients() { return clients; }
    public int securePort() { return securePort; }
    /** The answer of the TV's allow prompt to a client without a known token. */
    public void setAllow(boolean allow) { this.allow = allow; }
    public void setName(String name) { this.name = name; }

    private final class Remote implements WebServer.Handler {
        @Override
        public WebServer.Reply http(String method, String target, Map<String, String> headers, byte[] body, Socket socket) {
            if (!method.equals("GET")) return null;
            if (target.equals("/api/v2/")) {
                String ip = socket.getLocalAddress().getHostAddress();
                JsonObject info = Json.object("id", id, "isSupport", "{}", "name", name, "remote", "1.0",
                        "type", "Samsung TV stand-in", "uri", "http://" + ip + ":" + plainPort + "/api/v2/", "version", "2.0");
                info.add("device", Json.object("ip", ip, "name", name, "id", id));
                return new WebServer.Reply(200, "application/json", info.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (target.equals("/description.xml")) {
                String xml = SsdpResponder.description("urn:schemas-upnp-org:device:MediaRenderer:1", name,
                        "Samsung Electronics", "Samsung TV stand-in", "0", id);
                return new WebServer.Reply(200, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
            }
            return null;
        }

        @Override
        public boolean open(WebServer.Ws ws) {
            return ws.target.equals(CHANNEL) || ws.target.startsWith(CHANNEL + "?");
        }

        @Override
        public void opened(WebServer.Ws ws) {
            String appName = "";
            String token = "";
            int q = ws.target.indexOf('?');
            for (String pair : q < 0 ? new String[0] : ws.target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), StandardCharsets.UTF_8);
                if (pair.startsWith("name=")) appName = new String(Base64.getMimeDecoder().decode(value), StandardCharsets.UTF_8);
                if (pair.startsWith("token=")) token = value;
            }
            clients.add(appName);
            if (!tokens.contains(token)) {
                if (!allow) {
                    ws.send(Json.object("event", "ms.channel.unauthorized").toString());
                    return;
                }
                token = String.valueOf(10_000_000 + (UUID.randomUUID().hashCode() & 0x7fffffff) % 90_000_000);
                tokens.add(token);
            }
            ws.state = "allowed";
            JsonObject connect = Json.object("event", "ms.channel.connect");
            connect.add("data", Json.object("id", UUID.randomUUID().toString(), "token", token));
            ws.send(connect.toString());
        }

        @Override
        public void text(WebServer.Ws ws, String message) {
            received.add(message);
            if (!"allowed".equals(ws.state)) return;
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (!Json.string(json, "method").equals("ms.remote.control") || !json.has("params")) return;
            JsonObject params = json.getAsJsonObject("params");
            String type = Json.string(params, "TypeOfRemote");
            if (type.equals("SendRemoteKey") && Json.string(params, "Cmd").equals("Click")) {
                keys.add(Json.string(params, "DataOfCmd"));
                // KEY_CLEAR empties the TV's input field, as on a TV.
                if (Json.string(params, "DataOfCmd").equals("KEY_CLEAR")) text.setLength(0);
            } else if (type.equals("SendInputString") && Json.string(params, "DataOfCmd").equals("base64")) {
                text.append(new String(Base64.getMimeDecoder().decode(Json.string(params, "Cmd")), StandardCharsets.UTF_8));
            }
        }
    }
}
