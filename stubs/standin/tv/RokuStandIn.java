package standin.tv;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Plain stand-in for a Roku TV (its External Control Protocol, ECP: plain HTTP, port 8060 on a
 * real one). Devices can't be had here, so this lets the project's code run. It answers what the
 * app's own Roku code sends (app.tv.RokuSession; channel icons by RokuChannel.icon(); discovery by
 * app.discovery.DeviceConversions through the CyberGarage stand-in):
 *   GET  /                    UPnP device description (manufacturer Roku, urn:roku-com device type)
 *   GET  /query/device-info   <device-info> with the fields RokuSession parses
 *   GET  /query/apps          <apps><app id type version>name</app>...</apps> from its own channel list
 *   GET  /query/icon/<id>     a small PNG of one colour, made here
 *   GET  /query/media-player  <player state=...> for what a launch with a media URL started
 *   POST /keypress/<key>      a key; Lit_<char> types the (URL-decoded) character
 *   POST /keydown/<key>, /keyup/<key>   recorded only
 *   POST /launch/<id>[?params] opens an installed channel (404 when not installed); a "u" parameter
 *                             is media for the channel to play: fetched from that URL, as a channel that plays it
 * answerSsdp(udpPort) also answers SSDP searches (ssdp:all, roku:ecp) with a LOCATION at its HTTP port.
 * Everything received is recorded (received(), keys(), text(), launches()).
 */
public final class RokuStandIn {
    /** ECP's port, the one the app talks to. */
    public static final int ECP_PORT = 8060;

    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<String> keys = new CopyOnWriteArrayList<>();
    private final List<String> launches = new CopyOnWriteArrayList<>();
    private final StringBuffer text = new StringBuffer();
    private final Map<String, String> channels = new LinkedHashMap<>();
    private final Map<String, Long> fetched = new ConcurrentHashMap<>();
    private final String serial = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
    private volatile String name = "Roku stand-in";
    private volatile boolean tv = true;
    private volatile String powerMode = "PowerOn";
    private volatile String activeApp;
    private volatile Map<String, String> media;
    private volatile boolean paused;
    private volatile long mediaStarted;
    private Server server;
    private SsdpResponder ssdp;

    public RokuStandIn() {
        channels.put("101", "Stand-in Channel One");
        channels.put("102", "Stand-in Channel Two");
    }

    /** Serves ECP on 127.0.0.1:port (0 = a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        server = new Server(port);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server.getListeningPort();
    }

    /** Also answers SSDP M-SEARCHes on udpPort of 127.0.0.1 (start first); returns that port. */
    public synchronized int answerSsdp(int udpPort) throws IOException {
        String location = "http://127.0.0.1:" + server.getListeningPort() + "/";
        ssdp = new SsdpResponder(location, "uuid:roku:ecp:" + serial, "roku:ecp", "upnp:rootdevice");
        return ssdp.start(udpPort);
    }

    public synchronized void stop() {
        if (ssdp != null) {
            ssdp.stop();
        }
        if (server != null) {
            server.stop();
        }
    }

    // ---- what a test reads back or sets

    /** Every request, as "METHOD /path[?query]", in order. */
    public List<String> received() { return received; }
    /** The keys pressed (POST keypress), e.g. "Home", "Lit_a". */
    public List<String> keys() { return keys; }
    /** The text typed with Lit_ keys (Backspace removes the last character). */
    public String text() { return text.toString(); }
    /** The channels launched, each as "id" or "id?query". */
    public List<String> launches() { return launches; }
    public String activeApp() { return activeApp; }
    /** The media URLs (launch "u") the channel fetched with a 2xx answer, and how many bytes it read from each. */
    public Map<String, Long> fetched() { return fetched; }
    /** The parameters of the media being played (launch with "u"), or null. */
    public Map<String, String> media() { return media; }
    public String powerMode() { return powerMode; }
    public void setName(String name) { this.name = name; }
    /** false: answers is-tv false, as a streaming stick. */
    public void setTv(boolean tv) { this.tv = tv; }

    /** The installed channels (id -> name), replacing the list. */
    public synchronized void setChannels(Map<String, String> idToName) {
        channels.clear();
        channels.putAll(idToName);
    }

    public synchronized void addChannel(String id, String channelName) {
        channels.put(id, channelName);
    }

    private synchronized Map<String, String> channels() {
        return new LinkedHashMap<>(channels);
    }

    // ---- ECP

    private final class Server extends NanoHTTPD {
        Server(int port) {
            super("127.0.0.1", port);
        }

