package standin.tv;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 * Plain stand-in for an LG webOS TV (its SSAP remote protocol: JSON messages over a TLS websocket,
 * port 3001 on a real one). Devices can't be had here, so this lets the project's code run. It
 * answers what the app's own LG code sends (app.lg.ecp.LgEcpClient / TvSocketListener,
 * app.tv.LgTvController and its callbacks, the LG keyboard in app.remote.ui.DpadListener):
 *   register (id "requestLinkCode", payload client-key, pairingType PIN): a known client-key is
 *     answered "registered" at once; otherwise the TV shows a PIN (pin()) and answers
 *     {pairingType: PIN, returnValue: true}; ssap://pairing/setPin with that PIN answers the
 *     setPin request, then "registered" with a new client-key; another PIN answers an error.
 *   requests by id, answered {type: response, id, payload} (an error before registering):
 *     ssap://tv/getExternalInputList, ssap://com.webos.applicationManager/listLaunchPoints,
 *     ssap://system.launcher/launch {id}, ssap://com.webos.service.networkinput/getPointerInputSocket
 *     (socketPath wss://<host>/resources/<token>/netinput.pointer.sock), the tvpower getPowerState /
 *     turnOffScreen / turnOnScreen, ssap://com.webos.service.ime/insertText {text, replace} and
 *     deleteCharacters {count}.
 *   the pointer socket: "type:button\nname:<KEY>\n\n" messages (keys, volume and channel buttons).
 *   GET /icon/<app id>.png on the same port: the launch points' icons (one colour each).
 * answerSsdp(udpPort) answers SSDP searches with a description (manufacturer LG Electronics) served
 * over plain HTTP on a free port. Everything received is recorded (received(), uris(), buttons(),
 * text(), launches()).
 * answerDlna(udpPort) adds the TV's DLNA renderer, a UPnP root device of its own as on an LG TV,
 * for the app's web cast (lgcast.LinkSelectedAction through the CyberGarage stand-in's control
 * point): SSDP answers for urn:schemas-upnp-org:device:MediaRenderer:1 with a description (same
 * host, manufacturer LG Electronics) whose serviceList has urn:schemas-upnp-org:service:AVTransport:1
 * and its controlURL; SOAP control of that service: SetAVTransportURI {InstanceID, CurrentURI,
 * CurrentURIMetaData} sets the media (transportUri()), Play {InstanceID, Speed} plays it
 * (transportState() PLAYING), Stop stops it; Play without media, another InstanceID or another
 * action answer a UPnP error (HTTP 500 with the UPnP error code). Calls are recorded (dlnaActions()).
 */
public final class LgStandIn {
    /** The SSAP port the app talks to. */
    public static final int SSAP_PORT = 3001;

    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> uris = new CopyOnWriteArrayList<>();
    private final List<String> buttons = new CopyOnWriteArrayList<>();
    private final List<String> launches = new CopyOnWriteArrayList<>();
    private final Set<String> clientKeys = new CopyOnWriteArraySet<>();
    private final Set<String> pointerTokens = new CopyOnWriteArraySet<>();
    private final StringBuffer text = new StringBuffer();
    private final Map<String, String> apps = new LinkedHashMap<>();
    private final Map<String, String> inputs = new LinkedHashMap<>();
    private final String udn = "uuid:" + UUID.randomUUID();
    private final SecureRandom random = new SecureRandom();
    private volatile String pin;
    private volatile WebServer.Ws pairing;
    private volatile String pairingId;
    private volatile String foregroundApp;
    private volatile boolean screenOn = true;
    private volatile String name = "LG webOS TV stand-in";
    private WebServer ssap;
    private SsdpResponder ssdp;
    // the DLNA renderer
    static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private final String rendererUdn = "uuid:" + UUID.randomUUID();
    private final List<String> dlnaActions = new CopyOnWriteArrayList<>();
    private volatile String transportUri;
    private volatile String transportState = "NO_MEDIA_PRESENT";
    private WebServer dlna;
    private SsdpResponder dlnaSsdp;

    public LgStandIn() {
        // the system apps the app's own code launches by id
        apps.put("com.webos.app.livetv", "Live TV");
        apps.put("com.webos.app.livemenu", "Channel list");
        apps.put("com.webos.app.tvuserguide", "User guide");
        apps.put("com.palm.app.settings", "Settings");
        inputs.put("HDMI_1", "standin.input.hdmi1");
        inputs.put("HDMI_2", "standin.input.hdmi2");
    }

