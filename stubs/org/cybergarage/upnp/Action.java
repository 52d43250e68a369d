package org.cybergarage.upnp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for CyberLink for Java's UPnP Action (org.cybergarage.upnp): a SOAP control call. The
 * arguments are sent in the order they were set, as the body of a POST to the service's control
 * URL with the header SOAPACTION: "<serviceType>#<name>". Only the members the app calls.
 */
public class Action {
    private final Service service;
    private final String name;
    private final Map<String, String> arguments = new LinkedHashMap<>();

    Action(Service service, String name) {
        this.service = service;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Any name is stored here, while CyberLink's Action sets only arguments its service
     * description declares, ignores other names, and sends them in that declared order instead of
     * the order they were set.
     */
    public void setArgumentValue(String argument, String value) {
        arguments.put(argument, value);
    }

    /** Posts the call; true when the device answered HTTP 200. */
    public boolean postControlAction() {
        String type = service.getServiceType();
        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" ")
                .append("s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(name).append(" xmlns:u=\"").append(escape(type)).append("\">");
        for (Map.Entry<String, String> argument : arguments.entrySet()) {
            body.append('<').append(argument.getKey()).append('>')
                    .append(escape(argument.getValue() == null ? "" : argument.getValue()))
                    .append("</").append(argument.getKey()).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>");
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(service.getControlURL()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            connection.setRequestProperty("SOAPACTION", "\"" + type + "#" + name + "\"");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            // The answer is closed unread, so unlike CyberLink, output arguments never get the
            // values the device returns.
            if (in != null) {
                in.close();
            }
            return code == 200;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
