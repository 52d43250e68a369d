/*
 * Fetches a TV's info document over plain HTTP on port 8001 and turns it into a SamsungTVInfo, or
 * null when anything fails. The connection gives up on a non-200 answer, the body is read whole
 * and parsed as JSON, and the finally block disconnects whenever a connection was opened.
 */
package samsung;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungDeviceInfo;
import ldyt.tvremote.free.universal.control.ecp.samsung.bean.SamsungTVInfo;

/**
 * Asks a TV found by UPnP whether it is a Samsung Smart TV: GET http://&lt;ip&gt;:8001/api/v2/, the
 * TV's info document ({"device": {"ip": ...}, "id", "isSupport", "name", "remote", "type", "uri",
 * "version"}).
 */
public final class SamsungInfoParser {
    private SamsungInfoParser() {
    }

    /** The TV's info, or null when the address answers nothing readable there. */
    public static SamsungTVInfo parse(String ip) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL("http://" + ip + ":8001/api/v2/").openConnection();
            // Connect and read waits are each capped at 3 s, so an address that never answers ends
            // quickly in an exception, and so in null.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            JSONObject device = json.optJSONObject("device");
            // The TV's own ip is preferred; a missing device object or ip key, or an empty ip,
            // falls back to the queried address, and other missing fields become empty strings.
            String deviceIp = device != null ? device.optString("ip", ip) : ip;
            return new SamsungTVInfo(new SamsungDeviceInfo(deviceIp.isEmpty() ? ip : deviceIp),
                    json.optString("id"), json.optString("isSupport"), json.optString("name"),
                    json.optString("remote"), json.optString("type"), json.optString("uri"),
                    json.optString("version"));
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