    /** Serves SSAP (TLS websocket) on 127.0.0.1:port (0 = a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        ssap = new WebServer(new Ssap(), true);
        return ssap.start(port);
    }

    /** Also answers SSDP M-SEARCHes on udpPort of 127.0.0.1; returns that port. */
    public synchronized int answerSsdp(int udpPort) throws IOException {
        String xml = SsdpResponder.description("urn:schemas-upnp-org:device:Basic:1", name, "LG Electronics",
                "webOS TV stand-in", "0", udn);
        ssdp = SsdpResponder.serving(xml, udn, "upnp:rootdevice", "urn:schemas-upnp-org:device:Basic:1");
        return ssdp.start(udpPort);
    }

    /** Also runs the TV's DLNA renderer and answers its SSDP M-SEARCHes on udpPort of 127.0.0.1; returns that port. */
    public synchronized int answerDlna(int udpPort) throws IOException {
        String xml = SsdpResponder.description("urn:schemas-upnp-org:device:MediaRenderer:1", name, "LG Electronics",
                "webOS TV stand-in", "0", rendererUdn).replace("</device>",
                "<serviceList>\n<service>\n<serviceType>" + AV_TRANSPORT + "</serviceType>\n"
                        + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>\n"
                        + "<controlURL>/dlna/AVTransport/control</controlURL>\n"
                        + "</service>\n</serviceList>\n</device>");
        byte[] description = xml.getBytes(StandardCharsets.UTF_8);
        dlna = new WebServer((method, target, headers, body, socket) -> {
            if (method.equals("GET") && target.equals("/dlna/description.xml")) {
                return new WebServer.Reply(200, "text/xml", description);
            }
            if (method.equals("POST") && target.equals("/dlna/AVTransport/control")) {
                return avTransport(headers.getOrDefault("soapaction", ""), body);
            }
            return null;
        }, false);
        int port = dlna.start(0);
        dlnaSsdp = new SsdpResponder("http://127.0.0.1:" + port + "/dlna/description.xml", rendererUdn,
                "urn:schemas-upnp-org:device:MediaRenderer:1", AV_TRANSPORT, "upnp:rootdevice");
        return dlnaSsdp.start(udpPort);
    }

    public synchronized void stop() {
        if (ssdp != null) ssdp.stop();
        if (ssap != null) ssap.stop();
        if (dlnaSsdp != null) dlnaSsdp.stop();
        if (dlna != null) dlna.stop();
    }

    // ---- what a test reads back or sets

    // Read back: received() = every SSAP message of the main socket (JSON text), uris() = the request
    // URIs, buttons() = the pointer-socket buttons ("UP", "VOLUMEUP"), text() = the TV's input field
    // (insertText / deleteCharacters), launches() = the app ids launched; pin() = the PIN the TV
    // shows while a pairing waits, else null.
    public List<String> received() { return received; }
    public List<String> uris() { return uris; }
    public List<String> buttons() { return buttons; }
    public String text() { return text.toString(); }
    public List<String> launches() { return launches; }
    public String foregroundApp() { return foregroundApp; }
    public String pin() { return pin; }
    public boolean screenOn() { return screenOn; }
    public void setName(String name) { this.name = name; }
    // The DLNA renderer: its media (the CurrentURI last set, or null), its state (NO_MEDIA_PRESENT,
    // STOPPED, PLAYING), and the AVTransport calls received ("SetAVTransportURI <uri>", "Play").
    public String transportUri() { return transportUri; }
    public String transportState() { return transportState; }
    public List<String> dlnaActions() { return dlnaActions; }

    /** Adds an app to the launch points. */
    public synchronized void addApp(String id, String title) { apps.put(id, title); }

    // ---- DLNA renderer (AVTransport SOAP control)

