/*
 * Finds devices only by sending M-SEARCH and reading the answers on one UDP socket, fetching each
 * new LOCATION once and keeping that device for as long as this object lives. CyberLink's
 * ControlPoint also listens for NOTIFY advertisements and drops devices on ssdp:byebye or when
 * they expire. This stub never reads advertisements, never removes a device and never calls
 * deviceRemoved.
 */
package org.cybergarage.upnp;

import org.cybergarage.upnp.device.DeviceChangeListener;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.DocumentBuilderFactory;

/*
 * Stand-in for CyberLink for Java's UPnP ControlPoint (org.cybergarage.upnp), which no Maven
 * registry here serves. A small working replacement with the members the app calls: start(target)
 * sends an SSDP M-SEARCH over UDP (again every few seconds until stop()), reads the LOCATION of
 * each answer, fetches that device description XML, and adds the device to its list, telling the
 * DeviceChangeListeners.
 *
 * Where the M-SEARCH goes is a setting: the system property "upnp.ssdp.targets", a comma-separated
 * list of host:port (default "239.255.255.250:1900", the SSDP multicast group). A run points it at
 * the stand-in TVs on this machine, e.g. -Dupnp.ssdp.targets=127.0.0.1:1901,127.0.0.1:1902.
 */
public class ControlPoint {
    public static final String TARGETS_PROPERTY = "upnp.ssdp.targets";
    public static final String DEFAULT_TARGETS = "239.255.255.250:1900";
    /** Seconds a TV may wait before it answers (the MX header). */
    private static final int MX = 1;
    private static final long RESEARCH_INTERVAL_MS = 5000L;

    private final DeviceList deviceList = new DeviceList();
    private final List<DeviceChangeListener> listeners = new CopyOnWriteArrayList<>();
    private volatile DatagramSocket socket;
    private volatile Thread searchThread;

    public void addDeviceChangeListener(DeviceChangeListener listener) {
        listeners.add(listener);
    }

    public DeviceList getDeviceList() {
        synchronized (deviceList) {
            DeviceList copy = new DeviceList();
            copy.addAll(deviceList);
            return copy;
        }
    }

    /** Starts searching for devices answering the search target (e.g. "ssdp:all"). */
    public synchronized boolean start(String target) {
        if (searchThread != null) {
            return true;
        }
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(500);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        final DatagramSocket s = socket;
        Thread thread = new Thread(() -> searchLoop(s, target), "SSDP-ControlPoint");
        thread.setDaemon(true);
        searchThread = thread;
        thread.start();
        return true;
    }

    public synchronized boolean stop() {
        Thread thread = searchThread;
        searchThread = null;
        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
        }
        if (thread != null) {
            thread.interrupt();
        }
        return true;
    }

    private void searchLoop(DatagramSocket s, String target) {
        byte[] buffer = new byte[8192];
        long nextSearch = 0L;
        while (!s.isClosed() && searchThread == Thread.currentThread()) {
            try {
                if (System.currentTimeMillis() >= nextSearch) {
                    sendSearch(s, target);
                    nextSearch = System.currentTimeMillis() + RESEARCH_INTERVAL_MS;
                }
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    s.receive(packet);
                } catch (SocketTimeoutException timeout) {
                    continue;
                }
                String answer = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String location = header(answer, "LOCATION");
                if (location != null && !isKnown(location)) {
                    Device device = readDescription(location);
                    if (device != null) {
                        add(device);
                    }
                }
            } catch (Exception e) {
                if (!s.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void sendSearch(DatagramSocket s, String target) throws Exception {
        for (InetSocketAddress address : targets()) {
            String request = "M-SEARCH * HTTP/1.1\r\n"
                    + "HOST: " + address.getHostString() + ":" + address.getPort() + "\r\n"
                    + "MAN: \"ssdp:discover\"\r\n"
                    + "MX: " + MX + "\r\n"
                    + "ST: " + target + "\r\n"
                    + "\r\n";
            byte[] bytes = request.getBytes(StandardCharsets.UTF_8);
            s.send(new DatagramPacket(bytes, bytes.length, address));
        }
    }

    static List<InetSocketAddress> targets() {
        String setting = System.getProperty(TARGETS_PROPERTY, DEFAULT_TARGETS);
        List<InetSocketAddress> result = new ArrayList<>();
        for (String part : setting.split(",")) {
            String entry = part.trim();
            int colon = entry.lastIndexOf(':');
            if (colon <= 0) {
                continue;
            }
            result.add(new InetSocketAddress(entry.substring(0, colon), Integer.parseInt(entry.substring(colon + 1))));
        }
        return result;
    }

    private boolean isKnown(String location) {
        synchronized (deviceList) {
            for (Device device : deviceList) {
                if (location.equals(device.getLocation())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void add(Device device) {
        synchronized (deviceList) {
            if (isKnown(device.getLocation())) {
                return;
            }
            deviceList.add(device);
        }
        for (DeviceChangeListener listener : listeners) {
            listener.deviceAdded(device);
        }
    }

    /** The value of a header of an SSDP answer (names compare without case), or null. */
    static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().toUpperCase(Locale.ROOT).equals(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Fetches and reads a device description; null when it cannot be read. */
    static Device readDescription(String location) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            Document document;
            try (InputStream in = connection.getInputStream()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(false);
                document = factory.newDocumentBuilder().parse(in);
            }
            NodeList devices = document.getElementsByTagName("device");
            if (devices.getLength() == 0) {
                return null;
            }
            Element device = (Element) devices.item(0);
            Device result = new Device(location, child(device, "friendlyName"), child(device, "manufacturer"),
                    child(device, "modelName"), child(device, "modelNumber"), child(device, "deviceType"),
                    child(device, "UDN"));
            // Control URLs are relative to URLBase when the description has one, else to its own URL.
            NodeList bases = document.getElementsByTagName("URLBase");
            String base = bases.getLength() > 0 ? bases.item(0).getTextContent().trim() : location;
            // Every service element in the document goes onto the one Device made from the first
            // device element, including the services of embedded devices, whereas CyberLink keeps
            // embedded devices as their own Device objects under the root device.
            NodeList services = document.getElementsByTagName("service");
            for (int i = 0; i < services.getLength(); i++) {
                Element service = (Element) services.item(i);
                String controlUrl = child(service, "controlURL");
                if (!controlUrl.isEmpty()) {
                    controlUrl = new URL(new URL(base), controlUrl).toString();
                }
                result.addService(new Service(child(service, "serviceType"), controlUrl));
            }
            return result;
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String child(Element parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getNodeName())) {
                return node.getTextContent().trim();
            }
        }
        return "";
    }
}