        @Override
        public Response serve(IHTTPSession session) {
            String uri = session.getUri();
            String query = session.getQueryParameterString();
            String method = session.getMethod().name();
            received.add(method + " " + uri + (query == null || query.isEmpty() ? "" : "?" + query));
            if (method.equals("GET")) {
                if (uri.equals("/")) return xml(SsdpResponder.description("urn:roku-com:device:player:1-0", name,
                        "Roku", "Roku stand-in", "0000X", "uuid:roku:ecp:" + serial));
                if (uri.equals("/query/device-info")) return xml(deviceInfo());
                if (uri.equals("/query/apps")) return xml(apps());
                if (uri.equals("/query/media-player")) return xml(player());
                if (uri.startsWith("/query/icon/") && channels().containsKey(uri.substring(12))) {
                    byte[] png = WebServer.png(uri.substring(12));
                    return newFixedLengthResponse(Response.Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
                }
            } else if (method.equals("POST")) {
                if (uri.startsWith("/keypress/")) {
                    keypress(uri.substring(10));
                    return ok();
                }
                if (uri.startsWith("/keydown/") || uri.startsWith("/keyup/")) return ok();
                if (uri.startsWith("/launch/")) {
                    return launch(uri.substring(8), query, session.getParameters()) ? ok()
                            : newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
                }
            }
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "");
        }

        private Response ok() {
            return newFixedLengthResponse(Response.Status.OK, MIME_PLAINTEXT, "");
        }

        private Response xml(String body) {
            return newFixedLengthResponse(Response.Status.OK, "text/xml; charset=utf-8", body);
        }
    }

    private void keypress(String key) {
        keys.add(key);
        if (key.startsWith("Lit_")) {
            text.append(key.substring(4));
        } else if (key.equals("Backspace") && text.length() > 0) {
            text.setLength(text.length() - 1);
        } else if (key.equals("Home")) {
            activeApp = null;
            media = null;
        } else if (key.equals("Play") && media != null) {
            paused = !paused;
        } else if (key.equals("PowerOff") || (key.equals("Power") && powerMode.equals("PowerOn"))) {
            powerMode = "DisplayOff";
        } else if (key.equals("PowerOn") || key.equals("Power")) {
            powerMode = "PowerOn";
        }
    }

    private boolean launch(String id, String query, Map<String, List<String>> params) {
        if (!channels().containsKey(id)) {
            return false;
        }
        launches.add(query == null || query.isEmpty() ? id : id + "?" + query);
        activeApp = id;
        if (params.containsKey("u")) {
            Map<String, String> m = new LinkedHashMap<>();
            params.forEach((k, v) -> m.put(k, v.isEmpty() ? "" : v.get(0)));
            media = m;
            paused = false;
            mediaStarted = System.currentTimeMillis();
            fetch(m.get("u"));
        } else {
            media = null;
        }
        return true;
    }

    /** Reads the media at url off the request thread, as the channel that plays it does. */
    private void fetch(String url) {
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() / 100 == 2) {
                    long n = 0;
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int r; (r = in.read(buffer)) > 0; ) n += r;
                    }
                    fetched.put(url, n);
                }
                connection.disconnect();
            } catch (IOException | RuntimeException e) {
                // not fetched: fetched() does not name it
            }
        }, "roku-standin-fetch");
        thread.setDaemon(true);
        thread.start();
    }

    private String deviceInfo() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n");
        String[][] fields = {
                {"udn", "uuid:roku:ecp:" + serial}, {"serial-number", serial}, {"device-id", serial},
                {"vendor-name", "Roku"}, {"model-name", "Roku stand-in"}, {"model-number", "0000X"},
                {"is-tv", String.valueOf(tv)}, {"is-stick", String.valueOf(!tv)},
                {"friendly-device-name", name}, {"friendly-model-name", "Roku stand-in"},
                {"default-device-name", name}, {"user-device-name", name},
                {"software-version", "0.0.0"}, {"power-mode", powerMode}, {"network-type", "wifi"},
                {"language", "en"}, {"country", "US"}, {"locale", "en_US"},
                {"supports-ecs-textedit", "false"}, {"developer-enabled", "false"}, {"search-enabled", "true"}};
        for (String[] field : fields) {
            b.append("<").append(field[0]).append(">").append(SsdpResponder.xml(field[1]))
                    .append("</").append(field[0]).append(">\n");
        }
        return b.append("</device-info>\n").toString();
    }

    private String apps() {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
        for (Map.Entry<String, String> channel : channels().entrySet()) {
            b.append("<app id=\"").append(SsdpResponder.xml(channel.getKey()))
                    .append("\" type=\"appl\" version=\"1.0.0\">")
                    .append(SsdpResponder.xml(channel.getValue())).append("</app>\n");
        }
        return b.append("</apps>\n").toString();
    }

    private String player() {
        Map<String, String> m = media;
        String id = activeApp;
        if (m == null || id == null) {
            return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<player error=\"false\" state=\"close\"/>\n";
        }
        long position = System.currentTimeMillis() - mediaStarted;
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<player error=\"false\" state=\""
                + (paused ? "pause" : "play") + "\">\n"
                + "<plugin bandwidth=\"0 bps\" id=\"" + SsdpResponder.xml(id) + "\" name=\""
                + SsdpResponder.xml(channels().getOrDefault(id, "")) + "\"/>\n"
                + "<position>" + position + " ms</position>\n"
                + "<is_live blocked=\"false\">false</is_live>\n"
                + "</player>\n";
    }
}