    private WebServer.Reply avTransport(String soapAction, byte[] body) {
        String action = soapAction.replace("\"", "");
        if (!action.startsWith(AV_TRANSPORT + "#")) {
            return upnpError(401, "Invalid Action");
        }
        action = action.substring(AV_TRANSPORT.length() + 1);
        Element call;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element soapBody = firstElement(envelope);
            call = soapBody == null ? null : firstElement(soapBody);
        } catch (Exception e) {
            return upnpError(402, "Invalid Args");
        }
        if (call == null || !action.equals(call.getLocalName())) {
            return upnpError(401, "Invalid Action");
        }
        if (!"0".equals(argument(call, "InstanceID"))) {
            return upnpError(718, "Invalid InstanceID");
        }
        switch (action) {
            case "SetAVTransportURI": {
                String uri = argument(call, "CurrentURI");
                if (uri == null || uri.isEmpty()) {
                    return upnpError(402, "Invalid Args");
                }
                dlnaActions.add(action + " " + uri);
                transportUri = uri;
                transportState = "STOPPED";
                break;
            }
            case "Play":
                dlnaActions.add(action);
                if (transportUri == null) {
                    return upnpError(701, "Transition not available");
                }
                transportState = "PLAYING";
                break;
            case "Stop":
                dlnaActions.add(action);
                if (transportUri != null) {
                    transportState = "STOPPED";
                }
                break;
            default:
                dlnaActions.add(action);
                return upnpError(401, "Invalid Action");
        }
        return soap("<u:" + action + "Response xmlns:u=\"" + AV_TRANSPORT + "\"/>", 200);
    }

    private static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) return (Element) node;
        }
        return null;
    }

    private static String argument(Element call, String name) {
        for (Node node = call.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName() != null ? node.getLocalName() : node.getNodeName())) {
                return node.getTextContent();
            }
        }
        return null;
    }

    private static WebServer.Reply upnpError(int code, String description) {
        return soap("<s:Fault><faultcode>s:Client</faultcode><faultstring>UPnPError</faultstring><detail>"
                + "<UPnPError xmlns=\"urn:schemas-upnp-org:control-1-0\"><errorCode>" + code + "</errorCode>"
                + "<errorDescription>" + description + "</errorDescription></UPnPError></detail></s:Fault>", 500);
    }

    private static WebServer.Reply soap(String content, int status) {
        String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" "
                + "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>" + content
                + "</s:Body></s:Envelope>";
        return new WebServer.Reply(status, "text/xml; charset=\"utf-8\"", envelope.getBytes(StandardCharsets.UTF_8));
    }

    // ---- SSAP

    private final class Ssap implements WebServer.Handler {
        @Override
        public WebServer.Reply http(String method, String target, Map<String, String> headers, byte[] body, Socket socket) {
            if (method.equals("GET") && target.startsWith("/icon/") && target.endsWith(".png")) {
                return new WebServer.Reply(200, "image/png", WebServer.png(target.substring(6, target.length() - 4)));
            }
            return null;
        }

        @Override
        public boolean open(WebServer.Ws ws) {
            if (ws.target.equals("/")) return true;
            String[] parts = ws.target.split("/"); // /resources/<token>/netinput.pointer.sock
            if (parts.length == 4 && parts[1].equals("resources") && pointerTokens.contains(parts[2])) {
                ws.state = "pointer";
                return true;
            }
            return false;
        }

        @Override
        public void text(WebServer.Ws ws, String message) {
            if ("pointer".equals(ws.state)) {
                pointer(message);
                return;
            }
            received.add(message);
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            String type = Json.string(json, "type");
            String id = Json.string(json, "id");
            JsonObject payload = json.has("payload") && json.get("payload").isJsonObject()
                    ? json.getAsJsonObject("payload") : new JsonObject();
            if (type.equals("register")) {
                register(ws, id, payload);
            } else if (type.equals("request")) {
                String uri = Json.string(json, "uri");
                uris.add(uri);
                request(ws, id, uri, payload);
            } else {
                ws.send(error(id, "unknown message type"));
            }
        }

        @Override
        public void closed(WebServer.Ws ws) {
            if (pairing == ws) {
                pairing = null;
                pin = null;
            }
        }
    }

    private void register(WebServer.Ws ws, String id, JsonObject payload) {
        String key = Json.string(payload, "client-key");
        if (clientKeys.contains(key)) {
            ws.state = "registered";
            ws.send(registered(id, key));
        } else if (Json.string(payload, "pairingType").equals("PIN")) {
            pin = String.format("%06d", random.nextInt(1_000_000));
            pairing = ws;
            pairingId = id;
            JsonObject answer = Json.object("pairingType", "PIN");
            answer.addProperty("returnValue", true);
            ws.send(response(id, answer));
        } else {
            ws.send(error(id, "pairing type not supported by the stand-in"));
        }
    }

    private void request(WebServer.Ws ws, String id, String uri, JsonObject payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("returnValue", true);
        if (uri.equals("ssap://pairing/setPin")) {
            if (pin == null || pairing != ws || !pin.equals(Json.string(payload, "pin"))) {
                ws.send(error(id, "PIN does not match"));
                return;
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            clientKeys.add(key);
            pin = null;
            pairing = null;
            ws.state = "registered";
            ws.send(response(id, answer));
            ws.send(registered(pairingId, key));
            return;
        }
        if (!"registered".equals(ws.state)) {
            ws.send(error(id, "not registered"));
            return;
        }
        switch (uri) {
            case "ssap://tv/getExternalInputList": {
                JsonArray devices = new JsonArray();
                synchronized (this) {
                    inputs.forEach((inputId, appId) -> devices.add(
                            Json.object("id", inputId, "label", inputId.replace('_', ' '), "appId", appId)));
                }
                answer.add("devices", devices);
                break;
            }
            case "ssap://com.webos.applicationManager/listLaunchPoints": {
                JsonArray points = new JsonArray();
                synchronized (this) {
                    apps.forEach((appId, title) -> {
                        JsonObject point = Json.object("id", appId, "title", title,
                                "icon", "https://" + ws.host + "/icon/" + appId + ".png");
                        point.addProperty("systemApp", true);
                        points.add(point);
                    });
                }
                answer.add("launchPoints", points);
                break;
            }
            case "ssap://system.launcher/launch": {
                String appId = Json.string(payload, "id");
                synchronized (this) {
                    if (!apps.containsKey(appId) && !inputs.containsValue(appId)) {
                        ws.send(error(id, "no such app"));
                        return;
                    }
                }
                launches.add(appId);
                foregroundApp = appId;
                answer.addProperty("id", appId);
                break;
            }
            case "ssap://com.webos.service.networkinput/getPointerInputSocket": {
                String token = UUID.randomUUID().toString().replace("-", "");
                pointerTokens.add(token);
                answer.addProperty("socketPath", "wss://" + ws.host + "/resources/" + token + "/netinput.pointer.sock");
                break;
            }
            case "ssap://com.webos.service.tvpower/power/getPowerState":
                answer.addProperty("state", screenOn ? "Active" : "Screen Off");
                break;
            case "ssap://com.webos.service.tvpower/power/turnOffScreen":
                screenOn = false;
                break;
            case "ssap://com.webos.service.tvpower/power/turnOnScreen":
                screenOn = true;
                break;
            case "ssap://com.webos.service.ime/insertText": {
                boolean replace = payload.has("replace") && payload.get("replace").getAsInt() != 0;
                if (replace) text.setLength(0);
                text.append(Json.string(payload, "text"));
                break;
            }
            case "ssap://com.webos.service.ime/deleteCharacters": {
                int count = payload.has("count") ? payload.get("count").getAsInt() : 0;
                text.setLength(Math.max(0, text.length() - count));
                break;
            }
            default:
                ws.send(error(id, "no such service or method"));
                return;
        }
        ws.send(response(id, answer));
    }

    /** Pointer-socket messages: "key:value" lines, a blank line ending each message. */
    private void pointer(String message) {
        for (String block : message.split("\n\n")) {
            Map<String, String> fields = new LinkedHashMap<>();
            for (String line : block.split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) fields.put(line.substring(0, colon), line.substring(colon + 1));
            }
            if (!"button".equals(fields.get("type")) || fields.get("name") == null) continue;
            buttons.add(fields.get("name"));
        }
    }

    private static String response(String id, JsonObject payload) { return message("response", id, payload, null); }
    private static String error(String id, String error) { return message("error", id, new JsonObject(), error); }
    private static String registered(String id, String key) {
        return message("registered", id, Json.object("client-key", key), null);
    }

    private static String message(String type, String id, JsonObject payload, String error) {
        JsonObject json = Json.object("type", type, "id", id);
        if (error != null) json.addProperty("error", error);
        json.add("payload", payload);
        return json.toString();
    }
}
