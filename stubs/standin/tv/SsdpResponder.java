package standin.tv;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stands in for the SSDP side of a TV (Roku, LG webOS, Samsung), which can't be had here: the
 * stand-in TVs use it to answer the app's discovery. The app searches with the CyberGarage
 * stand-in (stubs/org/cybergarage/upnp/ControlPoint, target "ssdp:all"), which sends its M-SEARCH
 * to each host:port of the system property upnp.ssdp.targets. This answers such a search on its
 * own UDP port of 127.0.0.1 with a LOCATION header pointing at the TV's device description, which
 * the control point then fetches (friendlyName, manufacturer, deviceType, UDN decide the kind).
 */
public final class SsdpResponder {
    private final String location;
    private final String usn;
    private final List<String> types;
    /** The search targets (ST) of the M-SEARCHes received, in order. */
    private final List<String> searches = new CopyOnWriteArrayList<>();
    private volatile DatagramSocket socket;
    private WebServer descriptionServer;

    /**
     * @param location URL of the device description
     * @param usn      the device's unique service name (its UDN)
     * @param types    the search targets this device answers besides "ssdp:all" (the first is
     *                 the one named in an answer to "ssdp:all")
     */
    public SsdpResponder(String location, String usn, String... types) {
        this.location = location;
        this.usn = usn;
        this.types = Arrays.asList(types);
    }

    /**
     * A responder whose LOCATION is the given device description, served over plain HTTP at
     * /description.xml on a free port of 127.0.0.1 until stop().
     */
    public static SsdpResponder serving(String descriptionXml, String usn, String... types) throws IOException {
        byte[] xml = descriptionXml.getBytes(StandardCharsets.UTF_8);
        WebServer server = new WebServer((method, target, headers, body, socket) ->
                target.equals("/description.xml") ? new WebServer.Reply(200, "text/xml", xml) : null, false);
        int port = server.start(0);
        SsdpResponder responder = new SsdpResponder("http://127.0.0.1:" + port + "/description.xml", usn, types);
        responder.descriptionServer = server;
        return responder;
    }

    /** Listens on udpPort of 127.0.0.1 (0 = a free port); returns the port. */
    public synchronized int start(int udpPort) throws IOException {
        if (socket != null) {
            return socket.getLocalPort();
        }
        DatagramSocket s = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), udpPort));
        socket = s;
        Thread thread = new Thread(() -> loop(s), "standin-ssdp-" + s.getLocalPort());
        thread.setDaemon(true);
        thread.start();
        return s.getLocalPort();
    }

    public synchronized void stop() {
        if (descriptionServer != null) {
            descriptionServer.stop();
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public List<String> searches() {
        return searches;
    }

    private void loop(DatagramSocket s) {
        byte[] buffer = new byte[4096];
        while (!s.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                s.receive(packet);
                String message = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!message.startsWith("M-SEARCH")) {
                    continue;
                }
                String st = header(message, "ST");
                if (st == null) {
                    continue;
                }
                searches.add(st);
                String answered = st.equals("ssdp:all") ? types.get(0) : types.contains(st) ? st : null;
                if (answered == null) {
                    continue;
                }
                String answer = "HTTP/1.1 200 OK\r\n"
                        + "CACHE-CONTROL: max-age=1800\r\n"
                        + "EXT:\r\n"
                        + "LOCATION: " + location + "\r\n"
                        + "ST: " + answered + "\r\n"
                        + "USN: " + usn + "::" + answered + "\r\n"
                        + "\r\n";
                byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(bytes, bytes.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!s.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** A UPnP device description with the fields the control point reads. */
    public static String description(String deviceType, String friendlyName, String manufacturer,
                                     String modelName, String modelNumber, String udn) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\">\n"
                + "<specVersion><major>1</major><minor>0</minor></specVersion>\n"
                + "<device>\n"
                + "<deviceType>" + xml(deviceType) + "</deviceType>\n"
                + "<friendlyName>" + xml(friendlyName) + "</friendlyName>\n"
                + "<manufacturer>" + xml(manufacturer) + "</manufacturer>\n"
                + "<modelName>" + xml(modelName) + "</modelName>\n"
                + "<modelNumber>" + xml(modelNumber) + "</modelNumber>\n"
                + "<UDN>" + xml(udn) + "</UDN>\n"
                + "</device>\n"
                + "</root>\n";
    }

    static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
